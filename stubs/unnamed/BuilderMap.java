// Stand-in for Kotlin's MapBuilder (renamed): a map kept in parallel key and value arrays that turns read-only once built.
package unnamed;

import java.util.Arrays;
import java.util.Collection;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class BuilderMap {
    public Object[] keyArray = new Object[8];
    public Object[] valueArray = new Object[8];
    public int count;
    private boolean readOnly;

    public Object put(Object key, Object value) {
        checkMutable();
        int index = findKey(key);
        if (index >= 0) {
            Object old = valueArray[index];
            valueArray[index] = value;
            return old;
        }
        if (count == keyArray.length) {
            keyArray = Arrays.copyOf(keyArray, count * 2);
            valueArray = Arrays.copyOf(valueArray, count * 2);
        }
        keyArray[count] = key;
        valueArray[count] = value;
        count++;
        return null;
    }

    public BuilderMap build() {
        checkMutable();
        readOnly = true;
        return this;
    }

    public int findKey(Object key) {
        // Linear scan; Kotlin's MapBuilder finds keys through a hash table.
        for (int i = 0; i < count; i++) {
            if (Intrinsics.areEqual(keyArray[i], key)) return i;
        }
        return -1;
    }

    public boolean containsKey(Object key) {
        return findKey(key) >= 0;
    }

    public boolean isEmpty() {
        return count == 0;
    }

    public void clear() {
        checkMutable();
        Arrays.fill(keyArray, 0, count, null);
        Arrays.fill(valueArray, 0, count, null);
        count = 0;
    }

    public void checkMutable() {
        if (readOnly) throw new UnsupportedOperationException();
    }

    public void removeEntryAt(int index) {
        System.arraycopy(keyArray, index + 1, keyArray, index, count - index - 1);
        System.arraycopy(valueArray, index + 1, valueArray, index, count - index - 1);
        count--;
        keyArray[count] = null;
        valueArray[count] = null;
    }

    public boolean containsAllEntries(Collection entries) {
        for (Object element : entries) {
            if (!(element instanceof Map.Entry)) return false;
            Map.Entry entry = (Map.Entry) element;
            int index = findKey(entry.getKey());
            if (index < 0 || !Intrinsics.areEqual(valueArray[index], entry.getValue())) return false;
        }
        return true;
    }
}
