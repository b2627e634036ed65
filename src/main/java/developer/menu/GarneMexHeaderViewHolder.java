/*
 * View holder for the GarneMexHeaderItem row. It inflates the header binding and uses a no-op
 * action listener, so the row sends no actions. Binding puts the item's title into the header
 * TextView.
 */
package developer.menu;

import android.view.ViewGroup;
import android.widget.TextView;


import com.meldelia.levelup.ui.databinding.LevelupItemGarneMexHeaderBinding;

import ui.feed.BaseViewHolder;
import ui.feed.ListItem;
import ui.feed.NoOpActionListener;

import text.TextBinder;

import kotlin.jvm.internal.Reflection;

import kotlin.jvm.internal.Intrinsics;
import app.ui.base2.AppUtils;

public final class GarneMexHeaderViewHolder extends BaseViewHolder {
    public GarneMexHeaderViewHolder(ViewGroup viewGroup) {
        super(AppUtils.inflateBinding(android.view.LayoutInflater.from(viewGroup.getContext()), viewGroup, Reflection.getOrCreateKotlinClass(LevelupItemGarneMexHeaderBinding.class)), NoOpActionListener.INSTANCE);
    }

    @Override
    public void bind(ListItem listItem) {
        // Expects only GarneMexHeaderItem here. Any other item fails this cast with
        // ClassCastException.
        GarneMexHeaderItem item = (GarneMexHeaderItem) listItem;
        // The cast to the header binding class matches the binding class inflated in the
        // constructor.
        TextView textView = ((LevelupItemGarneMexHeaderBinding) this.binding).levelupItemGarneMexHeaderTitle;
        Intrinsics.checkNotNullExpressionValue(textView, "binding.levelupItemGarneMexHeaderTitle");
        TextBinder.bind(textView, item.title);
    }
}
