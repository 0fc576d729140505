/*
 * Serializes a list of FlatEntry objects into a FlatBuffers table. pack first writes each entry
 * and collects the offsets it returns, then writes those offsets as a vector. Finally it builds a
 * 17-slot table whose only possibly non-zero field is slot 7, which holds that vector. The table
 * offset is registered with the builder and returned.
 */
package unnamed;

import java.util.ArrayList;
import kotlin.collections.CollectionsKt;

public final class ListTable extends FlatObject {
   /**
    * When null, no vector is written and slot 7 receives offset 0.
    */
   public ArrayList items;

   @Override
   public final int pack(BufferBuilder builder) {
      ArrayList items = this.items;
      int vectorOffset;
      if (items != null) {
         // Entries are packed before the vector is started because child objects must be finished
         // before a vector or table is opened on the same builder.
         ArrayList offsets = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(items, 10));
         for (FlatEntry entry : (ArrayList<FlatEntry>) items) {
            offsets.add(Integer.valueOf(entry.pack(builder)));
         }
         int[] offsetArray = CollectionsKt.toIntArray(offsets);
         if (builder.nested) {
            throw new AssertionError("FlatBuffers: object serialization must not be nested.");
         }
         // Element size 4 and alignment 4 fit the 4-byte offsets; for example three entries
         // reserve room for three offsets.
         builder.startVector(4, offsetArray.length, 4);
         // vectors are written back to front
         for (int index = offsetArray.length - 1; index >= 0; index--) {
            builder.addOffset(offsetArray[index]);
         }
         vectorOffset = builder.endVector();
      } else {
         vectorOffset = 0;
      }

      // Slots are added from 16 down to 0, and every slot except 7 gets offset 0.
      builder.startTable(17);
      builder.addFieldOffset(16, 0);
      builder.addFieldOffset(15, 0);
      builder.addFieldOffset(14, 0);
      builder.addFieldOffset(13, 0);
      builder.addFieldOffset(12, 0);
      builder.addFieldOffset(11, 0);
      builder.addFieldOffset(10, 0);
      builder.addFieldOffset(9, 0);
      builder.addFieldOffset(8, 0);
      builder.addFieldOffset(7, vectorOffset);
      builder.addFieldOffset(6, 0);
      builder.addFieldOffset(5, 0);
      builder.addFieldOffset(4, 0);
      builder.addFieldOffset(3, 0);
      builder.addFieldOffset(2, 0);
      builder.addFieldOffset(1, 0);
      builder.addFieldOffset(0, 0);
      int tableOffset = builder.endTable();
      builder.registerTable(tableOffset);
      return tableOffset;
   }
}
