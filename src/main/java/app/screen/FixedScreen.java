/*
 * Stateless screen with one shared INSTANCE that is written to a Parcel as a single int and
 * restored as that same INSTANCE.
 */
package app.screen;

import android.os.Parcel;
import android.os.Parcelable;

public final class FixedScreen extends Screen {

    public static final FixedScreen INSTANCE = new FixedScreen();

    public static final Parcelable.Creator<FixedScreen> CREATOR = new FixedScreenCreator();

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(out, "out");
        // The int carries no data, but it must be written so that the creator's single readInt has
        // something to consume.
        out.writeInt(1);
    }

    public static final class FixedScreenCreator implements Parcelable.Creator {

        @Override
        public final Object createFromParcel(Parcel parcel) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parcel, "parcel");
            parcel.readInt();
            // The value read is ignored, and every restore yields the one shared object.
            return FixedScreen.INSTANCE;
        }

        @Override
        public final Object[] newArray(int size) {
            return new FixedScreen[size];
        }
    }
}
