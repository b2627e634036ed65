/*
 * Stateless singleton screen that parcels as one marker int and always comes back from a Parcel as
 * the shared INSTANCE.
 */
package app.screen;

import android.os.Parcel;
import android.os.Parcelable;

public final class ConstantScreen extends Screen {

    public static final ConstantScreen INSTANCE = new ConstantScreen();

    public static final Parcelable.Creator<ConstantScreen> CREATOR = new ConstantScreenCreator();

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(out, "out");
        // Only a placeholder is written because there is no state, and the creator reads and
        // discards it.
        out.writeInt(1);
    }

    public static final class ConstantScreenCreator implements Parcelable.Creator {

        @Override
        public final Object createFromParcel(Parcel parcel) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parcel, "parcel");
            // The marker must still be consumed so that later reads from the same parcel stay
            // aligned.
            parcel.readInt();
            return ConstantScreen.INSTANCE;
        }

        @Override
        public final Object[] newArray(int size) {
            return new ConstantScreen[size];
        }
    }
}
