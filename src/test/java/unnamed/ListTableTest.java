/*
 * Packs a ListTable into a FlatBuffers buffer and reads it back with a minimal Table subclass to
 * check which vtable slots it fills. Each entry is a table holding one int. The list goes into
 * slot 7 as a vector of table offsets, and a ListTable with no items writes nothing there.
 */
package unnamed;

import static org.junit.Assert.*;

import com.google.flatbuffers.Table;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import org.junit.Test;

public class ListTableTest {
    /** An entry table with one int in slot 0. */
    static FlatEntry entry(int value) {
        return new FlatEntry() {
            @Override
            public int pack(BufferBuilder builder) {
                // The default value is 0, so the test values are all non-zero to make sure each
                // one is written.
                builder.fb.startTable(1);
                builder.fb.addInt(0, value, 0);
                return builder.fb.endTable();
            }
        };
    }

    static final class Reader extends Table {
        Reader(int pos, ByteBuffer bb) {
            __reset(pos, bb);
        }

        int field(int slot) {
            // The entry for slot n sits at byte 4 + 2n of the vtable, after its two size fields.
            // __offset returns 0 when the slot is absent or lies past the end of the vtable.
            return __offset(4 + 2 * slot);
        }

        int length(int slot) {
            return __vector_len(field(slot));
        }

        Reader element(int slot, int i) {
            // Vector elements are 4-byte offsets; __indirect follows element i to its entry table.
            return new Reader(__indirect(__vector(field(slot)) + 4 * i), bb);
        }

        int intAt(int slot) {
            return bb.getInt(bb_pos + field(slot));
        }
    }

    static Reader root(ListTable table) {
        BufferBuilder builder = new BufferBuilder();
        table.pack(builder);
        ByteBuffer bb = builder.fb.dataBuffer();
        // The buffer starts with the root table's offset, measured from that starting position.
        return new Reader(bb.getInt(bb.position()) + bb.position(), bb);
    }

    @Test
    public void packsEntriesAsVectorAtSlot7() {
        ListTable table = new ListTable();
        table.items = new ArrayList<>();
        table.items.add(entry(11));
        table.items.add(entry(22));
        table.items.add(entry(33));
        Reader root = root(table);

        for (int slot = 0; slot < 17; slot++) {
            // Among the first 17 slots, only slot 7 may be present.
            assertEquals("slot " + slot, slot == 7, root.field(slot) != 0);
        }
        assertEquals(3, root.length(7));
        for (int i = 0; i < 3; i++) {
            // Entries keep list order: 11, 22, 33.
            assertEquals(11 * (i + 1), root.element(7, i).intAt(0));
        }
    }

    @Test
    public void nullItemsLeaveSlot7Empty() {
        assertEquals(0, root(new ListTable()).field(7));
    }
}
