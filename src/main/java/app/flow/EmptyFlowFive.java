/*
 * Stateless Parcelable flow with one shared instance. Writing puts a single int marker into the
 * parcel. Reading consumes that int and hands back the shared instance, so any number of round
 * trips yields the same object.
 */
package app.flow;

import android.os.Parcel;
import android.os.Parcelable;

public final class EmptyFlowFive extends BaseFlow {
    public static final EmptyFlowFive instance = new EmptyFlowFive();
    public static final Parcelable.Creator<EmptyFlowFive> CREATOR = new EmptyFlowFiveCreator();

    public EmptyFlowFive() {
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The marker keeps the parcel non-empty; createFromParcel must read exactly this one int
        // to stay in step.
        parcel.writeInt(1);
    }

    public static final class EmptyFlowFiveCreator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            parcel.readInt();
            return EmptyFlowFive.instance;
        }

        @Override
        public final Object[] newArray(int i) {
            return new EmptyFlowFive[i];
        }
    }
}
