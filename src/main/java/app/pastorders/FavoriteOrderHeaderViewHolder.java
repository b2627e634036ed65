/*
 * Feed view holder that inflates the favorite-order header layout and writes a header item's title
 * text into its title view on each bind.
 */
package app.pastorders;

import android.view.ViewGroup;
import android.widget.TextView;


import com.meldelia.levelup.ui.databinding.LevelupFavoriteOrderHeaderItemBinding;

import ui.feed.ActionListener;
import ui.feed.BaseViewHolder;
import ui.feed.ListItem;

import text.TextBinder;

import kotlin.jvm.internal.Reflection;

import kotlin.jvm.internal.Intrinsics;

import app.labels.EnumLabels;
import app.ui.base2.AppUtils;

public final class FavoriteOrderHeaderViewHolder extends BaseViewHolder {
    public FavoriteOrderHeaderViewHolder(ViewGroup viewGroup, ActionListener actionListener) {
        super(AppUtils.inflateBinding(EnumLabels.createInflater(viewGroup, "parent", actionListener, "actionListener", "from(view.context)"), viewGroup, Reflection.getOrCreateKotlinClass(LevelupFavoriteOrderHeaderItemBinding.class)), actionListener);
    }

    @Override
    public void bind(ListItem item) {
        // The cast assumes the adapter routes only FavoriteOrderHeaderItem to this holder. Any
        // other item type throws ClassCastException.
        FavoriteOrderHeaderItem headerItem = (FavoriteOrderHeaderItem) item;
        TextView textView = ((LevelupFavoriteOrderHeaderItemBinding) this.binding).title;
        Intrinsics.checkNotNullExpressionValue(textView, "binding.levelupFavoriteOrderTitle");
        // Binding overwrites the text on every call, so a recycled holder shows only the latest
        // item's title.
        TextBinder.bind(textView, headerItem.title);
    }
}
