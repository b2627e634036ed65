/*
 * A stateless flow exposed as one shared instance. writeToParcel writes one int, and
 * StaticFlowCreator reads that int and returns instance, so unparceling never creates a second
 * object.
 */
package app.flow;

import android.os.Parcel;
import android.os.Parcelable;

public final class StaticFlow extends BaseFlow {
    public static final Parcelable.Creator<StaticFlow> CREATOR;
    public static final StaticFlow instance = new StaticFlow();

    public static final class StaticFlowCreator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parcel, "parcel");
            parcel.readInt();
            return StaticFlow.instance;
        }

        @Override
        public final Object[] newArray(int i) {
            return new StaticFlow[i];
        }
    }

    static {
        Parcelable.Creator<StaticFlow> creator = new StaticFlowCreator();
        CREATOR = creator;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parcel, "out");
        // This is paired with the single readInt in the creator. Writing more or fewer values
        // would misalign anything read after it.
        parcel.writeInt(1);
    }
}
