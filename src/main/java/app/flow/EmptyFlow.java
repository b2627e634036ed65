/*
 * A stateless flow kept as one shared instance that survives parceling. Writing stores one marker
 * int. The creator reads and discards that int and returns instance, so a round trip yields the
 * same object.
 */
package app.flow;

import android.os.Parcel;
import android.os.Parcelable;

public final class EmptyFlow extends BaseFlow {
    public static final Parcelable.Creator<EmptyFlow> CREATOR;
    public static final EmptyFlow instance = new EmptyFlow();

    public static final class EmptyFlowCreator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parcel, "parcel");
            parcel.readInt();
            return EmptyFlow.instance;
        }

        @Override
        public final Object[] newArray(int i) {
            return new EmptyFlow[i];
        }
    }

    static {
        // This runs after instance is built, because static initializers run in source order.
        Parcelable.Creator<EmptyFlow> creator = new EmptyFlowCreator();
        CREATOR = creator;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeInt(1);
    }
}
