/*
 * Immutable list item for the add-order card. It holds whether the card is enabled, whether a time
 * warning should show, the first ready time and analytics info. Equality covers all four fields
 * and is what isContentSame reports, so a list diff treats a change to any of them as changed
 * content. Item sameness and rendering are delegated to ListItem's default implementations, and
 * MenuAddOrderItemViewHolder draws the card from the enabled flag.
 */
package menu.ixletra;

import ui.feed.ActionListener;
import ui.feed.ListItem;

import app.analytics.Result;
import androidx.compose.runtime.Composer;

import kotlin.jvm.internal.Intrinsics;

public final class MenuAddOrderItem implements ListItem {
    public final Result analyticsInfo;
    public final boolean enabled;
    public final String firstReadyTime;
    public final boolean showTimeWarningDialog;

    /**
     * Defaults: enabled, no warning, no ready time and no analytics.
     */
    public MenuAddOrderItem() {
        this.enabled = true;
        this.showTimeWarningDialog = false;
        this.firstReadyTime = null;
        this.analyticsInfo = null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MenuAddOrderItem)) {
            return false;
        }
        MenuAddOrderItem menuAddOrderItem = (MenuAddOrderItem) obj;
        if (this.enabled != menuAddOrderItem.enabled) {
            return false;
        }
        if (this.showTimeWarningDialog != menuAddOrderItem.showTimeWarningDialog) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.firstReadyTime, (Object) menuAddOrderItem.firstReadyTime)) {
            return false;
        }
        return Intrinsics.areEqual(this.analyticsInfo, menuAddOrderItem.analyticsInfo);
    }

    @Override
    public final int hashCode() {
        // Standard 31-multiplier hash over the four fields, with each boolean counting as 1 or 0
        // and each null as 0. Example: the default instance gives ((1*31 + 0)*31 + 0)*31 + 0 =
        // 29791.
        boolean z = this.enabled;
        int i = 1;
        int i2 = 0;
        if (z) {
            z = true;
        }
        int i3 = (z ? 1 : 0) * 31;
        boolean z2 = this.showTimeWarningDialog;
        // i keeps its starting value 1 when the warning is on and becomes 0 when it is off.
        if (!z2) {
            i = z2 ? 1 : 0;
        }
        int i4 = (i3 + i) * 31;
        String str = this.firstReadyTime;
        int hashCode = (i4 + (str == null ? 0 : str.hashCode())) * 31;
        Result result = this.analyticsInfo;
        if (result != null) {
            i2 = result.hashCode();
        }
        return hashCode + i2;
    }

    @Override
    public final String toString() {
        return "MenuAddOrderItem(enabled=" + this.enabled + ", showTimeWarningDialog=" + this.showTimeWarningDialog + ", firstReadyTime=" + this.firstReadyTime + ", analyticsInfo=" + this.analyticsInfo + ')';
    }

    public MenuAddOrderItem(boolean enabled, boolean showTimeWarningDialog, String firstReadyTime, Result analyticsInfo) {
        this.enabled = enabled;
        this.showTimeWarningDialog = showTimeWarningDialog;
        this.firstReadyTime = firstReadyTime;
        this.analyticsInfo = analyticsInfo;
    }

    @Override
    public final boolean isContentSame(ListItem otherItem) {
        Intrinsics.checkNotNullParameter(otherItem, "otherItem");
        // analyticsInfo is part of equality, so items that differ only in analytics still count as
        // different content.
        return Intrinsics.areEqual((Object) this, (Object) otherItem);
    }

    @Override
    public final Object getSamenessKey() {
        // No sameness key is given; isSameItem is left to the interface default.
        return null;
    }

    @Override
    public final boolean isSameItem(ListItem listItem) {
        return ListItem.DefaultImpls.isSameItem(this, listItem);
    }

    @Override
    public final void render(ActionListener actionListener, Composer composer, int i) {
        ListItem.DefaultImpls.render(this, actionListener, composer, i);
    }
}
