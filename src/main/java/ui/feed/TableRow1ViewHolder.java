/*
 * Binds a TableRowItem1 to a table row layout: an optional alert or error strip, a clickable area,
 * leading and trailing icons or a loading indicator, and primary and secondary text. Each bind
 * sets every view's visibility, listeners and colors from the item, so a recycled row shows
 * nothing from its previous item. Clicks and long presses go to the holder's onItemAction with the
 * item and the matching argument.
 */
package ui.feed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;

import android.view.View;
import app.image.FlexImageBindings;
import app.image.FlexImageLoader;
import text.TextBinder;
import text.TextResource;
import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.design.databinding.LevelupItemTableRow1Binding;
import com.meldelia.levelup.design.image.FlexImageView;
import kotlin.jvm.internal.Reflection;
import app.ui.base2.AppUtils;

public final class TableRow1ViewHolder extends BaseViewHolder<TableRowItem1, LevelupItemTableRow1Binding> {
    public static final int VIEW_TYPE;

    public final FlexImageLoader imageFetcher;

    @Override
    public final void bind(@NonNull TableRowItem1 item) {
        LevelupItemTableRow1Binding binding1 = (LevelupItemTableRow1Binding) binding;
        View alertColor = binding1.alertColor;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(alertColor, "");
        boolean showAlertColor = true;
        byte visibility = 0;
        // The strip shows (0, View.VISIBLE) if either flag is set and is gone (8, View.GONE)
        // otherwise.
        if (!item.showError && !item.showAlert) {
            showAlertColor = false;
        }

        if (showAlertColor) {
            visibility = 0;
        } else {
            visibility = 8;
        }

        alertColor.setVisibility(visibility);
        // Alert takes precedence when both flags are set; with neither, the old color stays but
        // the strip is gone.
        if (item.showAlert) {
            alertColor.setBackgroundColor(alertColor.getContext().getColor(R.color.alert_background));
        } else if (item.showError) {
            alertColor.setBackgroundColor(alertColor.getContext().getColor(R.color.error_background));
        }

        View itemClick = binding1.itemClick;
        // A row without an action argument is disabled, so it takes no clicks.
        itemClick.setEnabled(item.actionArgument != null);
        TextResource text = item.text;
        Context context = itemClick.getContext();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(context, "context");
        // The description is the resolved primary text, so accessibility services announce the row
        // by its label.
        itemClick.setContentDescription(text.resolve(context));
        // The lambda captures this item, so a rebound row replaces the listener with one for its
        // new item.
        itemClick.setOnClickListener(view -> onItemAction(item, item.actionArgument));
        boolean longClickable;
        if (item.isLongClickable) {
            itemClick.setOnLongClickListener(new ItemLongClickListener(this, item));
            longClickable = true;
        } else {
            itemClick.setOnLongClickListener(null);
            longClickable = false;
        }

        // Set explicitly because setting a long-click listener, even null, marks the view long
        // clickable.
        itemClick.setLongClickable(longClickable);
        FlexImageView icon = binding1.icon;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(icon, "");
        // Hidden icons use View.GONE (8), so they take no space in the layout.
        if (item.showIcon) {
            visibility = 0;
        } else {
            visibility = 8;
        }

        icon.setVisibility(visibility);
        FlexImageBindings.bind(icon, item.icon, imageFetcher);
        FlexImageView trailingIcon = binding1.trailingIcon;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(trailingIcon, "");
        byte trailingIconVisibility;
        if (item.showTrailingIcon) {
            trailingIconVisibility = 0;
        } else {
            trailingIconVisibility = 8;
        }

        trailingIcon.setVisibility(trailingIconVisibility);
        FlexImageBindings.bind(trailingIcon, item.trailingIcon, imageFetcher);
        View trailingLoading = binding1.trailingLoading;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(trailingLoading, "trailingLoading");
        // The trailing icon wins over the loading indicator: with both flags set, only the icon
        // shows.
        if (item.showTrailingLoading && !item.showTrailingIcon) {
            visibility = 0;
        } else {
            visibility = 8;
        }

        trailingLoading.setVisibility(visibility);
        TextView secondaryText = binding1.secondaryText;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(secondaryText, "");
        TextBinder.bind(secondaryText, item.secondaryText);
        // Same precedence as the strip, but the else branch resets to the body color so a recycled
        // row does not keep an alert or error tint.
        if (item.showAlert) {
            secondaryText.setTextColor(secondaryText.getContext().getColor(R.color.alert_text_and_icons));
        } else if (item.showError) {
            secondaryText.setTextColor(secondaryText.getContext().getColor(R.color.error_text_and_icons));
        } else {
            secondaryText.setTextColor(secondaryText.getContext().getColor(R.color.body_text_3));
        }

        Group secondaryTextGroup = binding1.secondaryTextGroup;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(secondaryTextGroup, "secondaryTextGroup");
        if (item.showSecondaryText) {
            visibility = 0;
        } else {
            visibility = 8;
        }

        secondaryTextGroup.setVisibility(visibility);
        TextView textView = binding1.text;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(textView, "text");
        TextBinder.bind(textView, item.text);
    }

    /**
     * Runs inside the super call, inflating the row binding from the parent's context before the
     * holder exists.
     */
    private static LevelupItemTableRow1Binding inflateRow(ViewGroup parent,
                                               FlexImageLoader imageFetcher,
                                               ActionListener actionListener) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parent, "parent");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(imageFetcher, "imageFetcher");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(actionListener, "actionListener");
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(inflater, "from(view.context)");
        return (LevelupItemTableRow1Binding) AppUtils.inflateBinding(inflater, parent, Reflection.getOrCreateKotlinClass(LevelupItemTableRow1Binding.class));
    }

    /**
     * The action listener goes to BaseViewHolder; the image loader is kept for binding both icons.
     */
    public TableRow1ViewHolder(@NonNull ViewGroup parent, @NonNull FlexImageLoader imageFetcher,
                               @NonNull ActionListener actionListener) {
        super(inflateRow(parent, imageFetcher, actionListener), actionListener);
        this.imageFetcher = imageFetcher;
    }

    static {
        VIEW_TYPE = 0;
    }
}
