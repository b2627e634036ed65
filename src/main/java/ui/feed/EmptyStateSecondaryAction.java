/*
 * Zero-argument callback that reports the bound empty-state item to its view holder's
 * onItemAction, passing the item's destructiveArgument.
 */
package ui.feed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class EmptyStateSecondaryAction extends Lambda implements Function0 {
    public final EmptyStateViewHolder $viewHolder;
    public final EmptyStateItem $item;

    public EmptyStateSecondaryAction(EmptyStateViewHolder viewHolder, EmptyStateItem item) {
        super(0);
        this.$viewHolder = viewHolder;
        this.$item = item;
    }

    /**
     * Returns Unit.INSTANCE because a Kotlin Function0 must return a value.
     */
    @Override
    public final Object invoke() {
        BaseViewHolder $this$with = this.$viewHolder;
        EmptyStateItem item = this.$item;
        $this$with.onItemAction(item, item.destructiveArgument);
        return Unit.INSTANCE;
    }
}
