/*
 * Immutable screen value holding two flags, whether a URL prefix is checked and whether back is
 * enabled, with value equality, hashing, a string form and Parcel support. Both flags are written
 * as ints in field order and read back in that same order.
 */
package app.screen;

import android.os.Parcel;
import android.os.Parcelable;

public final class OnlineMenuScreen extends Screen {

    public static final Parcelable.Creator<OnlineMenuScreen> CREATOR = new OnlineMenuScreenCreator();
    public final boolean shouldValidateUrlPrefix;
    public final boolean backEnabled;

    @Override
    public final String toString() {
        StringBuilder toStringSb = new StringBuilder("OnlineMenuScreen(shouldValidateUrlPrefix=");
        toStringSb.append(shouldValidateUrlPrefix);
        toStringSb.append(", backEnabled=");
        return toStringSb.append(backEnabled).append(')').toString();
    }

    /**
     * The default screen turns both flags on.
     */
    public OnlineMenuScreen() {
        this(true, true);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OnlineMenuScreen)) {
            return false;
        }
        OnlineMenuScreen otherMenuScreen = (OnlineMenuScreen) other;
        if (shouldValidateUrlPrefix != otherMenuScreen.shouldValidateUrlPrefix) {
            return false;
        }
        return backEnabled == otherMenuScreen.backEnabled;
    }

    @Override
    public final int hashCode() {
        int multiplier = 31;
        // Hash is the prefix flag * 31 plus the back flag, with booleans as 1 or 0. The four
        // combinations give 0, 1, 31 and 32, all distinct.
        int hashCode = shouldValidateUrlPrefix ? 1 : 0;
        int result = hashCode * multiplier;
        hashCode = backEnabled ? 1 : 0;
        return result + hashCode;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(out, "out");
        out.writeInt(shouldValidateUrlPrefix ? 1 : 0);
        out.writeInt(backEnabled ? 1 : 0);
    }

    public static final class OnlineMenuScreenCreator implements Parcelable.Creator {

        @Override
        public final Object createFromParcel(Parcel parcel) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Java evaluates arguments left to right, so the first int read becomes
            // shouldValidateUrlPrefix and the second becomes backEnabled, matching the write
            // order.
            return new OnlineMenuScreen(parcel.readInt() != 0, parcel.readInt() != 0);
        }

        @Override
        public final Object[] newArray(int size) {
            return new OnlineMenuScreen[size];
        }
    }

    public OnlineMenuScreen(boolean shouldValidateUrlPrefix, boolean backEnabled) {
        this.shouldValidateUrlPrefix = shouldValidateUrlPrefix;
        this.backEnabled = backEnabled;
    }
}
