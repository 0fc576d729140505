/*
 * A live set view over a BuilderMap: mode 0 presents entries and any other mode presents keys.
 * Size, emptiness and clear go straight to the map, and iteration uses a BuilderMapIterator whose
 * kind follows the mode. Every removing call first runs map.checkMutable before touching the map.
 * Adding through the view throws UnsupportedOperationException in both modes.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import kotlin.collections.AbstractMutableSet;
import kotlin.jvm.internal.Intrinsics;

/** Entry view (mode 0) or key view (any other mode) over a {@link BuilderMap}. */
public final class MapCollectionView extends AbstractMutableSet {
   /**
    * 0 selects the entry view; every other value behaves as the key view.
    */
   public final int mode;
   public final BuilderMap map;

   public MapCollectionView(BuilderMap map, int mode) {
      this.mode = mode;
      this.map = map;
   }

   @Override
   public final int getSize() {
      switch (this.mode) {
         case 0:
            // Both views report the map's count, because each stored key has exactly one entry.
            return this.map.count;
         default:
            return this.map.count;
      }
   }

   @Override
   public final boolean add(Object element) {
      switch (this.mode) {
         case 0:
            // Neither view accepts new elements; add and addAll both throw.
            throw new UnsupportedOperationException();
         default:
            throw new UnsupportedOperationException();
      }
   }

   @Override
   public final boolean addAll(Collection elements) {
      int mode = this.mode;
      switch (mode) {
         case 0:
            throw new UnsupportedOperationException();
         default:
            throw new UnsupportedOperationException();
      }
   }

   @Override
   public final void clear() {
      switch (this.mode) {
         case 0:
            this.map.clear();
            return;
         default:
            this.map.clear();
            return;
      }
   }

   /**
    * In the entry view an element matches only if it is a Map.Entry, its key is present, and the
    * stored value equals its value by Intrinsics.areEqual. Any other object is never contained.
    */
   @Override
   public final boolean contains(Object element) {
      int mode = this.mode;
      BuilderMap map = this.map;
      switch (mode) {
         case 0: {
            boolean found = false;
            if (element instanceof Map.Entry) {
               Map.Entry entry = (Map.Entry) element;
               // A negative index means the key is absent; otherwise the value sits in valueArray
               // at that same index.
               int index = map.findKey(entry.getKey());
               if (index >= 0) {
                  Object[] values = map.valueArray;
                  found = Intrinsics.areEqual(values[index], entry.getValue());
               }
            }
            return found;
         }
         default:
            // In the key view, membership is a plain key lookup.
            return map.containsKey(element);
      }
   }

   @Override
   public boolean containsAll(Collection elements) {
      switch (this.mode) {
         case 0:
            // The entry view hands bulk checks to the map, while the key view uses the inherited
            // loop, which calls contains for each element.
            return this.map.containsAllEntries(elements);
         default:
            return super.containsAll(elements);
      }
   }

   @Override
   public final boolean isEmpty() {
      switch (this.mode) {
         case 0:
            return this.map.isEmpty();
         default:
            return this.map.isEmpty();
      }
   }

   @Override
   public final Iterator iterator() {
      int mode = this.mode;
      BuilderMap map = this.map;
      switch (mode) {
         case 0:
            // The second constructor argument tells the iterator what to yield: 0 here and 1 in
            // the key view.
            return new BuilderMapIterator(map, 0);
         default:
            return new BuilderMapIterator(map, 1);
      }
   }

   @Override
   public final boolean remove(Object element) {
      int mode = this.mode;
      boolean removed = true;
      BuilderMap map = this.map;
      switch (mode) {
         case 0:
            if (element instanceof Map.Entry) {
               Map.Entry entry = (Map.Entry) element;
               // checkMutable runs before the lookup, even when the element then turns out not to
               // match.
               map.checkMutable();
               int index = map.findKey(entry.getKey());
               if (index >= 0) {
                  Object[] values = map.valueArray;
                  // An entry is removed only when both key and value match; for example, with key
                  // "a" mapped to 1, removing the entry ("a", 2) returns false and leaves the map
                  // unchanged.
                  if (Intrinsics.areEqual(values[index], entry.getValue())) {
                     map.removeEntryAt(index);
                     return removed;
                  }
               }
            }
            return false;
         default: {
            map.checkMutable();
            // The key view removes the entry for the key whatever its value; a missing key returns
            // false.
            int index = map.findKey(element);
            if (index < 0) {
               removed = false;
            } else {
               map.removeEntryAt(index);
            }
            return removed;
         }
      }
   }

   @Override
   public final boolean removeAll(Collection elements) {
      int mode = this.mode;
      BuilderMap map = this.map;
      switch (mode) {
         case 0:
            map.checkMutable();
            // The inherited bulk removal does the work only after checkMutable has passed once up
            // front.
            return super.removeAll(elements);
         default:
            map.checkMutable();
            return super.removeAll(elements);
      }
   }

   @Override
   public final boolean retainAll(Collection elements) {
      int mode = this.mode;
      BuilderMap map = this.map;
      switch (mode) {
         case 0:
            map.checkMutable();
            // As with removeAll, the mutability check comes before the inherited bulk operation.
            return super.retainAll(elements);
         default:
            map.checkMutable();
            return super.retainAll(elements);
      }
   }
}
