/*
 * Rebuilds a ParcelValueList from a Parcel written as an int count followed by the values. Both
 * createFromParcel variants go through readFromParcel, the one-argument form passing a null
 * loader. newArray supplies typed arrays for the platform.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import androidx.compose.runtime.external.kotlinx.collections.immutable.PersistentList;
import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableList.SmallPersistentVector;

public final class ParcelValueListCreator implements Parcelable.ClassLoaderCreator {
    public static ParcelValueList readFromParcel(Parcel source, ClassLoader loaderHint) {
        ClassLoader loader;
        // Without a loader hint, this class's loader is used so readValue can still resolve
        // classes.
        if (loaderHint == null) {
            loader = ParcelValueListCreator.class.getClassLoader();
        } else {
            loader = loaderHint;
        }
        // Parcel layout is an int count followed by that many values read in order.
        int count = source.readInt();
        // A zero count returns an empty list without using the builder; a negative count builds an
        // empty list through it.
        if (count == 0) {
            return new ParcelValueList();
        }
        // The builder starts from the empty persistent vector, and build() at the end fixes the
        // values in read order. A count of 3 gives the three readValue results in sequence.
        PersistentList.Builder builder = SmallPersistentVector.Companion.getEMPTY().builder();
        int i = 0;
        while (i < count) {
            // readValue needs a class loader to recreate Parcelable or Serializable values of app
            // classes.
            Object value = source.readValue(loader);
            builder.add(value);
            i++;
        }
        return new ParcelValueList(builder.build());
    }

    @Override
    public final Object createFromParcel(Parcel source) {
        return readFromParcel(source, null);
    }

    @Override
    public final Object createFromParcel(Parcel source, ClassLoader loader) {
        return readFromParcel(source, loader);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ParcelValueList[size];
    }
}
