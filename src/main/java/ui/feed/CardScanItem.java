/*
 * Holds the data for the scan card as an immutable value: whether the scan type may be chosen, a
 * check-in variant flag, an empty flag, and optional QR code data. equals and hashCode cover all
 * four fields, and isContentSame relies on equals, so a change in any field counts as changed
 * content when lists are compared. No sameness key is given, and identity matching is left to
 * ListItem's default isSameItem.
 */
package ui.feed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.internal.Intrinsics;

public final class CardScanItem implements ListItem {
    public final boolean allowScanTypeSelection;
    public final boolean forceTwoTouchInStore;
    public final boolean isEmpty;
    public final QrCodeItem qrCodeItem;

    /**
     * Builds the empty state: no QR code and no check-in variant. Only the selection flag is set
     * by the caller.
     */
    public CardScanItem(boolean allowScanTypeSelection) {
        this.allowScanTypeSelection = allowScanTypeSelection;
        this.forceTwoTouchInStore = false;
        this.isEmpty = true;
        this.qrCodeItem = null;
    }

    public CardScanItem(boolean allowScanTypeSelection, boolean forceTwoTouchInStore, boolean isEmpty, QrCodeItem qrCodeItem) {
        this.allowScanTypeSelection = allowScanTypeSelection;
        this.forceTwoTouchInStore = forceTwoTouchInStore;
        this.isEmpty = isEmpty;
        this.qrCodeItem = qrCodeItem;
    }

    @Override // ui.feed.ListItem
    public Object getSamenessKey() {
        return null;
    }

    @Override // ui.feed.ListItem
    public boolean isContentSame(ListItem listItem) {
        Intrinsics.checkNotNullParameter(listItem, "otherItem");
        // Content equality here is full data equality as defined by equals below.
        return Intrinsics.areEqual(this, listItem);
    }

    @Override // ui.feed.ListItem
    public boolean isSameItem(ListItem listItem) {
        return ListItem.DefaultImpls.isSameItem(this, listItem);
    }

    @Override // ui.feed.ListItem
    public void render(ActionListener actionListener, Composer composer, int i) {
        ListItem.DefaultImpls.render(this, actionListener, composer, i);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CardScanItem)) {
            return false;
        }
        CardScanItem cardScanItem = (CardScanItem) obj;
        // qrCodeItem is compared null-safely, so two items that both lack a code are still equal.
        if (this.allowScanTypeSelection != cardScanItem.allowScanTypeSelection || this.forceTwoTouchInStore != cardScanItem.forceTwoTouchInStore || this.isEmpty != cardScanItem.isEmpty || !Intrinsics.areEqual(this.qrCodeItem, cardScanItem.qrCodeItem)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int allowScan = this.allowScanTypeSelection ? 1 : 0;
        // Each boolean adds exactly 1 or 0. For example, true, false, true with no code gives
        // ((1*31+0)*31+1)*31+0 = 29822.
        int hash = (allowScan != 0 ? 1 : allowScan) * 31;
        int forceTwoTouch = this.forceTwoTouchInStore ? 1 : 0;
        int hash1 = (hash + (forceTwoTouch != 0 ? 1 : forceTwoTouch)) * 31;
        int empty = this.isEmpty ? 1 : 0;
        int hash2 = (hash1 + (empty == 0 ? empty : 1)) * 31;
        QrCodeItem qrCodeItem = this.qrCodeItem;
        // A missing QR code adds 0, so the hash stays consistent with equals for null codes.
        return hash2 + (qrCodeItem == null ? 0 : qrCodeItem.hashCode());
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("CardScanItem(allowScanTypeSelection=");
        builder.append(this.allowScanTypeSelection);
        builder.append(", forceTwoTouchInStore=");
        builder.append(this.forceTwoTouchInStore);
        builder.append(", isEmpty=");
        builder.append(this.isEmpty);
        builder.append(", qrCodeItem=");
        builder.append(this.qrCodeItem);
        builder.append(')');
        return builder.toString();
    }
}
