/*
 * Shows a SuggestedOrderItem in the same menu item layout that MenuItemViewHolder uses, keeping
 * only the title and price. The constructor checks its arguments through checkedInflater before
 * inflation. bind routes card clicks to onItemAction, binds the price and title, fixes the title's
 * line count, and hides the calories and image views.
 */
package app.menu4;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;


import com.meldelia.levelup.ui.databinding.LevelupItemMenuBinding;

import text.TextBinder;
import ui.feed.ActionListener;
import ui.feed.BaseViewHolder;
import ui.feed.ListItem;
import kotlin.jvm.internal.Reflection;

import app.image.FlexImageLoader;
import app.ui.base2.AppUtils;

/**
 * A view holder for a suggested order.
 */
public final class SuggestedOrderViewHolder
        extends BaseViewHolder {

    /**
     * The view type.
     */
    public static final int VIEW_TYPE;
    public final FlexImageLoader imageFetcher;

    static {
        VIEW_TYPE = 0;
    }

    /**
     * Creates an instance.
     *
     * @param viewGroup The parent view.
     * @param imageFetcher The image fetcher.
     * @param actionListener The action listener.
     */
    public SuggestedOrderViewHolder(
            final ViewGroup viewGroup,
            final FlexImageLoader imageFetcher,
            final ActionListener actionListener) {
        // The null checks run inside the super arguments because Java allows nothing before super.
        super(AppUtils.inflateBinding(
                checkedInflater(viewGroup, imageFetcher, actionListener),
                viewGroup,
                Reflection.getOrCreateKotlinClass(LevelupItemMenuBinding.class)),
                actionListener);
        this.imageFetcher = imageFetcher;
    }

    /**
     * Checks the constructor arguments and returns an inflater for the parent's context.
     */
    private static LayoutInflater checkedInflater(
            final ViewGroup viewGroup,
            final FlexImageLoader imageFetcher,
            final ActionListener actionListener) {
        // Each check throws if its argument is null.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewGroup, "parent");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(imageFetcher, "imageFetcher");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(actionListener, "actionListener");
        final LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(inflater, "from(view.context)");
        return inflater;
    }

    @Override
    public final void bind(final ListItem listItem) {
        // 8 is View.GONE, used for both views hidden at the end.
        final int n = 8;

        // The cast assumes only SuggestedOrderItem rows reach this holder.
        final SuggestedOrderItem item = (SuggestedOrderItem) listItem;
        final LevelupItemMenuBinding itemBinding = (LevelupItemMenuBinding) binding;
        // Re-set on each bind so a recycled card reports its current order.
        itemBinding.levelupItemMenuCard.setOnClickListener(v -> onItemAction(item, null));

        final TextView levelupItemMenuPrice = itemBinding.levelupItemMenuPrice;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(levelupItemMenuPrice, "levelupItemMenuPrice");

        TextBinder.bind(levelupItemMenuPrice, item.price);
        final TextView levelupItemMenuTitle = itemBinding.levelupItemMenuTitle;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(levelupItemMenuTitle, "");

        TextBinder.bind(levelupItemMenuTitle, item.title);
        // Fixes the title height to exactly titleLines lines.
        levelupItemMenuTitle.setLines(item.titleLines);
        // Calories and image are gone rather than invisible, so they take no space in the card;
        // this class never changes the price or the unavailable marker.
        itemBinding.levelupItemMenuCalories.setVisibility(n);
        itemBinding.levelupItemMenuImage.setVisibility(n);
    }
}
