/*
 * A flow with no state and one shared instance. Its parcel holds a single marker int. The creator
 * consumes that int and returns instance rather than a new object, so identity holds after a round
 * trip.
 */
package app.flow;

import android.os.Parcel;
import android.os.Parcelable;

public final class SingletonFlow extends BaseFlow {
    public static final Parcelable.Creator<SingletonFlow> CREATOR;
    public static final SingletonFlow instance = new SingletonFlow();

    public static final class SingletonFlowCreator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parcel, "parcel");
            // The int is read only to move past the marker that writeToParcel wrote; its value is
            // unused.
            parcel.readInt();
            return SingletonFlow.instance;
        }

        @Override
        public final Object[] newArray(int i) {
            return new SingletonFlow[i];
        }
    }

    static {
        Parcelable.Creator<SingletonFlow> creator = new SingletonFlowCreator();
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
