// Stand-in for a FlatBuffers object-API element type (renamed): an entry of a ListTable, packed by its own pack(builder).
package unnamed;

public abstract class FlatEntry extends FlatObject {
}
