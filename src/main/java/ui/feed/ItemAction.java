/*
 * Immutable pair of a list item and the argument sent with an action on it; equality and hashing
 * cover both fields.
 */
package ui.feed;

import androidx.annotation.NonNull;
import kotlin.jvm.internal.Intrinsics;

public final class ItemAction {
    @NonNull
    public final ListItem item;
    /**
     * May be null, since the card view holders pass null for plain clicks.
     */
    public final Object actionArgument;

    @Override
    public final String toString() {
        return new StringBuilder("ItemAction(item=").append(item)
                .append(", actionArgument=").append(actionArgument).append(')').toString();
    }

    public ItemAction(@NonNull ListItem item, Object actionArgument) {
        this.item = item;
        this.actionArgument = actionArgument;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ItemAction)) {
            return false;
        }
        ItemAction other = (ItemAction) o;
        if (!Intrinsics.areEqual(item, other.item)) {
            return false;
        }
        if (!Intrinsics.areEqual(actionArgument, other.actionArgument)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Example: an item hashing to 2 with a null argument gives 2*31 + 0 = 62. A non-null
        // argument adds its own hash instead of 0.
        int result = item.hashCode() * 31;
        Object actionArgument = this.actionArgument;
        return result + (actionArgument == null ? 0 : actionArgument.hashCode());
    }
}
