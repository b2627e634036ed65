/*
 * Forwards a reward card's checkbox toggle to its view holder as an ItemEvent.CheckboxChanged that
 * carries the item's trailingCheckboxActionArgument. The new checked state is not passed on; only
 * the item's fixed argument travels with the event.
 */
package ui.feed;

import android.widget.CompoundButton;

import kotlin.jvm.internal.Intrinsics;

public final class ItemCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
  public final CardRewardViewHolder owner;
  public final CardReward1Item item;

  public ItemCheckedChangeListener(CardRewardViewHolder cardRewardViewHolder, CardReward1Item cardReward1Item) {

    this.owner = cardRewardViewHolder;
    this.item = cardReward1Item;
  }

  @Override // android.widget.CompoundButton.OnCheckedChangeListener
  public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
    BaseViewHolder holder = owner;
    CardReward1Item checkedItem = item;
    Intrinsics.checkNotNullParameter(holder, "this$0");
    Intrinsics.checkNotNullParameter(checkedItem, "$item");
    holder.onItemAction(checkedItem, new ItemEvent.CheckboxChanged(checkedItem.trailingCheckboxActionArgument));
  }
}
