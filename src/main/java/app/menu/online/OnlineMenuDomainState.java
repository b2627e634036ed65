/*
 * Immutable value pairing loaded app constants with the content-feed flag. The online-menu view
 * model builds one for each successful constants load and passes it to its view-state mapper, and
 * equality covers both fields.
 */
package app.menu.online;

import com.meldelia.levelup.core.model.AppConstants;

import kotlin.jvm.internal.Intrinsics;

public final class OnlineMenuDomainState {
    public final AppConstants appConstants;
    public final boolean isContentFeedWebViewMenu;

    public OnlineMenuDomainState(AppConstants appConstants, boolean isContentFeedWebViewMenu) {
        // A null argument throws here, which lets hashCode call it without a null check.
        Intrinsics.checkNotNullParameter(appConstants, "appConstants");
        this.appConstants = appConstants;
        this.isContentFeedWebViewMenu = isContentFeedWebViewMenu;
    }

    @Override
    public String toString() {
        return "OnlineMenuDomainState(appConstants=" + this.appConstants +
                ", isContentFeedWebViewMenu=" + this.isContentFeedWebViewMenu + ')';
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof OnlineMenuDomainState)) return false;
        OnlineMenuDomainState that = (OnlineMenuDomainState) other;
        if (!Intrinsics.areEqual(this.appConstants, that.appConstants)) return false;
        return this.isContentFeedWebViewMenu == that.isContentFeedWebViewMenu;
    }

    @Override
    public int hashCode() {
        // Example: constants hashing to 10 with the flag true give 10 * 31 + 1 = 311; with the
        // flag false the result is 310.
        int result = this.appConstants.hashCode();
        result = result * 31;
        boolean flag = this.isContentFeedWebViewMenu;
        int bit = (flag ? 1 : 0);
        if (bit != 0) {
            bit = 1;
        }
        return result + bit;
    }
}
