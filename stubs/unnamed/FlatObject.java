// Stand-in for a FlatBuffers object-API base (renamed): an object that packs itself into a BufferBuilder and gives its offset.
package unnamed;

public abstract class FlatObject {
    public abstract int pack(BufferBuilder builder);
}
