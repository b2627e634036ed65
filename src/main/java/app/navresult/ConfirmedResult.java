/*
 * A navigation result with no data that can travel through a Parcel. Its parcel form is a single
 * int: writeToParcel writes it and the Creator reads it back and discards it, so writer and reader
 * consume the same bytes.
 */
package app.navresult;

import android.os.Parcel;
import android.os.Parcelable;

import app.ordering.RequestCodes;

public final class ConfirmedResult extends BaseNavigationResult {

    public static final Companion Companion = new Companion();
    public static final Parcelable.Creator<ConfirmedResult> CREATOR = new Creator();
    public static final int typeId = RequestCodes.nextRequestCode();

    public ConfirmedResult() {}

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
        public ConfirmedResult createFromParcel(Parcel parcel) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parcel, "parcel");
            // The value is ignored, but it must still be read to keep the parcel position in step
            // with writeToParcel.
            parcel.readInt();
            return new ConfirmedResult();
        }

        public ConfirmedResult[] newArray(int size) {
            return new ConfirmedResult[size];
        }
    }
}
