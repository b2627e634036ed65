/*
 * Holds the data for a feed alert card: address, confirmation, ETA and title texts, a fulfillment
 * type and a URL. It is an immutable value whose equals, hashCode and toString cover all six
 * fields. isContentSame defers to equals. getSamenessKey returns null, and isSameItem defers to
 * ListItem's shared default.
 */
package ui.feed;

import androidx.compose.runtime.Composer;

import com.meldelia.levelup.core.model.ixletra.OrderConveyance;

import kotlin.jvm.internal.Intrinsics;
import text.TextBinder;
import text.TextResource;

public final class CardContentFeedAlertItem implements ListItem {
    public final TextResource address;
    public final TextResource confirmation;
    public final TextResource eta;
    public final OrderConveyance.FulfillmentType fulfillmentType;
    public final String url;
    public final TextResource title;

    /**
     * Intrinsics null-checks all six arguments and throws at construction if any is null, which
     * lets hashCode call hashCode on every field without guards.
     */
    public CardContentFeedAlertItem(TextResource address, TextResource confirmation, TextResource eta, OrderConveyance.FulfillmentType fulfillmentType, String url, TextResource title) {
        Intrinsics.checkNotNullParameter(address, "address");
        Intrinsics.checkNotNullParameter(confirmation, "confirmation");
        Intrinsics.checkNotNullParameter(eta, "eta");
        Intrinsics.checkNotNullParameter(fulfillmentType, "fulfillmentType");
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(title, "title");
        this.address = address;
        this.confirmation = confirmation;
        this.eta = eta;
        this.fulfillmentType = fulfillmentType;
        this.url = url;
        this.title = title;
    }

    @Override // ui.feed.ListItem
    public final boolean isContentSame(ListItem otherItem) {
        Intrinsics.checkNotNullParameter(otherItem, "otherItem");
        // Content counts as the same only when equals holds, that is, when all six fields match,
        // url included.
        return Intrinsics.areEqual(this, otherItem);
    }

    @Override
    public final int hashCode() {
        // Folds the fields with multiplier 31, starting from address. If every field hashed to 1,
        // the steps would give 31, 32, 992, 993, 30783, 30784, 954304, 954305, 29583455 and
        // finally 29583456.
        return this.title.hashCode() + (this.url.hashCode() + (this.fulfillmentType.hashCode() + (this.eta.hashCode() + (this.confirmation.hashCode() + this.address.hashCode() * 31) * 31) * 31) * 31) * 31;
    }

    @Override
    public final String toString() {
        StringBuilder start = new StringBuilder("CardContentFeedAlertItem(address=");
        start.append(this.address);
        start.append(", confirmation=");
        start.append(this.confirmation);
        start.append(", eta=");
        start.append(this.eta);
        start.append(", fulfillmentType=");
        start.append(this.fulfillmentType);
        start.append(", url=");
        start.append(this.url);
        start.append(", title=");
        return start.append(this.title).append(')').toString();
    }

    public CardContentFeedAlertItem() {
        // The no-argument form fills every text with TextBinder.EMPTY, the url with an empty
        // string and the fulfillment type with PICKUP.
        this(TextBinder.EMPTY, TextBinder.EMPTY, TextBinder.EMPTY, OrderConveyance.FulfillmentType.PICKUP, "", TextBinder.EMPTY);
    }

    @Override // ui.feed.ListItem
    public final Object getSamenessKey() {
        // Every instance reports a null sameness key.
        return null;
    }

    @Override // ui.feed.ListItem
    public final boolean isSameItem(ListItem listItem) {
        return ListItem.DefaultImpls.isSameItem(this, listItem);
    }

    @Override
    public final void render(ActionListener actionListener, Composer composer, int flags) {
        ListItem.DefaultImpls.render(this, actionListener, composer, flags);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CardContentFeedAlertItem)) {
            return false;
        }
        CardContentFeedAlertItem cardContentFeedAlertItem = (CardContentFeedAlertItem) obj;
        if (!Intrinsics.areEqual(this.address, cardContentFeedAlertItem.address)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.confirmation, cardContentFeedAlertItem.confirmation)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.eta, cardContentFeedAlertItem.eta)) {
            return false;
        }
        // fulfillmentType is an enum, so a reference comparison is enough.
        if (this.fulfillmentType != cardContentFeedAlertItem.fulfillmentType) {
            return false;
        }
        if (!Intrinsics.areEqual(this.url, cardContentFeedAlertItem.url)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, cardContentFeedAlertItem.title)) {
            return false;
        }
        return true;
    }
}
