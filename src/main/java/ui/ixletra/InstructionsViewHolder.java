/*
 * Binds the special-instructions entry of a menu item. Each bind looks up the header and the edit
 * field, caps input at the item's character limit, fills in the item's stored text, then attaches
 * a fresh text listener. The old listener is removed before the text is set and the new one is
 * added after, so neither reacts to the bind's own setText, and listeners do not pile up when a
 * recycled holder is bound again.
 */
package ui.ixletra;

import android.text.InputFilter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import app.menu.item.ItemDetailEvent;
import app.menu.item.MenuListItem;
import app.ui.base.ItemViewHolder;
import app.ui.watch.TextChangeListener;
import com.kurejuicebar.kurejuicebar.android.app.R;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

/**
 * Holder for the special instructions field of a menu item.
 */
public final class InstructionsViewHolder extends ItemViewHolder {

  /**
   * Null until the first bind assigns it; getInstructions throws if it is read earlier.
   */
  public EditText instructions;

  public TextChangeListener textWatcher;

  public TextView title;

  public InstructionsViewHolder(
    ViewGroup viewGroup,
    Function1<? super ItemDetailEvent, Unit> eventSender
  ) {
    super(viewGroup, R.layout.levelup_menu_item_instructions, eventSender);
  }

  @Override
  public final void bind(Object ob) {
    MenuListItem.InstructionsItem item = (MenuListItem.InstructionsItem) ob;

    View titleView = itemView.findViewById(R.id.levelup_menu_item_section_header);
    Intrinsics.checkNotNullExpressionValue(titleView, "itemView.findViewById(R.…menu_item_section_header)");
    title = (TextView) titleView;

    View instructionsView =
      itemView.findViewById(R.id.levelup_order_ahead_menu_item_special_instructions);
    Intrinsics.checkNotNullExpressionValue(instructionsView, "itemView.findViewById(R.…tem_special_instructions)");
    instructions = (EditText) instructionsView;

    title.setText(R.string.levelup_order_ahead_special_instructions_header);

    // Replaces any filters already on the field, so only this limit applies; a charLimit of 0 lets
    // no characters be typed.
    getInstructions().setFilters(new InputFilter.LengthFilter[] {
      new InputFilter.LengthFilter(item.charLimit)
    });

    if (textWatcher != null) {
      getInstructions().removeTextChangedListener(textWatcher);
    }

    getInstructions().setText(item.text);

    // A new listener is built on every bind, tied to this holder.
    textWatcher =
      new TextChangeListener(new OptionInstructionsFunction(this));

    getInstructions().addTextChangedListener(textWatcher);
  }

  public final EditText getInstructions() {
    EditText editText = instructions;

    if (editText == null) {
      Intrinsics.throwUninitializedPropertyAccessException("instructions");
    }

    return editText;
  }
}
