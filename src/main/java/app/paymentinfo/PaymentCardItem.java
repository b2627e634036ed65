/*
 * Holds the display data for one saved payment card row: the card model plus the text, icon,
 * expiration color and promoted flag that PaymentCardViewHolder binds into its views. Every field
 * is final and set once in the constructor. Equality compares all seven fields, and isContentSame
 * reuses equals, so any field change marks the row's content as changed in a list diff.
 */
package app.paymentinfo;

import com.meldelia.levelup.core.model.CreditCard;

import java.util.Objects;

import ui.feed.ActionListener;
import ui.feed.ListItem;
import app.image.FlexImage;
import text.TextResource;

public final class PaymentCardItem implements ListItem {

    /**
     * The card model itself; it takes part in equality and hashing like the display fields.
     */
    public final CreditCard card;

    public final TextResource cardDescription;

    public final FlexImage cardIcon;

    /**
     * A color resource id, not a color value: the holder resolves it with ContextCompat.getColor
     * before applying it to the expiration text.
     */
    public final int expirationColor;

    public final TextResource expirationText;

    public final TextResource nickname;

    /**
     * Controls both the promoted label and the divider above it in the holder.
     */
    public final boolean showPromoted;

    public PaymentCardItem(
            CreditCard card,
            TextResource cardDescription,
            FlexImage cardIcon,
            int expirationColor,
            TextResource expirationText,
            TextResource nickname,
            boolean showPromoted
    ) {
        this.card = card;
        this.cardDescription = cardDescription;
        this.cardIcon = cardIcon;
        this.expirationColor = expirationColor;
        this.expirationText = expirationText;
        this.nickname = nickname;
        this.showPromoted = showPromoted;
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
        return null;
    }

    // gen methods
    @Override
    public final int hashCode() {
        // hashCode is called on each reference field directly, so all of them must be non-null
        // here, while equals accepts nulls through Objects.equals. Each step adds the next field's
        // hash to the running value and multiplies by 31, so field order changes the result.
        int iHashCode = this.card.hashCode() * 31;
        int iHashCode2 = (this.cardDescription.hashCode() + iHashCode) * 31;
        int iHashCombineDh = (this.cardIcon.hashCode() + iHashCode2) * 31;
        int iHashCombine = (Integer.hashCode(this.expirationColor) + iHashCombineDh) * 31;
        int iHashCode3 = (this.expirationText.hashCode() + iHashCombine) * 31;
        int iHashCode4 = (this.nickname.hashCode() + iHashCode3) * 31;
        // The boolean is added last as 0 or 1, without a final multiply.
        return iHashCode4 + (this.showPromoted ? 1 : 0);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PaymentCardItem)) {
            return false;
        }

        PaymentCardItem item = (PaymentCardItem) obj;

        if (!Objects.equals(this.card, item.card)) {
            return false;
        }
        if (!Objects.equals(this.cardDescription, item.cardDescription)) {
            return false;
        }
        if (!Objects.equals(this.cardIcon, item.cardIcon)) {
            return false;
        }
        if (this.expirationColor != item.expirationColor) {
            return false;
        }
        if (!Objects.equals(this.expirationText, item.expirationText)) {
            return false;
        }
        if (!Objects.equals(this.nickname, item.nickname)) {
            return false;
        }
        return this.showPromoted == item.showPromoted;
    }

    @Override
    public final String toString() {
        return "PaymentCardItem(" +
                "card=" + this.card +
                ", cardDescription=" + this.cardDescription +
                ", cardIcon=" + this.cardIcon +
                ", expirationColor=" + this.expirationColor +
                ", expirationText=" + this.expirationText +
                ", nickname=" + this.nickname +
                ", showPromoted=" + this.showPromoted +
                ')';
    }
}
