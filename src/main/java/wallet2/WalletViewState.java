/*
 * Immutable render state for the wallet screen: an optional deleted card pair, an error flag, list
 * rows, a loading flag, optional text, a preloaded balance and a flag for the primary button. The
 * masked constructor fills in defaults for selected fields. Equality and hashing cover all seven
 * fields, and the two optional fields may be null. The no-argument form yields no pair, no text,
 * empty rows, a zero balance and every flag false.
 */
package wallet2;

import com.meldelia.levelup.core.model.MonetaryValue;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.EmptyList;
import ui.feed.ListItem;
import kotlin.Pair;
import text.TextResource;

import java.util.List;

public final class WalletViewState {
    /**
     * Nullable; a non-null value makes each render request the delete card dialog.
     */
    public final Pair<String, String> deletedCardInfo;
    public final boolean error;
    public final List<ListItem> items;
    public final boolean loading;
    /**
     * Nullable; null leaves the optional step view unchanged.
     */
    public final TextResource optionalText;
    /**
     * Never null after construction; the default is a zero amount.
     */
    public final MonetaryValue preloadedBalance;
    public final boolean showPrimaryButton;

    // Each set bit of mask selects the default value of the matching argument.
    public WalletViewState(Pair pair, boolean error, List list, boolean loading, TextResource textResource, MonetaryValue monetaryValue, boolean showPrimaryButton, int mask) {
        // Bit values follow argument order: 1 pair, 2 error, 4 items, 8 loading, 16 text, 32
        // balance, 64 button flag.
        List itemList = (mask & 4) != 0 ? EmptyList.INSTANCE : list;
        TextResource text = (mask & 16) != 0 ? null : textResource;
        MonetaryValue balance = (mask & 32) != 0 ? new MonetaryValue(0L) : monetaryValue;
        // The checks run after defaults are applied, so with bits 4 or 32 clear the caller must
        // pass a non-null list or balance.
        Intrinsics.checkNotNullParameter(itemList, "items");
        Intrinsics.checkNotNullParameter(balance, "preloadedBalance");
        this.deletedCardInfo = (mask & 1) != 0 ? null : pair;
        this.error = (mask & 2) != 0 ? false : error;
        this.items = itemList;
        this.loading = (mask & 8) != 0 ? false : loading;
        this.optionalText = text;
        this.preloadedBalance = balance;
        this.showPrimaryButton = (mask & 64) != 0 ? false : showPrimaryButton;
    }

    @Override
    public final int hashCode() {
        // Absent nullable fields hash as 0; for the default state the running value goes 0, 0, 31,
        // 961, 29791 before the balance hash is added.
        int result = (this.deletedCardInfo == null ? 0 : this.deletedCardInfo.hashCode()) * 31;
        result = (result + (this.error ? 1 : 0)) * 31;
        result = (this.items.hashCode() + result) * 31;
        result = (result + (this.loading ? 1 : 0)) * 31;
        // Null optional text adds 0, the same contribution as the absent pair above.
        result = (result + (this.optionalText != null ? this.optionalText.hashCode() : 0)) * 31;
        result = (this.preloadedBalance.hashCode() + result) * 31;
        return result + (this.showPrimaryButton ? 1 : 0);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("WalletViewState(deletedCardInfo=");
        builder.append(this.deletedCardInfo);
        builder.append(", error=");
        builder.append(this.error);
        builder.append(", items=");
        builder.append(this.items);
        builder.append(", loading=");
        builder.append(this.loading);
        builder.append(", optionalText=");
        builder.append(this.optionalText);
        builder.append(", preloadedBalance=");
        builder.append(this.preloadedBalance);
        builder.append(", showPrimaryButton=");
        return builder.append(this.showPrimaryButton).append(')').toString();
    }

    public WalletViewState() {
        // Mask 127 sets all seven bits, so every null argument is replaced by its default.
        this(null, false, null, false, null, null, false, 127);
    }

    @Override
    public final boolean equals(Object other) {
        // Fields are compared in declaration order, and the first mismatch returns false.
        if (this == other) {
            return true;
        }
        if (!(other instanceof WalletViewState)) {
            return false;
        }
        WalletViewState walletViewState = (WalletViewState) other;
        // Handles null on either side, so two states without a pair compare equal on this field.
        if (!Intrinsics.areEqual(this.deletedCardInfo, walletViewState.deletedCardInfo)) {
            return false;
        }
        if (this.error != walletViewState.error) {
            return false;
        }
        if (!Intrinsics.areEqual(this.items, walletViewState.items)) {
            return false;
        }
        if (this.loading != walletViewState.loading) {
            return false;
        }
        if (!Intrinsics.areEqual(this.optionalText, walletViewState.optionalText)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.preloadedBalance, walletViewState.preloadedBalance)) {
            return false;
        }
        return this.showPrimaryButton == walletViewState.showPrimaryButton;
    }
}
