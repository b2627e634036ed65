/*
 * Exposes the FAQ screen as one shared instance created during class initialisation, together with
 * a Parcel creator that hands back that same object.
 */
package app.screen;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

/** Stateless screen; the parcel carries only a placeholder int. */
public final class FaqScreen extends Screen {
    public static final FaqScreen instance;
    public static final Parcelable.Creator<FaqScreen> CREATOR;

    static {
        // The instance is assigned before CREATOR, so it is in place by the time any parcel is
        // read.
        FaqScreen faqScreen = new FaqScreen();
        instance = faqScreen;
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
            // The int is read only to consume what writeToParcel wrote. Returning the shared
            // instance keeps equality working, because equals is not overridden anywhere in this
            // hierarchy and so compares identity.
            parcel.readInt();
            return FaqScreen.instance;
        }

        @Override
        public final Object[] newArray(int size) {
            return new FaqScreen[size];
        }
    }
}
