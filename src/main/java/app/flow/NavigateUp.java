package app.flow;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Stateless flow that goes up to the app's root screen once the log-out screen has cleared the
 * session (the log-out screen's reaction to its finished log-out); FlowRouter opens the root
 * flow's screen (EmptyFlowTwo, the welcome step) above which every open screen is cleared.
 */
public final class NavigateUp extends BaseFlow {
    public static final NavigateUp INSTANCE = new NavigateUp();
    public static final Parcelable.Creator<NavigateUp> CREATOR = new Creator();

    private NavigateUp() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(1);
    }

    public static final class Creator implements Parcelable.Creator<NavigateUp> {
        @Override
        public NavigateUp createFromParcel(Parcel parcel) {
            parcel.readInt();
            return NavigateUp.INSTANCE;
        }

        @Override
        public NavigateUp[] newArray(int size) {
            return new NavigateUp[size];
        }
    }
}
