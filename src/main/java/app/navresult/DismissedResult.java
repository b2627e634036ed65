/*
 * Signals that a screen was dismissed, as a navigation result with no data. Like the other results
 * without data, it parcels to a single placeholder int.
 */
package app.navresult;

import android.os.Parcel;
import android.os.Parcelable;

import app.ordering.RequestCodes;

public final class DismissedResult extends BaseNavigationResult {
    public static final Companion Companion = new Companion();
    public static final Parcelable.Creator<DismissedResult> CREATOR = new Creator();
    public static final int typeId = RequestCodes.nextRequestCode();

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel out, int flags) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(out, "out");
        out.writeInt(1);
    }

    public static final class Companion {
    }

    public static final class Creator implements Parcelable.Creator {
        public DismissedResult createFromParcel(Parcel parcel) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Read only so the read matches the int written by writeToParcel; its value does not
            // affect the result.
            parcel.readInt();
            return new DismissedResult();
        }

        public DismissedResult[] newArray(int size) {
            return new DismissedResult[size];
        }
    }
}
