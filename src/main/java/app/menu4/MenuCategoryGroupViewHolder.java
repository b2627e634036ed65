/*
 * Inflates the menu category layout and fills it from a MenuCategoryGroupItem. The constructor
 * runs its argument checks through checkedInflater before the base class receives the inflated
 * binding and the action listener. bind switches between an image-with-overlay look and a plain
 * background look depending on whether an image URL exists. It then loads the image, sets the
 * title, routes card clicks to onItemAction and shows the unavailable marker when the group is not
 * available.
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
 * A view holder for a menu category group.
 */
public final class MenuCategoryGroupViewHolder
        extends BaseViewHolder {

    /**
     * The view type.
     */
    public static final int VIEW_TYPE;
    /**
     * Loader passed to FlexImageBindings on every bind.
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
    public MenuCategoryGroupViewHolder(
            final ViewGroup viewGroup,
            final FlexImageLoader imageFetcher,
            final ActionListener actionListener) {
        // checkedInflater runs inside the super argument list because Java allows no statements
        // before super, so the null checks still happen before inflation.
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
        // Each check throws if its argument is null, naming the given label in the failure.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewGroup, "parent");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(imageFetcher, "imageFetcher");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(actionListener, "actionListener");
        final LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(inflater, "from(view.context)");
        return inflater;
    }

    @Override
    public final void bind(final ListItem listItem) {
        // The cast assumes only MenuCategoryGroupItem rows reach this holder; any other ListItem
        // type throws ClassCastException.
        final MenuCategoryGroupItem item = (MenuCategoryGroupItem) listItem;
        final LevelupItemMenuCategoryBinding itemBinding = (LevelupItemMenuCategoryBinding) binding;
        View view = itemBinding.levelupItemMenuCategoryImage;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(view, "levelupItemMenuCategoryImage");
        final int visible = 0;

        // Visibility values are Android View constants: 0 is visible and 8 is gone. Image and
        // overlay appear only with an image URL, and the background appears only without one, so
        // exactly one of the two looks shows.
        view.setVisibility(item.imageUrl == null ? 8 : 0);
        view = itemBinding.levelupItemMenuOverlay;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(view, "levelupItemMenuOverlay");

        view.setVisibility(item.imageUrl == null ? 8 : 0);
        view = itemBinding.levelupItemMenuBackground;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(view, "levelupItemMenuBackground");

        view.setVisibility(item.imageUrl == null ? 0 : 8);
        // Setting the listener on each bind replaces the previous one, so a recycled holder
        // reports the item it now shows, with a null second argument.
        itemBinding.levelupItemMenuCategoryCard.setOnClickListener(v -> onItemAction(item, null));

        final ImageView imageView = itemBinding.levelupItemMenuCategoryImage;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(imageView, "levelupItemMenuCategoryImage");

        // The image is bound even when imageUrl is null; in that case the image view is already
        // gone.
        FlexImageBindings.bind(imageView, new FlexImage(null, null, item.imageUrl, null, 11), this.imageFetcher);
        final TextView titleView = itemBinding.levelupItemMenuCategoryTitle;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(titleView, "levelupItemMenuCategoryTitle");

        TextBinder.bind(titleView, item.title);

        // The marker is visible for an unavailable group and gone otherwise.
        itemBinding.levelupItemMenuCategoryUnavailable.setVisibility(item.isAvailable ? 8 : visible);
    }
}
