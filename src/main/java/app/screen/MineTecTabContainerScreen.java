/*
 * Holds one flag, fromContentFeed, as a Parcelable screen value whose equality and hash depend on
 * that flag only. The flag travels through the parcel as an int, 1 for true and 0 for false, and
 * CREATOR treats any non-zero int as true when rebuilding.
 */
package app.screen;

import android.os.Parcel;
import android.os.Parcelable;

public final class MineTecTabContainerScreen extends Screen {

    public final boolean fromContentFeed;

    public MineTecTabContainerScreen(boolean fromContentFeed) {
        this.fromContentFeed = fromContentFeed;
    }

    @Override
    public String
    toString() { return "MineTecTabContainerScreen(fromContentFeed=" + fromContentFeed + ')'; }

    /**
     * The no-argument form defaults fromContentFeed to false.
     */
    public MineTecTabContainerScreen() { this(false); }

    @Override
    public int
    describeContents() { return 0; }

    @Override
    public boolean
    equals(Object other) {
        if (this == other) {
            return true;
        }
        else if (!(other instanceof MineTecTabContainerScreen)) {
            return false;
        }
        MineTecTabContainerScreen screen = (MineTecTabContainerScreen) other;

        return (fromContentFeed == screen.fromContentFeed);
    }

    /**
     * Yields 1 for true and 0 for false, so the two possible values hash apart.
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

    public static final Parcelable.Creator<MineTecTabContainerScreen> CREATOR =
            new Parcelable.Creator<MineTecTabContainerScreen>() {

        @Override
        public MineTecTabContainerScreen
        createFromParcel(Parcel in) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(in, "parcel");
            // Reads the single int written by writeToParcel; reads must stay in step with its
            // writes.
            return new MineTecTabContainerScreen(in.readInt() != 0);
        }

        @Override
        public MineTecTabContainerScreen[]
        newArray(int size) {
            return new MineTecTabContainerScreen[size];
        }
    };
}
