/*
 * Handles a tap on one option of a tip selector row. If the row is enabled, it moves the selected
 * styling from the previously chosen option to the tapped one in the owning view holder. It then
 * reports the tapped option's action argument through that holder. The holder's selectedIndex and
 * selectorBindings are shared state that this listener reads and writes directly.
 */
package ui.feed;

import android.view.View;

import com.meldelia.levelup.design.databinding.LevelupItemControlTipSelectorSelectedBinding;

public final class ControlTipSelectorClickListener implements View.OnClickListener {
    public final ControlTipSelectorRowItem item;
    public final TipSelectorViewHolder owner;
    public final int index;
    public final SelectorItem selector;

    public ControlTipSelectorClickListener(ControlTipSelectorRowItem item, TipSelectorViewHolder owner, int i, SelectorItem selectorItem) {
        this.item = item;
        this.owner = owner;
        this.index = i;
        this.selector = selectorItem;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View it) {
        ControlTipSelectorRowItem item = this.item;
        TipSelectorViewHolder owner = this.owner;
        int i = this.index;
        SelectorItem selector = this.selector;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(item, "$item");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(owner, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(selector, "$selector");
        // Taps on a disabled row do nothing: the styling does not change and no action is
        // reported.
        if (item.enabled) {
            Integer num = owner.selectedIndex;
            // Tapping the option that is already selected skips the restyling but still reports
            // the action below. A null selectedIndex means no option has been selected yet.
            if (num == null || i != num.intValue()) {
                LevelupItemControlTipSelectorSelectedBinding binding = owner.selectorBindings.get(owner.selectedIndex);
                // If no binding is found for the old index, there is nothing to unselect and that
                // step is skipped.
                if (binding != null) {
                    owner.setSelectorState(binding, false, true);
                }
                owner.selectedIndex = Integer.valueOf(i);
                LevelupItemControlTipSelectorSelectedBinding binding1 = owner.selectorBindings.get(i);
                if (binding1 != null) {
                    owner.setSelectorState(binding1, true, true);
                }
            }
            owner.onItemAction(item, selector.actionArgument);
        }
    }
}
