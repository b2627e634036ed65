/*
 * Feed view holder that inflates the empty-state layout and writes a PastOrderEmptyItem's message
 * into its text view on each bind.
 */
package app.pastorders;

import android.view.ViewGroup;
import android.widget.TextView;


import com.meldelia.levelup.ui.databinding.LevelupPastOrderEmptyItemBinding;

import ui.feed.ActionListener;
import ui.feed.BaseViewHolder;
import ui.feed.ListItem;

import text.TextBinder;

import kotlin.jvm.internal.Reflection;

import kotlin.jvm.internal.Intrinsics;

import app.labels.EnumLabels;
import app.ui.base2.AppUtils;

public final class PastOrderEmptyViewHolder extends BaseViewHolder {
    public PastOrderEmptyViewHolder(ViewGroup viewGroup, ActionListener actionListener) {
        super(AppUtils.inflateBinding(EnumLabels.createInflater(viewGroup, "parent", actionListener, "actionListener", "from(view.context)"), viewGroup, Reflection.getOrCreateKotlinClass(LevelupPastOrderEmptyItemBinding.class)), actionListener);
    }

    @Override
    public void bind(ListItem item) {
        // The cast assumes only PastOrderEmptyItem reaches this holder. Other item types throw
        // ClassCastException.
        PastOrderEmptyItem emptyItem = (PastOrderEmptyItem) item;
        TextView textView = ((LevelupPastOrderEmptyItemBinding) this.binding).emptyText;
        Intrinsics.checkNotNullExpressionValue(textView, "binding.levelupPastOrderEmptyText");
        // The text is rewritten on every bind, so a recycled holder never keeps an earlier
        // message.
        TextBinder.bind(textView, emptyItem.text);
    }
}
