// Stand-in for Compose's parcelable snapshot state list (renamed): a list of values, written to a Parcel as its count then each value.
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableList.SmallPersistentVector;
import java.util.AbstractList;
import java.util.List;

public final class ParcelValueList extends AbstractList implements Parcelable {
    public static final Parcelable.Creator CREATOR = new ParcelValueListCreator();
    private final List values;

    public ParcelValueList() {
        this(SmallPersistentVector.Companion.getEMPTY());
    }

    public ParcelValueList(List values) {
        this.values = values;
    }

    @Override
    public Object get(int index) {
        return values.get(index);
    }

    @Override
    public int size() {
        return values.size();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(values.size());
        for (Object value : values) {
            dest.writeValue(value);
        }
    }
}
