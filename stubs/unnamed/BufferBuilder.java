// Stand-in for a FlatBuffers builder (renamed): hands on to com.google.flatbuffers.FlatBufferBuilder.
package unnamed;

import com.google.flatbuffers.FlatBufferBuilder;

public final class BufferBuilder {
    public final FlatBufferBuilder fb = new FlatBufferBuilder();
    /** True while a vector or table is open. */
    public boolean nested;

    public void startVector(int elemSize, int numElems, int alignment) {
        fb.startVector(elemSize, numElems, alignment);
        nested = true;
    }

    public void addOffset(int offset) {
        fb.addOffset(offset);
    }

    public int endVector() {
        nested = false;
        return fb.endVector();
    }

    public void startTable(int numFields) {
        fb.startTable(numFields);
        nested = true;
    }

    /** Offset 0 is the default and leaves the slot empty. */
    public void addFieldOffset(int slot, int offset) {
        fb.addOffset(slot, offset, 0);
    }

    public int endTable() {
        nested = false;
        return fb.endTable();
    }

    /** Finishes the buffer with this table as its root. */
    public void registerTable(int tableOffset) {
        fb.finish(tableOffset);
    }
}
