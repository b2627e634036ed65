/*
 * View holder for the header row: it inflates the header binding with a no-op action listener, and
 * bind writes the HeaderItem's title into the title TextView.
 */
package app.ixletra.completed;

import android.view.ViewGroup;
import android.widget.TextView;

import com.meldelia.levelup.ui.databinding.LevelupIxleTraCompletedOrderHeaderBinding;

import kotlin.jvm.internal.Reflection;
import ui.feed.BaseViewHolder;
import ui.feed.ListItem;
import ui.feed.NoOpActionListener;
import text.TextBinder;
import kotlin.jvm.internal.Intrinsics;
import app.ui.base2.AppUtils;

public final class HeaderViewHolder extends BaseViewHolder {
    public HeaderViewHolder(final ViewGroup viewGroup) {
        // The binding is inflated into the parent's context; NoOpActionListener means this row
        // reports no actions.
        super(
                AppUtils.inflateBinding(android.view.LayoutInflater.from(viewGroup.getContext()), viewGroup, Reflection.getOrCreateKotlinClass(LevelupIxleTraCompletedOrderHeaderBinding.class)), NoOpActionListener.INSTANCE);
    }

    @Override
    public void bind(final ListItem listItem) {
        // The adapter must give this holder only HeaderItem rows, or the cast throws
        // ClassCastException.
        final HeaderItem headerItem = (HeaderItem) listItem;
        final TextView levelupIxleTraCompletedOrderHeaderTitle = ((LevelupIxleTraCompletedOrderHeaderBinding) this.binding).levelupIxleTraCompletedOrderHeaderTitle;
        Intrinsics.checkNotNullExpressionValue(levelupIxleTraCompletedOrderHeaderTitle, "binding.levelupIxleTraCompletedOrderHeaderTitle");
        TextBinder.bind(levelupIxleTraCompletedOrderHeaderTitle, headerItem.title);
    }
}
