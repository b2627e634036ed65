/*
 * Binds the customer-name section: a fixed header title and hint, the name field filled from the
 * item's text, and a text watcher that reports each edit as a CustomerNameUpdated event. The
 * watcher is kept in nameWatcher between binds so the next bind can detach it before replacing the
 * text. The order of detach, setText and then attach keeps text set by code from being reported as
 * a user edit. It also keeps repeated binds of the same holder from stacking watchers.
 */
package ui.ixletra;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import app.menu.item.ItemDetailEvent;
import app.menu.item.MenuListItem;
import app.ui.base.ItemViewHolder;
import app.ui.watch.TextChangeListener;

import com.kurejuicebar.kurejuicebar.android.app.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class CustomerNameViewHolder extends ItemViewHolder {
    public EditText customerName;
    /**
     * Null until the first bind; after that, the watcher currently attached to customerName, so
     * the next bind knows what to remove.
     */
    public TextChangeListener nameWatcher;
    public TextView title;

    public CustomerNameViewHolder(ViewGroup viewGroup, Function1<? super ItemDetailEvent, Unit> eventSender) {
        super(viewGroup, R.layout.levelup_menu_item_customer_name, eventSender);
        Intrinsics.checkNotNullParameter(viewGroup, "viewGroup");
        Intrinsics.checkNotNullParameter(eventSender, "eventSender");
    }

    @Override // app.ui.base.ItemViewHolder
    public final void bind(Object obj) {
        MenuListItem.CustomerNameItem customerNameItem = (MenuListItem.CustomerNameItem) obj;
        View view = this.itemView.findViewById(R.id.levelup_menu_item_section_header);
        Intrinsics.checkNotNullExpressionValue(view, "itemView.findViewById(R.…menu_item_section_header)");
        this.title = (TextView) view;
        View view2 = this.itemView.findViewById(R.id.levelup_order_ahead_menu_item_customer_name);
        Intrinsics.checkNotNullExpressionValue(view2, "itemView.findViewById(R.…_menu_item_customer_name)");
        this.customerName = (EditText) view2;
        TextView textView = this.title;
        if (textView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("title");
            throw null;
        }
        // The title and the hint come from fixed string resources; only the field's text depends
        // on the item.
        textView.setText(R.string.levelup_menu_item_customer_name_title);
        EditText editText = this.customerName;
        if (editText == null) {
            Intrinsics.throwUninitializedPropertyAccessException("name");
            throw null;
        }
        editText.setHint(R.string.levelup_menu_item_customer_name_hint);
        // Detach the previous watcher so setting the text does not send an event
        TextChangeListener textChangeListener = this.nameWatcher;
        // On the first bind there is no watcher yet, so nothing is removed.
        if (textChangeListener != null) {
            EditText editText2 = this.customerName;
            if (editText2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("name");
                throw null;
            }
            // If the old watcher were left attached, every later bind would add another one, and a
            // single keystroke would then send one event per watcher.
            editText2.removeTextChangedListener(textChangeListener);
        }
        EditText editText3 = this.customerName;
        if (editText3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("name");
            throw null;
        }
        editText3.setText(customerNameItem.text);
        // A fresh watcher is made on each bind and attached only after setText, so the item's own
        // text never comes back as an update event.
        TextChangeListener textChangeListener2 = new TextChangeListener(new CustomerNameInstructionsFunction(this));
        this.nameWatcher = textChangeListener2;
        EditText editText4 = this.customerName;
        if (editText4 != null) {
            editText4.addTextChangedListener(textChangeListener2);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("name");
            throw null;
        }
    }
}
