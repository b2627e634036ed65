/*
 * Models the QR screen as one instance shared by all callers, with Parcel support that always
 * restores that same object.
 */
package app.screen;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

/** Stateless screen; the parcel carries only a placeholder int. */
public final class QrScreen extends Screen {
    public static final QrScreen instance;
    public static final Parcelable.Creator<QrScreen> CREATOR;

    static {
        // Created in the static block ahead of CREATOR, so the creator never returns null.
        QrScreen qrScreen = new QrScreen();
        instance = qrScreen;
        CREATOR = new Creator();
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeInt(1);
    }

    public static final class Creator implements android.os.Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // The read matches the single int written, leaving any data that follows in the parcel
            // correctly positioned. Since equals is not overridden, only returning the shared
            // object keeps a restored screen equal to the original.
            parcel.readInt();
            return QrScreen.instance;
        }

        @Override
        public final Object[] newArray(int size) {
            return new QrScreen[size];
        }
    }
}
