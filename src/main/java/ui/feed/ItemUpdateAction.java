/*
 * Deferred callback that, when invoked, reports the captured empty-state item to its view holder
 * through onItemAction with the item's constructiveArgument, then returns Unit.
 */
package ui.feed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ItemUpdateAction extends Lambda implements Function0 {

    public final EmptyStateViewHolder owner;
    public final EmptyStateItem target;

    public ItemUpdateAction(EmptyStateViewHolder emptyStateViewHolder, EmptyStateItem emptyStateItem) {
        // Arity 0: it takes no arguments.
        super(0);
        this.owner = emptyStateViewHolder;
        this.target = emptyStateItem;
    }

    @Override
    public final Object invoke() {
        this.owner.onItemAction(this.target, this.target.constructiveArgument);
        return Unit.INSTANCE;
    }
}
