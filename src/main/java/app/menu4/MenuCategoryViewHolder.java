/*
 * Inflates the menu category layout, the same binding class the group holder uses, and fills it
 * from a MenuCategoryItem. Arguments are checked in checkedInflater before the base class receives
 * the binding and the action listener. bind picks the image-with-overlay look or the plain
 * background look depending on whether the item has an image URL. It then binds the image and
 * title, routes card clicks to onItemAction and toggles the unavailable marker.
 */
package app.menu4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.image.FlexImage;

import com.meldelia.levelup.ui.databinding.LevelupItemMenuCategoryBinding;

import app.image.FlexImageBindings;
import app.image.FlexImageLoader;
import text.TextBinder;
import ui.feed.ActionListener;
import ui.feed.BaseViewHolder;
import ui.feed.ListItem;
import kotlin.jvm.internal.Reflection;
import app.ui.base2.AppUtils;

/**
 * A view holder for a menu category.
 */
public final class MenuCategoryViewHolder
        extends BaseViewHolder {

    /**
     * The view type.
     */
    public static final int VIEW_TYPE;
    /**
     * Image loader reused on every bind for the category image.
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
    public MenuCategoryViewHolder(
            final ViewGroup viewGroup,
            final FlexImageLoader imageFetcher,
            final ActionListener actionListener) {
        // Because Java requires super to come first, the null checks run inside checkedInflater as
        // part of the super call's arguments.
        super(AppUtils.inflateBinding(
                checkedInflater(viewGroup, imageFetcher, actionListener),
                viewGroup,
                Reflection.getOrCreateKotlinClass(LevelupItemMenuCategoryBinding.class)),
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
        // Each check throws if its argument is null; the string is the name shown in the failure.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewGroup, "parent");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(imageFetcher, "imageFetcher");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(actionListener, "actionListener");
        final LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(inflater, "from(view.context)");
        return inflater;
    }

    @Override
    public final void bind(final ListItem listItem) {
        // Only MenuCategoryItem rows may be routed here; another ListItem type makes the cast
        // throw ClassCastException.
        final MenuCategoryItem menuCategoryItem = (MenuCategoryItem) listItem;
        final LevelupItemMenuCategoryBinding itemBinding = (LevelupItemMenuCategoryBinding) binding;
        // 0 is View.VISIBLE; it is used for the unavailable marker at the end.
        final int visible = 0;

        View view = itemBinding.levelupItemMenuCategoryImage;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(view, "levelupItemMenuCategoryImage");

        // 8 is View.GONE. With a URL, the image and overlay show and the background is gone;
        // without one, only the background shows.
        view.setVisibility(menuCategoryItem.imageUrl == null ? 8 : 0);
        view = itemBinding.levelupItemMenuOverlay;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(view, "levelupItemMenuOverlay");

        view.setVisibility(menuCategoryItem.imageUrl == null ? 8 : 0);
        view = itemBinding.levelupItemMenuBackground;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(view, "levelupItemMenuBackground");

        view.setVisibility(menuCategoryItem.imageUrl == null ? 0 : 8);
        // Replacing the listener on each bind keeps a recycled holder pointing at its current
        // item.
        itemBinding.levelupItemMenuCategoryCard.setOnClickListener(v -> onItemAction(menuCategoryItem, null));

        final ImageView imageView = itemBinding.levelupItemMenuCategoryImage;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(imageView, "levelupItemMenuCategoryImage");

        // Bound even for a null URL, when the image view is already gone.
        FlexImageBindings.bind(imageView, new FlexImage(null, null, menuCategoryItem.imageUrl, null, 11), this.imageFetcher);
        final TextView titleView = itemBinding.levelupItemMenuCategoryTitle;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(titleView, "levelupItemMenuCategoryTitle");

        TextBinder.bind(titleView, menuCategoryItem.title);

        // Shown only when the category is unavailable.
        itemBinding.levelupItemMenuCategoryUnavailable.setVisibility(menuCategoryItem.isAvailable ? 8 : visible);
    }
}
