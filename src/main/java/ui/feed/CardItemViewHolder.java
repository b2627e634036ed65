/*
 * Fills an inflated card layout from one card item. It sets the title and the body, loads an
 * optional image through the image loader passed in, and shows or hides five further text fields,
 * each by its own flag. Three of those fields act as buttons. A tap on any of them hands the item,
 * with that button's own argument, to the base holder's onItemAction. The constructor passes the
 * inflated binding to the base class, and bind reads it back as this.binding.
 */
package ui.feed;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import com.meldelia.levelup.design.databinding.LevelupItemCard1Binding;
import com.meldelia.levelup.design.image.FlexImageView;
import app.image.FlexImageBindings;
import app.image.FlexImageLoader;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import text.TextBinder;
import text.TextResource;
import app.ui.base2.AppUtils;

public final class CardItemViewHolder extends BaseViewHolder {
    public final FlexImageLoader imageFetcher;

    public CardItemViewHolder(ViewGroup viewGroup, ActionListener actionListener, FlexImageLoader flexImageLoader) {
        // Java runs the super call first, so the layout is inflated before any parameter check. A
        // null parent therefore fails on getContext, not on the named check below it.
        super(AppUtils.inflateBinding(LayoutInflater.from(viewGroup.getContext()), viewGroup, Reflection.getOrCreateKotlinClass(LevelupItemCard1Binding.class)), actionListener);
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        Intrinsics.checkNotNullParameter(actionListener, "actionListener");
        Intrinsics.checkNotNullParameter(flexImageLoader, "imageFetcher");
        LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
        Intrinsics.checkNotNullExpressionValue(from, "from(view.context)");
        this.imageFetcher = flexImageLoader;
    }

    @Override // ui.feed.BaseViewHolder
    public void bind(ListItem listItem) {
        // The adapter must pair this holder with Card1Item only; any other item type throws
        // ClassCastException here.
        Card1Item card1Item = (Card1Item) listItem;
        LevelupItemCard1Binding levelupItemCard1Binding = (LevelupItemCard1Binding) this.binding;
        TextView textView = levelupItemCard1Binding.body;
        Intrinsics.checkNotNullExpressionValue(textView, "body");
        TextBinder.bind(textView, card1Item.body);
        TextView textView2 = levelupItemCard1Binding.title;
        Intrinsics.checkNotNullExpressionValue(textView2, "title");
        TextBinder.bind(textView2, card1Item.title);
        FlexImageView flexImageView = levelupItemCard1Binding.image;
        Intrinsics.checkNotNullExpressionValue(flexImageView, "");
        FlexImageBindings.bind(flexImageView, card1Item.image, this.imageFetcher);
        // 0 is View.VISIBLE and 8 is View.GONE, so a hidden image takes up no space in the layout.
        flexImageView.setVisibility(card1Item.showImage ? 0 : 8);
        TextView textView3 = levelupItemCard1Binding.detail;
        Intrinsics.checkNotNullExpressionValue(textView3, "detail");
        setTextOrHide(textView3, card1Item.detail, card1Item.showDetail);
        TextView textView4 = levelupItemCard1Binding.label;
        Intrinsics.checkNotNullExpressionValue(textView4, "label");
        setTextOrHide(textView4, card1Item.label, card1Item.showLabel);
        TextView textView5 = levelupItemCard1Binding.firstPositive;
        Intrinsics.checkNotNullExpressionValue(textView5, "firstPositive");
        setTextOrHide(textView5, card1Item.firstPositive, card1Item.showFirstPositive);
        TextView textView6 = levelupItemCard1Binding.secondPositive;
        Intrinsics.checkNotNullExpressionValue(textView6, "secondPositive");
        setTextOrHide(textView6, card1Item.secondPositive, card1Item.showSecondPositive);
        TextView textView7 = levelupItemCard1Binding.negative;
        Intrinsics.checkNotNullExpressionValue(textView7, "negative");
        setTextOrHide(textView7, card1Item.negative, card1Item.showNegative);
        // The listeners are set again on every bind, so a recycled holder reports the item it now
        // shows rather than an earlier one.
        levelupItemCard1Binding.firstPositive.setOnClickListener(view -> onItemAction(card1Item, card1Item.firstPositiveActionArgument));
        levelupItemCard1Binding.secondPositive.setOnClickListener(view -> onItemAction(card1Item, card1Item.secondPositiveActionArgument));
        levelupItemCard1Binding.negative.setOnClickListener(view -> onItemAction(card1Item, card1Item.negativeActionArgument));
    }

    /**
     * The text is bound even when the view is hidden, so a hidden view still holds the current
     * item's text. A true flag makes the view VISIBLE (0) and false makes it GONE (8).
     */
    public final void setTextOrHide(TextView textView, TextResource textResource, boolean z) {
        TextBinder.bind(textView, textResource);
        textView.setVisibility(z ? 0 : 8);
    }
}
