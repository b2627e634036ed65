package app.dialog;

import android.os.Parcel;

import java.util.Iterator;
import java.util.List;

/**
 * Writes a list's size ahead of its items, as the Parcelable creators here read them back
 * (readInt, then that many items).
 */
public final class ParcelLists {
    private ParcelLists() {
    }

    public static Iterator writeSize(List list, Parcel parcel) {
        parcel.writeInt(list.size());
        return list.iterator();
    }
}
