/*
 * Carries a single isAtFinalStatus flag as a Parcelable screen value, and equality, hash and
 * parcel content all depend only on that flag. The flag is written as int 1 or 0 and read back as
 * true for any non-zero int.
 */
package app.screen;

import android.os.Parcel;
import android.os.Parcelable;

public final class RewardsStatusScreen extends Screen {

    /**
     * No constructor supplies a default, so every caller must choose a value.
     */
    public final boolean isAtFinalStatus;

    public RewardsStatusScreen(boolean isAtFinalStatus) { this.isAtFinalStatus = isAtFinalStatus; }

    @Override
    public String
    toString() { return "RewardsStatusScreen(isAtFinalStatus=" + isAtFinalStatus + ')'; }

    @Override
    public int
    describeContents() { return 0; }

    @Override
    public boolean
    equals(Object other) {
        if (this == other) {
            return true;
        }
        else if (!(other instanceof RewardsStatusScreen)) {
            return false;
        }
        RewardsStatusScreen screen = (RewardsStatusScreen) other;

        return (isAtFinalStatus == screen.isAtFinalStatus);
    }

    /**
     * Returns 1 or 0, so true and false instances always hash differently.
     */
    @Override
    public int
    hashCode() { return isAtFinalStatus ? 1 : 0; }

    @Override
    public void
    writeToParcel(Parcel out, int flags) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(out, "out");
        out.writeInt(isAtFinalStatus ? 1 : 0);
    }

    public static final Parcelable.Creator<RewardsStatusScreen> CREATOR =
            new Parcelable.Creator<RewardsStatusScreen>() {

        @Override
        public RewardsStatusScreen
        createFromParcel(Parcel in) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(in, "parcel");
            // Reads back the one int written by writeToParcel.
            return new RewardsStatusScreen(in.readInt() != 0);
        }

        @Override
        public RewardsStatusScreen[]
        newArray(int size) {
            return new RewardsStatusScreen[size];
        }
    };
}
