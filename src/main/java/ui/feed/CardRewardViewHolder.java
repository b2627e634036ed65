/*
 * Binds a card-reward list item to an inflated view binding: it shows or hides the click target,
 * description, title and trailing checkbox from the item's flags, loads the image through the
 * injected loader, and sends taps to the shared action listener. Before it sets the checked state,
 * it detaches the checkbox's change listener, then attaches a new one, so a rebind does not report
 * a toggle. A separate toggle area forwards its taps to the checkbox, so both tap paths reach the
 * same change listener.
 */
package ui.feed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.meldelia.levelup.design.databinding.LevelupItemCardReward1Binding;
import com.meldelia.levelup.design.image.FlexImageView;
import app.image.FlexImageBindings;
import app.image.FlexImageLoader;
import text.TextBinder;
import app.ui.base2.AppUtils;

/**
 * Inflates its binding once in the constructor and rewrites every view in bind, so a recycled
 * holder shows only the latest item.
 */
public final class CardRewardViewHolder extends BaseViewHolder {
    public static final int VIEW_TYPE = 0;
    /**
     * The same loader is handed to FlexImageBindings on every bind call.
     */
    public final FlexImageLoader imageFetcher;

    public CardRewardViewHolder(
            ViewGroup viewGroup,
            FlexImageLoader flexImageLoader,
            ActionListener actionListener) {
        // kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // kotlin.jvm.internal.Intrinsics.checkNotNullParameter(flexImageLoader, "imageFetcher");
        // kotlin.jvm.internal.Intrinsics.checkNotNullParameter(actionListener, "actionListener");
        // LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
        // kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(from, "from(view.context)");
        super(
                AppUtils.inflateBinding(
                        LayoutInflater.from(viewGroup.getContext()), viewGroup, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(LevelupItemCardReward1Binding.class)),
                actionListener);
        this.imageFetcher = flexImageLoader;
    }

    @Override
    public final void bind(ListItem listItem) {
        CardReward1Item cardReward1Item = (CardReward1Item) listItem;
        LevelupItemCardReward1Binding levelupItemCardReward1Binding =
                (LevelupItemCardReward1Binding) this.binding;
        View view = levelupItemCardReward1Binding.click;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(view, "");
        // Visibility 0 is View.VISIBLE and 8 is View.GONE, so an item with a null actionArgument
        // gets no tappable click target at all.
        view.setVisibility(cardReward1Item.actionArgument != null ? 0 : 8);
        view.setContentDescription(cardReward1Item.clickContentDescription);
        // A new listener replaces the old one on each bind, so a recycled view reports a Click for
        // the item bound last.
        view.setOnClickListener(clicked -> onItemAction(cardReward1Item, new ItemEvent.Click(cardReward1Item.actionArgument)));
        TextView textView = levelupItemCardReward1Binding.description;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(textView, "");
        TextBinder.bind(textView, cardReward1Item.description);
        textView.setVisibility(cardReward1Item.showDescription ? 0 : 8);
        TextView textView2 = levelupItemCardReward1Binding.title;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(textView2, "");
        TextBinder.bind(textView2, cardReward1Item.title);
        textView2.setVisibility(cardReward1Item.showTitle ? 0 : 8);
        FlexImageView flexImageView = levelupItemCardReward1Binding.image;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(flexImageView, "image");
        FlexImageBindings.bind(flexImageView, cardReward1Item.image, this.imageFetcher);
        MaterialCheckBox materialCheckBox = levelupItemCardReward1Binding.checkbox;
        // Clearing the listener first keeps the setChecked call below from firing the previous
        // item's listener with the new item's state.
        materialCheckBox.setOnCheckedChangeListener(null);
        materialCheckBox.setVisibility(cardReward1Item.showTrailingCheckbox ? 0 : 8);
        materialCheckBox.setChecked(cardReward1Item.isChecked);
        // Attached only after the state is set, so this listener fires only on later toggles.
        materialCheckBox.setOnCheckedChangeListener(new ItemCheckedChangeListener(this, cardReward1Item));
        View view2 = levelupItemCardReward1Binding.toggleClick;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(view2, "");
        // The toggle area uses the checkbox's flag, so the two are always shown or hidden
        // together.
        view2.setVisibility(cardReward1Item.showTrailingCheckbox ? 0 : 8);
        view2.setContentDescription(cardReward1Item.trailingCheckboxContentDescription);
        // performClick toggles the checkbox, which fires the change listener attached above, so
        // taps on the wider area and on the box go through one path.
        view2.setOnClickListener(clicked -> levelupItemCardReward1Binding.checkbox.performClick());
    }
}
