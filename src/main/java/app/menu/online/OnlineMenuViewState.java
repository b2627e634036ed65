/*
 * Immutable view state for the online menu, with the same two fields and value semantics as the
 * domain state; the view-state mapper produces it from that state.
 */
package app.menu.online;

import com.meldelia.levelup.core.model.AppConstants;

import kotlin.jvm.internal.Intrinsics;

public final class OnlineMenuViewState {
    public final AppConstants constants;
    public final boolean isContentFeedWebViewMenu;

    public OnlineMenuViewState(AppConstants appConstants, boolean isContentFeedWebViewMenu) {
        // Rejects null constants, which keeps hashCode free of a null check.
        Intrinsics.checkNotNullParameter(appConstants, "constants");
        this.constants = appConstants;
        this.isContentFeedWebViewMenu = isContentFeedWebViewMenu;
    }

    @Override
    public String toString() {
        return "OnlineMenuViewState(constants=" + this.constants +
                ", isContentFeedWebViewMenu=" + this.isContentFeedWebViewMenu + ')';
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof OnlineMenuViewState)) return false;
        OnlineMenuViewState that = (OnlineMenuViewState) other;
        if (!Intrinsics.areEqual(this.constants, that.constants)) return false;
        return this.isContentFeedWebViewMenu == that.isContentFeedWebViewMenu;
    }

    @Override
    public int hashCode() {
        // Example: constants hashing to 7 with the flag true give 7 * 31 + 1 = 218.
        int result = this.constants.hashCode();
        result = result * 31;
        boolean flag = this.isContentFeedWebViewMenu;
        int bit = (flag ? 1 : 0);
        if (bit != 0) {
            bit = 1;
        }
        return result + bit;
    }
}
