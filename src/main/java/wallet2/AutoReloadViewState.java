/*
 * Immutable render state for the auto reload screen: an error flag, list rows and a loading flag,
 * with field-based equality and hashing. The masked constructor fills in defaults; the no-argument
 * form yields no error, no rows and not loading.
 */
package wallet2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.EmptyList;
import ui.feed.ListItem;

import java.util.List;

public final class AutoReloadViewState {
    public final boolean error;
    public final List<ListItem> items;
    public final boolean loading;

    // Each set bit of mask selects the default value of the matching argument.
    public AutoReloadViewState(boolean error, List list, boolean loading, int mask) {
        // Bit 2 selects the empty list; with that bit clear, a null list fails the check below.
        List itemList = (mask & 2) != 0 ? EmptyList.INSTANCE : list;
        Intrinsics.checkNotNullParameter(itemList, "items");
        // Bit 1 forces error to false and bit 4 forces loading to false.
        this.error = (mask & 1) != 0 ? false : error;
        this.items = itemList;
        this.loading = (mask & 4) != 0 ? false : loading;
    }

    public final int hashCode() {
        // For example, error true, an empty list (hash 1) and loading false give 0 + (1 + 1 * 31)
        // * 31 = 992.
        return (this.loading ? 1 : 0) + (this.items.hashCode() + (this.error ? 1 : 0) * 31) * 31;
    }

    public final String toString() {
        StringBuilder builder = new StringBuilder("AutoReloadViewState(error=");
        builder.append(this.error);
        builder.append(", items=");
        builder.append(this.items);
        builder.append(", loading=");
        return builder.append(this.loading).append(')').toString();
    }

    public AutoReloadViewState() {
        // Mask 7 sets all three bits, so the null list is replaced by the empty list.
        this(false, null, false, 7);
    }

    public final boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof AutoReloadViewState)) {
                return false;
            }
            AutoReloadViewState autoReloadViewState = (AutoReloadViewState) other;
            if (this.error != autoReloadViewState.error || !Intrinsics.areEqual(this.items, autoReloadViewState.items) || this.loading != autoReloadViewState.loading) {
                return false;
            }
        }
        return true;
    }
}
