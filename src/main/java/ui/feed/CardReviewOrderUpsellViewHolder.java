/*
 * Binds a CardReviewOrderUpsellItem to an inflated upsell card layout. The constructor inflates
 * the binding using the parent's context. bind wires the card's click to the item's action
 * argument and uses the resolved title as the card's content description. It also loads the image
 * and icon through the shared image loader and fills the title, price and calories texts.
 */
package ui.feed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.image.FlexImageBindings;
import app.image.FlexImageLoader;
import com.meldelia.levelup.design.databinding.LevelupItemCardReviewOrderUpsellBinding;
import com.meldelia.levelup.design.image.FlexImageView;
import kotlin.jvm.internal.Reflection;
import text.TextBinder;
import text.TextResource;
import app.ui.base2.AppUtils;

public final class CardReviewOrderUpsellViewHolder extends BaseViewHolder {
    public static final int VIEW_TYPE = 0;

    public final FlexImageLoader imageFetcher;

    public CardReviewOrderUpsellViewHolder(ViewGroup parent, FlexImageLoader imageFetcher, ActionListener actionListener) {
        super(AppUtils.inflateBinding(LayoutInflater.from(parent.getContext()), parent, Reflection.getOrCreateKotlinClass(LevelupItemCardReviewOrderUpsellBinding.class)), actionListener);
        this.imageFetcher = imageFetcher;
    }

    @Override
    public final void bind(ListItem item) {
        CardReviewOrderUpsellItem upsellItem = (CardReviewOrderUpsellItem)item;
        var tc = binding;

        LevelupItemCardReviewOrderUpsellBinding itemBinding = (LevelupItemCardReviewOrderUpsellBinding)tc;
        View card = itemBinding.card;
        // The click reports the item together with its actionArgument, which may be null.
        card.setOnClickListener(view -> onItemAction(upsellItem, upsellItem.actionArgument));


        TextResource resource = upsellItem.titleText;

        Context context = card.getContext();
        // The title is resolved to a plain string for accessibility services, separately from the
        // text shown in the title view.
        card.setContentDescription(resource.resolve(context));

        FlexImageView imageView = itemBinding.image;
        FlexImageBindings.bind(imageView, upsellItem.image, imageFetcher);

        TextView textView = itemBinding.title;
        TextBinder.bind(textView, upsellItem.titleText);

        // Calories value
        TextView caloriesView = itemBinding.calories;
        // 0 and 8 are View.VISIBLE and View.GONE, so hidden calories take up no space in the
        // layout.
        caloriesView.setVisibility(upsellItem.showCalories ? 0 : 8);
        TextBinder.bind(caloriesView, upsellItem.caloriesText);

        textView = itemBinding.price;
        TextBinder.bind(textView, upsellItem.priceText);

        textView = itemBinding.title;
        TextBinder.bind(textView, upsellItem.titleText);

        imageView = itemBinding.icon;
        FlexImageBindings.bind(imageView, upsellItem.icon, imageFetcher);
    }
}
