/*
 * Parcelable arguments for a dialog that pairs an ArrayKey with an ordered list of string-and-flag
 * pairs. The parcel holds the key, then a count, then each pair as a Java-serialized object, and
 * createFromParcel rebuilds the list from exactly that count. Both the key and the list must be
 * non-null; a null key read back makes the constructor throw.
 */
package app.dialog;

import android.os.Parcel;
import android.os.Parcelable;

import config.ArrayKey;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ArrayOrderPickerDialog extends BaseDialogArguments {
    public static final Parcelable.Creator<ArrayOrderPickerDialog> CREATOR = new ArrayOrderPickerDialogCreator();
    public final List<kotlin.Pair<String, Boolean>> items;
    public final ArrayKey key;

    public static final class ArrayOrderPickerDialogCreator implements Parcelable.Creator<ArrayOrderPickerDialog> {
        @Override
        public ArrayOrderPickerDialog createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            ArrayKey arrayKey = (ArrayKey) parcel.readParcelable(ArrayOrderPickerDialog.class.getClassLoader());
            // The element count comes before the pairs. A count of zero gives an empty list, and a
            // negative count makes the ArrayList constructor throw before the loop runs.
            int readInt = parcel.readInt();
            ArrayList arrayList = new ArrayList(readInt);
            for (int i = 0; i != readInt; i++) {
                // Each element comes back through Java serialization; kotlin.Pair is Serializable,
                // so the raw list holds Pair objects again.
                arrayList.add(parcel.readSerializable());
            }
            return new ArrayOrderPickerDialog(arrayKey, arrayList);
        }

        @Override
        public ArrayOrderPickerDialog[] newArray(int i) {
            return new ArrayOrderPickerDialog[i];
        }
    }

    public ArrayOrderPickerDialog(ArrayKey arrayKey, List<kotlin.Pair<String, Boolean>> list) {
        Intrinsics.checkNotNullParameter(arrayKey, "key");
        Intrinsics.checkNotNullParameter(list, "items");
        this.key = arrayKey;
        this.items = list;
    }

    public final int describeContents() {
        return 0;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ArrayOrderPickerDialog)) {
            return false;
        }
        ArrayOrderPickerDialog arrayOrderPickerDialog = (ArrayOrderPickerDialog) obj;
        if (!Intrinsics.areEqual(this.key, arrayOrderPickerDialog.key)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.items, arrayOrderPickerDialog.items)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Key hash times 31 plus the list hash, which depends on element order, so the same pairs
        // in another order usually hash differently.
        int hashCode = this.key.hashCode() * 31;
        return this.items.hashCode() + hashCode;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("ConfigurationEditorArrayOrderPickerDialog(key=");
        sb.append(this.key);
        sb.append(", items=");
        return sb.append(this.items).append(')').toString();
    }

    public void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeParcelable(this.key, i);
        // The reader expects the list size before the elements, so whatever ParcelLists.writeSize
        // puts on the parcel has to be that count. The returned iterator then walks the items in
        // order.
        Iterator it = ParcelLists.writeSize(this.items, parcel);
        while (it.hasNext()) {
            parcel.writeSerializable((Serializable) it.next());
        }
    }
}
