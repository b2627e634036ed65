/*
 * Argument object with no fields, used as one shared instance. Its parcel form is one int, which
 * the creator reads and discards before returning that instance. The object that comes back is the
 * same one, so identity-based equals still holds.
 */
package app.dialog;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class EmptyDialogArgumentsTwo extends BaseDialogArguments {
    public static final Parcelable.Creator<EmptyDialogArgumentsTwo> CREATOR = new EmptyDialogArgumentsTwoCreator();
    public static final EmptyDialogArgumentsTwo instance = new EmptyDialogArgumentsTwo();

    public static final class EmptyDialogArgumentsTwoCreator implements Parcelable.Creator<EmptyDialogArgumentsTwo> {
        @Override
        public EmptyDialogArgumentsTwo createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reading the placeholder keeps later reads on the same parcel aligned.
            parcel.readInt();
            return EmptyDialogArgumentsTwo.instance;
        }

        @Override
        public EmptyDialogArgumentsTwo[] newArray(int i) {
            return new EmptyDialogArgumentsTwo[i];
        }
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeInt(1);
    }
}
