/*
 * Immutable render state for the add funds screen: the primary button label, the amount that
 * button submits, the list rows and a loading flag. Field-based equals and hashCode let successive
 * states be compared. The no-argument constructor builds a state in which every field has its
 * default.
 */
package wallet2;

import com.meldelia.levelup.core.model.MonetaryValue;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.EmptyList;
import ui.feed.ListItem;
import text.TextBinder;
import text.TextResource;

import java.util.List;

public final class AddFundsViewState {
    public final TextResource buttonText;
    public final MonetaryValue buttonValue;
    public final List<ListItem> items;
    public final boolean loading;

    public AddFundsViewState(TextResource textResource, MonetaryValue monetaryValue, List<? extends ListItem> list, boolean loading) {
        Intrinsics.checkNotNullParameter(textResource, "buttonText");
        Intrinsics.checkNotNullParameter(monetaryValue, "buttonValue");
        Intrinsics.checkNotNullParameter(list, "items");
        this.buttonText = textResource;
        this.buttonValue = monetaryValue;
        // Unchecked cast from a wildcard list; reading elements as ListItem holds because every
        // element is a ListItem subtype.
        this.items = (List<ListItem>) list;
        this.loading = loading;
    }

    public final int hashCode() {
        // For example, text hash t, value hash v, an empty list (hash 1) and loading false give (1
        // + (v + 31t) * 31) * 31 = 29791t + 961v + 31.
        return (this.loading ? 1 : 0) + (this.items.hashCode() + (this.buttonValue.hashCode() + this.buttonText.hashCode() * 31) * 31) * 31;
    }

    public final String toString() {
        StringBuilder builder = new StringBuilder("AddFundsViewState(buttonText=");
        builder.append(this.buttonText);
        builder.append(", buttonValue=");
        builder.append(this.buttonValue);
        builder.append(", items=");
        builder.append(this.items);
        builder.append(", loading=");
        return builder.append(this.loading).append(')').toString();
    }

    // Each set bit of mask selects the default value of the matching argument.
    public AddFundsViewState(boolean loading, int mask) {
        // Bits 1, 2 and 4 must be set: a clear bit passes null, which the main constructor's null
        // checks reject with an exception. Bit 8 alone chooses between false and the given loading
        // flag.
        this((mask & 1) != 0 ? TextBinder.EMPTY : null, (mask & 2) != 0 ? new MonetaryValue(0L) : null, (mask & 4) != 0 ? EmptyList.INSTANCE : null, (mask & 8) != 0 ? false : loading);
    }

    public AddFundsViewState() {
        // Mask 15 sets all four bits: empty text, zero amount, empty list and not loading.
        this(false, 15);
    }

    public final boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof AddFundsViewState)) {
                return false;
            }
            AddFundsViewState addFundsViewState = (AddFundsViewState) other;
            if (!Intrinsics.areEqual(this.buttonText, addFundsViewState.buttonText) || !Intrinsics.areEqual(this.buttonValue, addFundsViewState.buttonValue) || !Intrinsics.areEqual(this.items, addFundsViewState.items) || this.loading != addFundsViewState.loading) {
                return false;
            }
        }
        return true;
    }
}
