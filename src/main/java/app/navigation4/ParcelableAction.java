/*
 * Dialog button actions that can cross a Parcel while keeping singleton identity. Confirm and
 * Cancel each write one int, and their creators read it back and return the existing INSTANCE. An
 * action restored from a Parcel is therefore the same object and compares equal by reference. The
 * private constructor keeps the subtypes to these two nested classes.
 */
package app.navigation4;

import android.os.Parcel;
import android.os.Parcelable;

import app.dialog.DialogArgument;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

public abstract class ParcelableAction implements DialogArgument {

    public static final class Confirm extends ParcelableAction {
        private Confirm() {
        }

        @NotNull
        public static final Confirm INSTANCE;

        @Override
        public final int describeContents() {
            // Returns 0 because the written data holds no file descriptors.
            return 0;
        }

        @Override
        public final void writeToParcel(@NotNull Parcel out, int i) {
            Intrinsics.checkNotNullParameter(out, "out");
            // Writes one int, which createFromParcel reads and discards, keeping reads and writes
            // in step.
            out.writeInt(1);
        }

        @NotNull
        public static final Parcelable.Creator<Confirm> CREATOR;

        public static final class Creator implements Parcelable.Creator<Confirm> {
            @Override
            @NotNull
            public final Confirm createFromParcel(@NotNull Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                parcel.readInt();
                // Returns the shared instance instead of a new object, so equality checks against
                // INSTANCE keep working after unparceling.
                return Confirm.INSTANCE;
            }

            @Override
            @NotNull
            public final Confirm[] newArray(int size) {
                return new Confirm[size];
            }
        }

        static {
            // INSTANCE is set before CREATOR, and the creator only reads INSTANCE when called,
            // after class initialization has finished.
            INSTANCE = new Confirm();
            CREATOR = new Confirm.Creator();
        }
    }

    public static final class Cancel extends ParcelableAction {
        private Cancel() {
        }

        @NotNull
        public static final Cancel INSTANCE;

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final void writeToParcel(@NotNull Parcel out, int i) {
            Intrinsics.checkNotNullParameter(out, "out");
            out.writeInt(1);
        }

        @NotNull
        public static final Parcelable.Creator<Cancel> CREATOR;

        public static final class Creator implements Parcelable.Creator<Cancel> {
            @Override
            @NotNull
            public final Cancel createFromParcel(@NotNull Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                parcel.readInt();
                // As with Confirm, the int is consumed and the Cancel singleton is returned.
                return Cancel.INSTANCE;
            }

            @Override
            @NotNull
            public final Cancel[] newArray(int size) {
                return new Cancel[size];
            }
        }

        static {
            INSTANCE = new Cancel();
            CREATOR = new Cancel.Creator();
        }
    }

    private ParcelableAction() {
    }

}
