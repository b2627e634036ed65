/*
 * Dialog result values that can be written to a Parcel. Confirmed is a singleton whose Creator
 * returns the shared INSTANCE, so identity comparison still works after the value is written and
 * read back.
 */
package fensaria;

import android.os.Parcel;
import android.os.Parcelable;

import app.dialog.DialogArgument;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public abstract class FensaRiaDialogResult implements DialogArgument {

    public static final class Confirmed extends FensaRiaDialogResult {
        public static final FensaRiaDialogResult.Confirmed INSTANCE = new Confirmed();
        @NotNull
        public static final android.os.Parcelable.Creator<FensaRiaDialogResult.Confirmed> CREATOR = new ConfirmedCreator();

        /**
         * 0 means the parcel holds no file descriptors.
         */
        public int describeContents() {
            return 0;
        }

        public void writeToParcel(@NotNull Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            // A single int is written. createFromParcel reads and discards it, so the read
            // position matches what was written, and it returns INSTANCE whatever the value.
            out.writeInt(1);
        }

        public static final class ConfirmedCreator implements Parcelable.Creator<FensaRiaDialogResult.Confirmed> {
            @NotNull
            public FensaRiaDialogResult.Confirmed createFromParcel(@NotNull Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                parcel.readInt();
                return Confirmed.INSTANCE;
            }

            @NotNull
            public FensaRiaDialogResult.Confirmed[] newArray(int size) {
                return new FensaRiaDialogResult.Confirmed[size];
            }
        }
    }
}
