/*
 * Describes the list row that offers adding a payment card. It carries two flags that
 * AddPaymentCardViewHolder reads in bind to choose the button label and whether the icon shows.
 * Equality and hashing cover both flags, and isContentSame reuses equals, so a list diff treats
 * two rows with the same flags as unchanged.
 */
package app.paymentinfo;

import ui.feed.ActionListener;
import ui.feed.ListItem;

/**
 * Item to render the "add payment card" button.
 */
public final class AddPaymentCardItem implements ListItem {

    /**
     * When true the holder shows the add-card label; when false it shows the set-payment-card
     * label.
     */
    public final boolean allowMultipleCards;

    public final boolean hideAddCardIcon;

    public AddPaymentCardItem(
            boolean allowMultipleCards,
            boolean hideAddCardIcon
    ) {
        this.allowMultipleCards = allowMultipleCards;
        this.hideAddCardIcon = hideAddCardIcon;
    }

    @Override
    public final boolean isContentSame(ListItem otherItem) {
        return equals(otherItem);
    }

    @Override
    public final boolean isSameItem(ListItem otherItem) {
        return ListItem.DefaultImpls.isSameItem(this, otherItem);
    }

    @Override
    public final void render(ActionListener actionListener, androidx.compose.runtime.Composer composer, int changed) {
        ListItem.DefaultImpls.render(this, actionListener, composer, changed);
    }

    @Override
    public final Object getChangePayload() {
        // No change payload is supplied for this row.
        return null;
    }

    // gen methods
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AddPaymentCardItem)) {
            return false;
        }

        AddPaymentCardItem item = (AddPaymentCardItem) obj;

        if (this.allowMultipleCards != item.allowMultipleCards) {
            return false;
        }
        if (this.hideAddCardIcon != item.hideAddCardIcon) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Each flag maps to 0 or 1, so the four combinations hash to distinct values: false/false
        // gives 0, false/true gives 1, true/false gives 31 and true/true gives 32.
        return (allowMultipleCards ? 1 : 0) * 31 + (hideAddCardIcon ? 1 : 0);
    }

    @Override
    public final String toString() {
        return "AddPaymentCardItem(" +
                "allowMultipleCards=" + allowMultipleCards +
                ", hideAddCardIcon=" + hideAddCardIcon +
                ')';
    }
}
