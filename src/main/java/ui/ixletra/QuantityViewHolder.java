/*
 * Shows an option with add and remove buttons and a count. The constructor takes all views from
 * the view binding except the price, which is found by id. Bind copies the item's quantity into
 * the holder's own counter, shows the name and price, and installs the click handlers. Each click
 * changes the local counter, refreshes the text, then sends OptionQuantityUpdated with the item
 * id: true for add, false for remove. The counter stays local until the next bind reloads it from
 * the item.
 */
package ui.ixletra;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;



import app.menu.item.ItemDetailEvent;
import app.menu.item.MenuListItem;
import app.ui.base.ItemViewHolder;
import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.ui.databinding.LevelupIxleTraOptionQuantityItemBinding;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

/**
 * A view holder for an option item that has a selectable quantity.
 */
public final class QuantityViewHolder extends ItemViewHolder {

  public final LevelupIxleTraOptionQuantityItemBinding binding;

  public final ImageView addButton;
  public final ImageView removeButton;
  public final TextView quantityView;

  public final TextView priceView;

  /**
   * The click handlers never move this above item.maxQuantity or below 0; bind overwrites it from
   * the item.
   */
  public int quantity;

  public QuantityViewHolder(
    ViewGroup viewGroup,
    Function1<? super ItemDetailEvent, Unit> eventSender
  ) {
    super(viewGroup, R.layout.levelup_order_ahead_option_quantity_item, eventSender);
    LevelupIxleTraOptionQuantityItemBinding bind =
      LevelupIxleTraOptionQuantityItemBinding.bind(itemView);
    binding = bind;

    ImageView addButton = binding.levelupIxleTraMultipleQuantityAdd;
    Intrinsics.checkNotNullExpressionValue(addButton, "binding.levelupIxleTraMultipleQuantityAdd");
    this.addButton = addButton;

    ImageView removeButton = binding.levelupIxleTraMultipleQuantityRemove;
    Intrinsics.checkNotNullExpressionValue(
      removeButton, "binding.levelupIxleTraMultipleQuantityRemove");
    this.removeButton = removeButton;

    TextView quantityView = binding.levelupIxleTraMultipleQuantity;
    Intrinsics.checkNotNullExpressionValue(quantityView, "binding.levelupIxleTraMultipleQuantity");
    this.quantityView = quantityView;

    // findViewById may return null when the layout lacks this id, which is why bind checks the
    // price view for null.
    priceView =
      itemView.findViewById(R.id.levelup_order_ahead_option_price);
  }

  @Override
  public final void bind(Object ob) {
    MenuListItem.OptionFieldItem item = (MenuListItem.OptionFieldItem) ob;
    quantity = item.quantity;

    updateQuantityText();

    TextView nameView = binding.levelupIxleTraOptionName;
    nameView.setText(item.name);

    TextView textView = priceView;
    if (textView != null) {
      // A value of 0 or less hides the price. For example, 0 sets it GONE, while 150 shows the
      // item's display text.
      if (item.price.value > 0L) {
        textView.setVisibility(View.VISIBLE);
        textView.setText(item.price.display);
      } else {
        textView.setVisibility(View.GONE);
      }
    }

    // With maxQuantity 3 and quantity 3, a tap does nothing and sends no event.
    addButton.setOnClickListener(v -> { if (quantity < item.maxQuantity) { quantity = quantity + 1; updateQuantityText(); sendEvent(new ItemDetailEvent.OptionQuantityUpdated(item.id, true)); } });
    // At 0 a tap is ignored, so the count never goes negative.
    removeButton.setOnClickListener(v -> { if (quantity > 0) { quantity = quantity - 1; updateQuantityText(); sendEvent(new ItemDetailEvent.OptionQuantityUpdated(item.id, false)); } });
  }

  /**
   * Formats the current counter with the quantity format string; it is called after every change
   * so the text matches the field.
   */
  public final void updateQuantityText() {
    TextView textView = quantityView;
    textView.setText(
      itemView.getResources()
        .getString(R.string.levelup_order_ahead_quantity_format, Integer.valueOf(quantity)));
  }
}
