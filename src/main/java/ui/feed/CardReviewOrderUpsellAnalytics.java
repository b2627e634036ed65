/*
 * Immutable analytics value for an upsell item, made of an item id and a name. Two instances are
 * equal when both fields match, and the names are compared null-safely.
 */
package ui.feed;

import java.util.Objects;

import app.analytics.Result;

public final class CardReviewOrderUpsellAnalytics implements Result {
    public final long itemId;
    public final String itemName;

    public CardReviewOrderUpsellAnalytics(long itemId, String itemName) {
        this.itemId = itemId;
        this.itemName = itemName;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof CardReviewOrderUpsellAnalytics)) {
            return false;
        } else {
            CardReviewOrderUpsellAnalytics analytics = (CardReviewOrderUpsellAnalytics)other;
            if (itemId != analytics.itemId) {
                return false;
            } else {
                return Objects.equals(itemName, analytics.itemName);
            }
        }
    }

    @Override
    public final int hashCode() {
        var result = Long.hashCode(itemId);
        // Uses the usual 31-multiplier combination: for itemId 5, Long.hashCode gives 5, so the
        // result is 155 plus the hash of the name.
        return 31 * result + itemName.hashCode();
    }

    @Override
    public final String toString() {
        // Produces text such as "CardReviewOrderUpsellAnalytics(itemId=5, itemName=Juice)".
        StringBuilder builder = new StringBuilder("CardReviewOrderUpsellAnalytics(itemId=");
        builder.append(itemId);
        builder.append(", itemName=");
        builder.append(itemName);
        builder.append(')');
        return builder.toString();
    }
}
