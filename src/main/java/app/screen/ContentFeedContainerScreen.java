/*
 * Screen value holding whether the rewards store is shown and which navigation destination opens
 * first, with equality, hashing, a string form and Parcel support. The flag is written as an int
 * before the destination parcelable, and the creator reads them back in that order.
 */
package app.screen;

import android.os.Parcel;
import android.os.Parcelable;

import app.flow.NavDestination;

public final class ContentFeedContainerScreen extends Screen {

    public static final Parcelable.Creator<ContentFeedContainerScreen> CREATOR =
            new ContentFeedContainerScreenCreator();

    public final NavDestination initialTab;
    public final boolean showRewardsStore;

    @Override
    public final String toString() {
        StringBuilder toStringSb = new StringBuilder("ContentFeedContainerScreen(showRewardsStore=");
        toStringSb.append(showRewardsStore);
        toStringSb.append(", initialTab=");
        toStringSb.append(initialTab);
        toStringSb.append(')');
        return toStringSb.toString();
    }

    public ContentFeedContainerScreen() {
        // The no-argument form hides the rewards store and opens on a HomeDestination built with
        // the arguments null, 1, null.
        this(false, new NavDestination.HomeDestination(null, 1, null));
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
        if (!(other instanceof ContentFeedContainerScreen)) {
            return false;
        }
        ContentFeedContainerScreen otherScreen = (ContentFeedContainerScreen) other;
        if (showRewardsStore != otherScreen.showRewardsStore) {
            return false;
        }
        return kotlin.jvm.internal.Intrinsics.areEqual(initialTab, otherScreen.initialTab);
    }

    @Override
    public final int hashCode() {
        int hashCode = 31;
        // Hash is the store flag * 31 plus the destination hash, with booleans as 1 or 0. With the
        // store shown and a destination hash of 5, the result is 36.
        int result = showRewardsStore ? 1 : 0;
        result = result * hashCode;
        return result + initialTab.hashCode();
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(out, "out");
        out.writeInt(showRewardsStore ? 1 : 0);
        // The destination is stored as a nested parcelable, and readParcelable in the creator
        // restores it at the same position.
        out.writeParcelable(initialTab, flags);
    }

    public static final class ContentFeedContainerScreenCreator implements Parcelable.Creator {

        @Override
        public final Object createFromParcel(Parcel parcel) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parcel, "parcel");
            boolean showRewardsStore = parcel.readInt() != 0;
            // This class's loader resolves the destination's stored class, and the cast fails if
            // the parcel holds another type at this point.
            Parcelable parcelable = parcel.readParcelable(ContentFeedContainerScreen.class.getClassLoader());
            return new ContentFeedContainerScreen(showRewardsStore, (NavDestination) parcelable);
        }

        @Override
        public final Object[] newArray(int size) {
            return new ContentFeedContainerScreen[size];
        }
    }

    public ContentFeedContainerScreen(boolean showRewardsStore, NavDestination initialTab) {
        super();
        // initialTab is required because hashCode calls initialTab.hashCode() without a null
        // check.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(initialTab, "initialTab");
        this.showRewardsStore = showRewardsStore;
        this.initialTab = initialTab;
    }
}
