/*
 * Supplies a UI event that can be passed as a dialog argument and parcelled. Done is a data-free
 * event that keeps a single shared instance even after a Parcel round trip.
 */
package app.effect;

import android.os.Parcel;
import android.os.Parcelable;

import app.dialog.DialogArgument;

import kotlin.jvm.internal.Intrinsics;

public abstract class UiEvent implements DialogArgument {

    public static final class Done extends UiEvent {
        public static final Done INSTANCE = new Done();
        public static final Parcelable.Creator<Done> CREATOR = new DoneCreator();

        public static final class DoneCreator implements Parcelable.Creator {
            @Override // android.os.Parcelable.Creator
            public final Object createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Consumes the int that writeToParcel wrote, so the parcel stays aligned, and then
                // ignores its value.
                parcel.readInt();
                // Returning INSTANCE rather than a new object keeps Done a singleton after
                // unparcelling.
                return Done.INSTANCE;
            }

            @Override // android.os.Parcelable.Creator
            public final Object[] newArray(int i) {
                return new Done[i];
            }
        }

        @Override // android.os.Parcelable
        public final int describeContents() {
            return 0;
        }

        @Override // android.os.Parcelable
        public final void writeToParcel(Parcel parcel, int i) {
            Intrinsics.checkNotNullParameter(parcel, "out");
            // Writes a single marker int that createFromParcel reads back.
            parcel.writeInt(1);
        }
    }
}
