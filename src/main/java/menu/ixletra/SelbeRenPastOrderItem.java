/*
 * Immutable list item for a past-order suggestion. It holds the suggested order, a title to show,
 * a time-warning flag and the first ready time. Equality covers all four fields and backs
 * isContentSame. Item sameness and rendering fall back to ListItem's defaults, and
 * MenuPastOrderItemViewHolder shows the title and forwards taps.
 */
package menu.ixletra;

import com.meldelia.levelup.core.model.ixletra.SuggestedOrder;

import ui.feed.ActionListener;
import ui.feed.ListItem;

import androidx.compose.runtime.Composer;

import text.TextResource;

import kotlin.jvm.internal.Intrinsics;

public final class SelbeRenPastOrderItem implements ListItem {
    public final boolean showTimeWarningDialog;
    public final String firstReadyTime;
    /**
     * May be null; equals and hashCode both handle a missing order.
     */
    public final SuggestedOrder suggestedOrder;
    /**
     * The only field that cannot be null; the constructor checks it.
     */
    public final TextResource title;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SelbeRenPastOrderItem)) {
            return false;
        }
        SelbeRenPastOrderItem selbeRenPastOrderItem = (SelbeRenPastOrderItem) obj;
        if (!Intrinsics.areEqual((Object) this.suggestedOrder, (Object) selbeRenPastOrderItem.suggestedOrder)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.title, (Object) selbeRenPastOrderItem.title)) {
            return false;
        }
        if (this.showTimeWarningDialog != selbeRenPastOrderItem.showTimeWarningDialog) {
            return false;
        }
        return Intrinsics.areEqual((Object) this.firstReadyTime, (Object) selbeRenPastOrderItem.firstReadyTime);
    }

    @Override
    public final int hashCode() {
        // A missing suggestedOrder hashes as 0, as the constructor and equals accept it.
        // With the warning on and no ready time, the result is ((s*31 + t)*31 + 1)*31.
        int hashCode = (((this.suggestedOrder == null ? 0 : this.suggestedOrder.hashCode()) * 31) + this.title.hashCode()) * 31;
        boolean z = this.showTimeWarningDialog;
        if (z) {
            z = true;
        }
        int i = (hashCode + (z ? 1 : 0)) * 31;
        String str = this.firstReadyTime;
        return i + (str == null ? 0 : str.hashCode());
    }

    @Override
    public final String toString() {
        return "SelbeRenPastOrderItem(suggestedOrder=" + this.suggestedOrder + ", title=" + this.title + ", showTimeWarningDialog=" + this.showTimeWarningDialog + ", firstReadyTime=" + this.firstReadyTime + ')';
    }

    public SelbeRenPastOrderItem(SuggestedOrder suggestedOrder, TextResource title, boolean showTimeWarningDialog, String firstReadyTime) {
        // Only title is checked, so suggestedOrder and firstReadyTime may be null.
        Intrinsics.checkNotNullParameter(title, "title");
        this.suggestedOrder = suggestedOrder;
        this.title = title;
        this.showTimeWarningDialog = showTimeWarningDialog;
        this.firstReadyTime = firstReadyTime;
    }

    @Override
    public final boolean isContentSame(ListItem otherItem) {
        Intrinsics.checkNotNullParameter(otherItem, "otherItem");
        // Equal only when all four fields match, so a change in the warning flag or ready time
        // counts as changed content.
        return Intrinsics.areEqual((Object) this, (Object) otherItem);
    }

    @Override
    public final Object getSamenessKey() {
        // No sameness key is given; isSameItem uses the interface default.
        return null;
    }

    @Override
    public final boolean isSameItem(ListItem listItem) {
        return ListItem.DefaultImpls.isSameItem(this, listItem);
    }

    @Override
    public final void render(ActionListener actionListener, Composer composer, int i) {
        // Rendering is left to the ListItem default implementation.
        ListItem.DefaultImpls.render(this, actionListener, composer, i);
    }
}
