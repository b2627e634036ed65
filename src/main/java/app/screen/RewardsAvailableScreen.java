/*
 * Holds one flag, fromContentFeed, as a Parcelable screen value whose equality and hash depend
 * only on that flag. The flag is written to the parcel as an int, 1 for true and 0 for false, and
 * CREATOR treats any non-zero int as true when rebuilding.
 */
package app.screen;

import android.os.Parcel;
import android.os.Parcelable;

public final class RewardsAvailableScreen extends Screen {

    public final boolean fromContentFeed;

    public RewardsAvailableScreen(boolean fromContentFeed) { this.fromContentFeed = fromContentFeed; }

    @Override
    public String
    toString() { return "RewardsAvailableScreen(fromContentFeed=" + fromContentFeed + ')'; }

    /**
     * The no-argument form defaults fromContentFeed to false.
     */
    public RewardsAvailableScreen() { this(false); }

    @Override
    public int
    describeContents() { return 0; }

    @Override
    public boolean
    equals(Object other) {
        if (this == other) {
            return true;
        }
        else if (!(other instanceof RewardsAvailableScreen)) {
            return false;
        }
        RewardsAvailableScreen screen = (RewardsAvailableScreen) other;

        return (fromContentFeed == screen.fromContentFeed);
    }

    /**
     * Gives 1 for true and 0 for false, so the two values hash apart.
     */
    @Override
    public int
    hashCode() { return fromContentFeed ? 1 : 0; }

    @Override
    public void
    writeToParcel(Parcel out, int flags) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(out, "out");
        out.writeInt(fromContentFeed ? 1 : 0);
    }

    public static final Parcelable.Creator<RewardsAvailableScreen> CREATOR =
            new Parcelable.Creator<RewardsAvailableScreen>() {

        @Override
        public RewardsAvailableScreen
        createFromParcel(Parcel in) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(in, "parcel");
            // Reads back the one int writeToParcel wrote, in step with it.
            return new RewardsAvailableScreen(in.readInt() != 0);
        }

        @Override
        public RewardsAvailableScreen[]
        newArray(int size) {
            return new RewardsAvailableScreen[size];
        }
    };
}
