/*
 * Shows an option chosen with a radio button. Each bind looks up the name, price and radio views,
 * fills in the name and price text, and checks the radio when the item's quantity is above zero.
 * It also uses the name as the radio's content description. A click on the whole row or on the
 * radio runs the same handler: it re-applies the checked state from the item and sends
 * SelectableOptionClicked with the item id.
 */
package ui.ixletra;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import app.menu.item.ItemDetailEvent;
import app.menu.item.MenuListItem;
import app.ui.base.ItemViewHolder;
import com.kurejuicebar.kurejuicebar.android.app.R;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;



/**
 * A view holder presenting an option item that is selectable individually.
 */
public final class SingleOptionViewHolder extends ItemViewHolder {

  public TextView nameView;

  public TextView priceView;
  public RadioButton radioButton;

  public SingleOptionViewHolder(
    ViewGroup viewGroup,
    Function1<? super ItemDetailEvent, Unit> eventSender
  ) {
    super(viewGroup, R.layout.levelup_order_ahead_option_single_item, eventSender);
  }

  @Override
  public final void bind(Object ob) {
    MenuListItem.OptionFieldItem item = (MenuListItem.OptionFieldItem) ob;

    View nameView = itemView.findViewById(R.id.levelup_order_ahead_option_name);
    Intrinsics.checkNotNullExpressionValue(nameView, "itemView.findViewById(R.…_order_ahead_option_name)");
    this.nameView = (TextView) nameView;

    View priceView = itemView.findViewById(R.id.levelup_order_ahead_option_price);
    Intrinsics.checkNotNullExpressionValue(priceView, "itemView.findViewById(R.…order_ahead_option_price)");
    this.priceView = (TextView) priceView;

    View radioButton = itemView.findViewById(R.id.levelup_order_ahead_option_radio_button);
    Intrinsics.checkNotNullExpressionValue(radioButton, "itemView.findViewById(R.…head_option_radio_button)");
    this.radioButton = (RadioButton) radioButton;

    TextView textView = this.nameView;
    if (textView == null) {
      Intrinsics.throwUninitializedPropertyAccessException("name");
    }

    textView.setText(item.name);

    TextView textView2 = this.priceView;
    if (textView2 == null) {
      Intrinsics.throwUninitializedPropertyAccessException("price");
    }

    textView2.setText(item.price.display);

    bindChecked(item);

    RadioButton radioButton2 = this.radioButton;
    if (radioButton2 == null) {
      Intrinsics.throwUninitializedPropertyAccessException("radioButton");
    }

    // Gives screen readers the option name for the radio.
    radioButton2.setContentDescription(item.name);

    // The handler resets the radio from the captured item's quantity rather than keeping the
    // toggle the tap made, so the shown state follows the item data.
    itemView.setOnClickListener(v -> { bindChecked(item); sendEvent(new app.menu.item.ItemDetailEvent.SelectableOptionClicked(item.id)); });

    RadioButton radioButton3 = this.radioButton;
    if (radioButton3 == null) {
      Intrinsics.throwUninitializedPropertyAccessException("radioButton");
    }

    radioButton3.setOnClickListener(v -> { bindChecked(item); sendEvent(new app.menu.item.ItemDetailEvent.SelectableOptionClicked(item.id)); });
  }

  /**
   * Checked only when quantity is above zero: quantity 0 leaves it unchecked, and 2 checks it.
   */
  public final void bindChecked(MenuListItem.OptionFieldItem item) {
    RadioButton radioButton2 = this.radioButton;
    if (radioButton2 == null) {
      Intrinsics.throwUninitializedPropertyAccessException("radioButton");
    }

    radioButton2.setChecked(item.quantity > 0);
  }
}
