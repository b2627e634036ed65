/*
 * Value-type feed item for a past order shown in a modal, holding title and subtitle text, an
 * optional suggested order and a cart flag. equals, hashCode and toString all cover those same
 * four fields, so items with equal fields are interchangeable. isContentSame reduces to equals,
 * while sameness and rendering defer to the ListItem defaults.
 */
package app.pastorders;


import com.meldelia.levelup.core.model.ixletra.SuggestedOrder;

import ui.feed.ActionListener;
import ui.feed.ListItem;

import androidx.compose.runtime.Composer;

import kotlin.jvm.internal.Intrinsics;

import text.TextResource;

public final class ModalPastOrderItem implements ListItem {
    public final boolean hasCart;
    public final TextResource subtitle;
    public final SuggestedOrder suggestedOrder;
    public final TextResource title;

    /**
     * Only the two text fields are null-checked. suggestedOrder may be null.
     */
    public ModalPastOrderItem(boolean hasCart, TextResource subtitle, SuggestedOrder suggestedOrder, TextResource title) {
        Intrinsics.checkNotNullParameter(subtitle, "subtitle");
        Intrinsics.checkNotNullParameter(title, "title");
        this.hasCart = hasCart;
        this.subtitle = subtitle;
        this.suggestedOrder = suggestedOrder;
        this.title = title;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ModalPastOrderItem)) {
            return false;
        }
        ModalPastOrderItem otherItem = (ModalPastOrderItem) other;
        // Items differ if any one of the four fields differs. The cart flag alone is enough to
        // make two otherwise equal items unequal.
        if (this.hasCart != otherItem.hasCart || !Intrinsics.areEqual(this.subtitle, otherItem.subtitle) || !Intrinsics.areEqual(this.suggestedOrder, otherItem.suggestedOrder) || !Intrinsics.areEqual(this.title, otherItem.title)) {
            return false;
        }
        return true;
    }

    @Override
    public boolean isContentSame(ListItem otherItem) {
        Intrinsics.checkNotNullParameter(otherItem, "otherItem");
        return Intrinsics.areEqual(this, otherItem);
    }

    @Override
    public int hashCode() {
        // The flag folds into the hash as 1 or 0.
        int cartHash = this.hasCart ? 1 : 0;
        int result = cartHash * 31;
        // Standard 31-multiplier chain over the fields in declaration order: ((cart*31 +
        // subtitle)*31 + order)*31 + title. Example: cart true with field hashes 2, 0 and 5 gives
        // ((31 + 2)*31 + 0)*31 + 5 = 31718.
        int hashCode = (this.subtitle.hashCode() + result) * 31;
        // suggestedOrder may be null, as equals accepts, and then counts as 0.
        int hashCode2 = ((this.suggestedOrder == null ? 0 : this.suggestedOrder.hashCode()) + hashCode) * 31;
        return this.title.hashCode() + hashCode2;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("ModalPastOrderItem(hasCart=");
        builder.append(this.hasCart);
        builder.append(", subtitle=");
        builder.append(this.subtitle);
        builder.append(", suggestedOrder=");
        builder.append(this.suggestedOrder);
        builder.append(", title=");
        return builder.append(this.title).append(')').toString();
    }

    @Override
    public boolean isSameItem(ListItem item) {
        return ListItem.DefaultImpls.isSameItem(this, item);
    }

    @Override
    public void render(ActionListener actionListener, Composer composer, int i) {
        ListItem.DefaultImpls.render(this, actionListener, composer, i);
    }

    @Override
    public Object getSamenessKey() {
        return null;
    }
}
