/*
 * Runs under Robolectric so android.os.Parcel and KeyEvent work on the JVM. One test writes a
 * ParcelValueList to a Parcel and reads it back through ParcelValueListCreator. The other checks
 * equals, hashCode and toString of several small value types, plus two helper calls, against fixed
 * expectations.
 */
package unnamed;

import static org.junit.Assert.*;

import android.os.Parcel;
import android.view.KeyEvent;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ParcelAndValuesTest {
    private static Object roundTrip(ParcelValueList list) {
        Parcel parcel = Parcel.obtain();
        try {
            list.writeToParcel(parcel, 0);
            // Writing leaves the position at the end, so reading must start from 0 again.
            parcel.setDataPosition(0);
            return new ParcelValueListCreator().createFromParcel(parcel);
        } finally {
            // Recycled in finally, so a throwing creator still returns the parcel to the pool.
            parcel.recycle();
        }
    }

    @Test
    public void notesParcelCreatorReadsBackLists() {
        assertEquals(List.of(), roundTrip(new ParcelValueList()));
        List values = Arrays.asList("text", 7, 2.5d, true, null, 9L, new ParcelValueList(List.of("inner")));
        Object back = roundTrip(new ParcelValueList(values));
        assertTrue(back instanceof ParcelValueList);
        // Covers null, boxed numbers and a nested ParcelValueList; equality is checked element by
        // element.
        assertEquals(values, back);

        Parcel parcel = Parcel.obtain();
        parcel.writeInt(-1);
        parcel.setDataPosition(0);
        // A stored length of -1 reads back as an empty list, through the two-argument overload
        // with a null class loader.
        assertEquals(List.of(), new ParcelValueListCreator().createFromParcel(parcel, null));
        parcel.recycle();
    }

    @Test
    public void valueTypesGiveValuesEqualityAndText() {
        BlendModeColorFilter a = new BlendModeColorFilter();
        a.blendMode = 3;
        BlendModeColorFilter b = new BlendModeColorFilter();
        b.blendMode = 3;
        assertEquals(a, b);
        // With color left at its default, the hash equals blendMode, 3.
        assertEquals(3, a.hashCode());
        b.blendMode = 20;
        assertNotEquals(a, b);
        b.color = ColorValue.BLACK;
        // blendMode 20 prints as HardLight, the name at index 20 of the BlendModes table.
        assertEquals("BlendModeColorFilter(color=" + ColorValue.describe(ColorValue.BLACK) + ", blendMode=HardLight)",
                b.toString());

        KeyEvent event = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_A);
        KeyEventHolder k1 = new KeyEventHolder();
        KeyEventHolder k2 = new KeyEventHolder();
        assertEquals(k1, k2);
        k1.keyEvent = event;
        assertNotEquals(k1, k2);
        k2.keyEvent = event;
        assertEquals(k1, k2);
        assertEquals(event.hashCode(), k1.hashCode());
        assertEquals("KeyEvent(nativeKeyEvent=" + event + ")", k1.toString());

        assertEquals(TextSizeUnit.of(1L << 32), TextSizeUnit.of(1L << 32));
        assertNotEquals(TextSizeUnit.of(1L << 32), TextSizeUnit.of(2L << 32));
        assertEquals("Unspecified", TextSizeUnit.of(0).toString());
        assertEquals("Sp", TextSizeUnit.of(1L << 32).toString());
        assertEquals("Em", TextSizeUnit.of(2L << 32).toString());
        // This value differs from the Sp one only in its lowest bit, and the test expects Invalid
        // for it.
        assertEquals("Invalid", TextSizeUnit.of((1L << 32) + 1).toString());

        assertEquals(new CreditEntry(), new CreditEntry());
        // A fixed hash of the default entry, so any change to CreditEntry's default fields or hash
        // formula breaks this line.
        assertEquals(632104096, new CreditEntry().hashCode());
        assertTrue(new CreditEntry().toString().startsWith("Credit(name=Jane Example"));

        assertEquals(8, SpacingMath.scaleSum(10, 8));
        assertEquals(5, SpacingMath.scaleSum(5, 0));

        CacheSnapshot snapshot = new CacheSnapshot();
        snapshot.count = 4;
        snapshot.clear();
        assertEquals(4, snapshot.getCount());
    }
}
