/*
 * Immutable row data for one transaction history entry: a date, title and amount texts, a
 * refund-mark flag and a required uuid. Equality, hashing and printing cover all five fields.
 * isContentSame relies on that equals, so two separately built items with the same values count as
 * the same content for the list.
 */
package transactionhistory2;

import ui.feed.ActionListener;
import ui.feed.ListItem;


import androidx.compose.runtime.Composer;

import java.util.Date;

import text.TextResource;

import kotlin.jvm.internal.Intrinsics;

/**
 * Item which contains already prepared data needed to show an item of transaction history list.
 */
public final class TransactionHistoryItem implements ListItem {

    /**
     * May be null; only uuid is checked at construction.
     */
    public final Date date;

    public final TextResource title;

    public final TextResource amount;

    /**
     * True hides the refunded mark on the row.
     */
    public final boolean hideRefundMark;

    public final String uuid;

    @Override
    public boolean isContentSame(ListItem otherItem) {
        Intrinsics.checkNotNullParameter(otherItem, "otherItem");
        return Intrinsics.areEqual(this, otherItem);
    }

    /**
     * @param date Transaction date
     * @param title Transaction title
     * @param amount Transaction amount
     * @param hideRefundMark Hide the mark indicating that the transaction was refunded
     * @param uuid Item uuid
     */
    public TransactionHistoryItem(
            Date date,
            TextResource title,
            TextResource amount,
            boolean hideRefundMark,
            String uuid) {
        // Only uuid must be non-null; date, title and amount may be null.
        Intrinsics.checkNotNullParameter(uuid, "uuid");

        this.date = date;
        this.title = title;
        this.amount = amount;
        this.hideRefundMark = hideRefundMark;
        this.uuid = uuid;
    }

    @Override
    public int hashCode() {
        // Folds the fields in declaration order with a multiplier of 31, counting a null as 0 and
        // the flag as 1 or 0. For example, with all three nullable fields null, the flag true and
        // uuid "a": 0, 0, 0, then (0+1)*31 = 31, and 97 + 31 = 128.
        int dateHash = (date == null ? 0 : date.hashCode()) * 31;
        int titleHash = ((title == null ? 0 : title.hashCode()) + dateHash) * 31;
        int amountHash = ((amount == null ? 0 : amount.hashCode()) + titleHash) * 31;
        int refundMark = hideRefundMark ? 1 : 0;
        int withRefundMark = (amountHash + refundMark) * 31;
        return uuid.hashCode() + withRefundMark;
    }

    @Override
    public String toString() {
        return new StringBuilder("TransactionHistoryItem(date=").append(date).append(", title=")
                .append(title).append(", amount=").append(amount).append(", hideRefundMark=").append(hideRefundMark)
                .append(", uuid=").append(uuid).append(')').toString();
    }

    @Override
    public boolean isSameItem(ListItem otherItem) {
        return ListItem.DefaultImpls.isSameItem(this, otherItem);
    }

    @Override
    public void render(ActionListener actionListener, Composer composer, int changed) {
        ListItem.DefaultImpls.render(this, actionListener, composer, changed);
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof TransactionHistoryItem) {
                TransactionHistoryItem another = (TransactionHistoryItem) o;
                // Compares every field; the three object fields use the null-safe areEqual, and
                // the primitive flag uses ==.
                if (Intrinsics.areEqual(this.date, another.date)
                        && Intrinsics.areEqual(title, another.title)
                        && Intrinsics.areEqual(amount, another.amount)
                        && hideRefundMark == another.hideRefundMark
                        && Intrinsics.areEqual(uuid, another.uuid)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public Object getSamenessKey() {
        // No sameness key is given; isSameItem uses ListItem's default.
        return null;
    }
}
