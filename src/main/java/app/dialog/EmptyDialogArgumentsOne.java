/*
 * Field-less dialog arguments kept as one shared instance. writeToParcel puts a single int
 * placeholder on the parcel, and the creator reads it back and returns that same instance.
 * Identity therefore survives a round trip, which matters because equals is inherited from Object.
 */
package app.dialog;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class EmptyDialogArgumentsOne extends BaseDialogArguments {
    public static final Parcelable.Creator<EmptyDialogArgumentsOne> CREATOR = new EmptyDialogArgumentsOneCreator();
    public static final EmptyDialogArgumentsOne instance = new EmptyDialogArgumentsOne();

    public static final class EmptyDialogArgumentsOneCreator implements Parcelable.Creator<EmptyDialogArgumentsOne> {
        @Override
        public EmptyDialogArgumentsOne createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // The value is ignored; it is consumed only to keep the parcel position aligned.
            parcel.readInt();
            return EmptyDialogArgumentsOne.instance;
        }

        @Override
        public EmptyDialogArgumentsOne[] newArray(int i) {
            return new EmptyDialogArgumentsOne[i];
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
