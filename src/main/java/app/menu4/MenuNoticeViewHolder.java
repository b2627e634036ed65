/*
 * Inflates the notice layout and binds a MenuNoticeItem's text into it. When the list is laid out
 * by a staggered grid, it makes the row span the full width. The row handles no actions, so the
 * base class gets a no-op listener.
 */
package app.menu4;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.meldelia.levelup.ui.databinding.LevelupItemMenuNoticeBinding;

import text.TextBinder;
import ui.feed.BaseViewHolder;
import ui.feed.NoOpActionListener;
import ui.feed.ListItem;
import kotlin.jvm.internal.Reflection;
import app.ui.base2.AppUtils;

/**
 * A view holder for a menu notice.
 */
public final class MenuNoticeViewHolder
        extends BaseViewHolder {

    /**
     * Creates an instance.
     */
    public MenuNoticeViewHolder(
            final ViewGroup viewGroup) {
        // No listener parameter is taken; NoOpActionListener is passed because the notice has no
        // click handling.
        super(AppUtils.inflateBinding(
                android.view.LayoutInflater.from(viewGroup.getContext()),
                viewGroup,
                Reflection.getOrCreateKotlinClass(LevelupItemMenuNoticeBinding.class)),
                NoOpActionListener.INSTANCE);
    }

    @Override
    public final void bind(final ListItem listItem) {
        final MenuNoticeItem menuNoticeItem = (MenuNoticeItem) listItem;
        final ViewGroup.LayoutParams layoutParams = this.itemView.getLayoutParams();
        final StaggeredGridLayoutManager.LayoutParams gridLayoutParams;

        // Under other layout managers, the params are of another type; the span step is then
        // skipped.
        if (layoutParams instanceof StaggeredGridLayoutManager.LayoutParams) {
            gridLayoutParams = (StaggeredGridLayoutManager.LayoutParams) layoutParams;
        } else {
            gridLayoutParams = null;
        }

        // A notice spans all columns of the grid.
        if (gridLayoutParams != null) {
            gridLayoutParams.setFullSpan(true);
        }
        final TextView levelupItemMenuNoticeText = ((LevelupItemMenuNoticeBinding) binding).levelupItemMenuNoticeText;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(levelupItemMenuNoticeText, "binding.levelupItemMenuNoticeText");

        // The cast above assumes only MenuNoticeItem rows reach this holder.
        TextBinder.bind(levelupItemMenuNoticeText, menuNoticeItem.text);
    }
}
