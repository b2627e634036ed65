/*
 * View holder for an amount line: it inflates the price-line binding with a no-op action listener,
 * and bind writes the item's amount and title into their two TextViews.
 */
package app.ixletra.completed;

import android.view.ViewGroup;
import android.widget.TextView;

import com.meldelia.levelup.ui.databinding.LevelupIxleTraCompletedOrderPriceLineBinding;

import kotlin.jvm.internal.Reflection;
import ui.feed.BaseViewHolder;
import ui.feed.ListItem;
import ui.feed.NoOpActionListener;
import text.TextBinder;
import kotlin.jvm.internal.Intrinsics;
import app.ui.base2.AppUtils;

public final class LineAmountViewHolder extends BaseViewHolder {

    public LineAmountViewHolder(final ViewGroup viewGroup) {
        super(
            AppUtils.inflateBinding(android.view.LayoutInflater.from(viewGroup.getContext()), viewGroup, Reflection.getOrCreateKotlinClass(LevelupIxleTraCompletedOrderPriceLineBinding.class)), NoOpActionListener.INSTANCE);
    }

    @Override
    public void bind(final ListItem listItem) {
        // The adapter must pair this holder with LineAmountItem only, or the cast throws.
        final LineAmountItem lineAmountItem = (LineAmountItem)listItem;
        final TextView textView = ((LevelupIxleTraCompletedOrderPriceLineBinding)this.binding).levelupIxleTraCompletedOrderPriceAmount;
        Intrinsics.checkNotNullExpressionValue(textView, "binding.levelupIxleTraCompletedOrderPriceAmount");
        // Amount and title are bound separately, each into its own TextView from the binding.
        TextBinder.bind(textView, lineAmountItem.amount);
        final TextView textView2 = ((LevelupIxleTraCompletedOrderPriceLineBinding)this.binding).levelupIxleTraCompletedOrderPriceTitle;
        Intrinsics.checkNotNullExpressionValue(textView2, "binding.levelupIxleTraCompletedOrderPriceTitle");
        TextBinder.bind(textView2, lineAmountItem.title);
    }
}
