/*
 * Binds a MenuItemViewState into the menu item card layout. After checkedInflater checks the
 * arguments, the base class gets the inflated binding and the action listener. bind routes card
 * clicks to onItemAction and builds the calories text from the state's menu item and flags. It
 * then loads the image, binds the price and title, fixes the title's line count, and shows or
 * hides the price and the unavailable marker.
 */
package app.menu4;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.image.FlexImage;

import com.meldelia.levelup.core.model.ixletra.MenuItem;
import com.meldelia.levelup.ui.databinding.LevelupItemMenuBinding;

import app.image.FlexImageBindings;
import app.image.FlexImageLoader;
import app.ordering.CaloriesDisplayFactory;
import menu.MenuContext;
import text.TextBinder;
import ui.feed.ActionListener;
import ui.feed.BaseViewHolder;
import ui.feed.ListItem;
import kotlin.jvm.internal.Reflection;
import app.ui.base2.AppUtils;

/**
 * A view holder for a menu item.
 */
public final class MenuItemViewHolder
        extends BaseViewHolder {

    /**
     * The view type.
     */
    public static final int VIEW_TYPE;
    /**
     * Image loader used on each bind for the item image.
     */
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
    public MenuItemViewHolder(
            final ViewGroup viewGroup,
            final FlexImageLoader imageFetcher,
            final ActionListener actionListener) {
        // The checks run inside the super call's arguments because Java permits no statements
        // before super.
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
        // The cast assumes only MenuItemViewState rows reach this holder.
        final MenuItemViewState item = (MenuItemViewState) listItem;
        final LevelupItemMenuBinding itemBinding = (LevelupItemMenuBinding) binding;
        final View view = itemBinding.levelupItemMenuCard;
        final int gone = 8;

        // Re-set on every bind so a recycled card reports the state it now shows.
        view.setOnClickListener(v -> onItemAction(item, null));
        final TextView levelupItemMenuCalories = itemBinding.levelupItemMenuCalories;
        // Context from the base class, which the calories factory needs.
        final Context itemContext = context;

        final MenuItem menuItem = item.menuItem;
        final boolean showBaseCalories = item.showBaseCalories;
        final boolean showCalculatedCalories = item.showCalculatedCalories;

        // Calories text is rebuilt on each bind from the menu item, a MenuContext built around
        // that same item, and the showBaseCalories and showCalculatedCalories flags.
        levelupItemMenuCalories.setText(CaloriesDisplayFactory.createCaloriesDisplay(
                itemContext,
                menuItem,
                new MenuContext(menuItem),
                showBaseCalories,
                showCalculatedCalories).getCaloriesText());
        final ImageView levelupItemMenuImage = itemBinding.levelupItemMenuImage;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(levelupItemMenuImage, "levelupItemMenuImage");

        // The image URL may be null.
        FlexImageBindings.bind(levelupItemMenuImage, new FlexImage(null, null, item.imageUrl, null, 11), this.imageFetcher);
        final TextView levelupItemMenuPrice = itemBinding.levelupItemMenuPrice;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(levelupItemMenuPrice, "");

        TextBinder.bind(levelupItemMenuPrice, item.price);
        // 4 is View.INVISIBLE: a hidden price still occupies its space, so the card layout keeps
        // the same size whether or not the price shows.
        levelupItemMenuPrice.setVisibility(item.showPrice ? 0 : 4);
        final TextView levelupItemMenuTitle = itemBinding.levelupItemMenuTitle;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(levelupItemMenuTitle, "");

        TextBinder.bind(levelupItemMenuTitle, item.title);
        // setLines fixes the title height to exactly titleLines lines.
        levelupItemMenuTitle.setLines(item.titleLines);
        // 0 is visible and 8 is gone, so the marker shows only for an unavailable item.
        itemBinding.levelupItemMenuUnavailable.setVisibility(!item.isAvailable ? 0 : gone);
    }
}
