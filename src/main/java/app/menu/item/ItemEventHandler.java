/*
 * Provides the two per-event callbacks used by the item-detail form pipeline. call pushes a scroll
 * position as a side effect when the error banner is tapped, and call_2 returns the timer that
 * debounce waits on for each event. Both use the same view model, its scroll subject and its
 * background computation scheduler.
 */
package app.menu.item;

import java.util.concurrent.TimeUnit;

public final class ItemEventHandler implements rx.functions.Action1 {
    public final ItemDetailViewModel viewModel;

    public ItemEventHandler(ItemDetailViewModel itemDetailViewModel) {
        this.viewModel = itemDetailViewModel;
    }


    /**
     * The returned timer is the debounce window: an event goes on only if no other event arrives
     * before its timer fires.
     */
    public final Object call_2(Object obj) {
        ItemDetailViewModel itemDetailViewModel = this.viewModel;
        ItemDetailEvent itemDetailEvent = (ItemDetailEvent) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(itemDetailViewModel, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(itemDetailEvent, "it");
        TimeUnit unit = TimeUnit.MILLISECONDS;
        // Text edits wait 450 ms; every other event passes without delay.
        return rx.Observable.timer(itemDetailEvent instanceof ItemDetailEvent.InstructionsUpdated ? 450L : itemDetailEvent instanceof ItemDetailEvent.CustomerNameUpdated ? 450L : 0L, unit, itemDetailViewModel.schedulers.backgroundComputation());
    }

    @Override
    public final void call(Object obj) {
        ItemDetailViewModel itemDetailViewModel = this.viewModel;
        ItemDetailEvent itemDetailEvent = (ItemDetailEvent) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(itemDetailViewModel, "this$0");
        // Every other event type passes through with no effect.
        if (itemDetailEvent instanceof ItemDetailEvent.ErrorBannerClicked) {
            itemDetailViewModel.scrollSubject.onNext(new ScrollState(((ItemDetailEvent.ErrorBannerClicked) itemDetailEvent).position));
        }
    }
}
