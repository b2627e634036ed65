/*
 * Binds a table row showing a number label, body text and optional secondary and right-detail
 * text. It keeps the last bound item so that onAttach can send that item's analytics info through
 * the same onItemAction path that clicks use. The row is clickable and enabled only when the item
 * has an action argument.
 */
package ui.feed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import android.view.LayoutInflater;
import com.meldelia.levelup.design.databinding.LevelupItemTableRow4Binding;
import text.TextBinder;
import text.TextResource;
import app.ui.base2.AppUtils;

public final class TableRow4ViewHolder extends BaseViewHolder {
    public static final int VIEW_TYPE = 0;
    /**
     * Null until the first bind, so an attach before any bind sends nothing.
     */
    public TableRowItemWithSecondary item;

    public TableRow4ViewHolder(ViewGroup viewGroup, ActionListener actionListener) {
        super(AppUtils.inflateBinding(
                LayoutInflater.from(viewGroup.getContext()),
                viewGroup,
                kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(LevelupItemTableRow4Binding.class)), actionListener);
    }

    @Override
    public final void bind(ListItem listItem) {
        TableRowItemWithSecondary tableRowItemWithSecondary = (TableRowItemWithSecondary) listItem;
        this.item = tableRowItemWithSecondary;
        // Copies the item's swipeable flag into the inherited isSelected field on every bind.
        this.isSelected = tableRowItemWithSecondary.swipeable;
        LevelupItemTableRow4Binding levelupItemTableRow4Binding = (LevelupItemTableRow4Binding) this.binding;
        View constraintLayout = levelupItemTableRow4Binding.layout;
        // Setting a click listener makes a view clickable, so clickability is set after it; in the
        // other order rows with a null actionArgument would stay tappable.
        constraintLayout.setOnClickListener(view -> onItemAction(tableRowItemWithSecondary, tableRowItemWithSecondary.actionArgument));
        boolean z11 = true;
        if (tableRowItemWithSecondary.actionArgument == null) {
            z11 = false;
        }
        constraintLayout.setClickable(z11);
        constraintLayout.setEnabled(z11);
        TextResource textResource = tableRowItemWithSecondary.bodyText;
        Context context = constraintLayout.getContext();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(context, "context");
        // Accessibility reads only the resolved body text for the whole row.
        constraintLayout.setContentDescription(textResource.resolve(context));
        TextView textView = levelupItemTableRow4Binding.numberLabel;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(textView, "numberLabel");
        TextBinder.bind(textView, tableRowItemWithSecondary.numberLabelText);
        TextView textView2 = levelupItemTableRow4Binding.bodyText;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(textView2, "");
        TextBinder.bind(textView2, tableRowItemWithSecondary.bodyText);
        TextView textView3 = levelupItemTableRow4Binding.secondaryText;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(textView3, "");
        // Visibility is set apart from the text, so a hidden view still receives the bound text.
        textView3.setVisibility(tableRowItemWithSecondary.showSecondaryText ? 0 : 8);
        TextBinder.bind(textView3, tableRowItemWithSecondary.secondaryText);
        TextView textView4 = levelupItemTableRow4Binding.rightDetail;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(textView4, "");
        textView4.setVisibility(tableRowItemWithSecondary.showRightDetail ? 0 : 8);
        TextBinder.bind(textView4, tableRowItemWithSecondary.rightDetailText);
    }

    @Override
    public final void onAttach(Alignment alignment) {
        // Reads the stored item, so it reports whichever item was bound last.
        TableRowItemWithSecondary tableRowItemWithSecondary = this.item;
        if (tableRowItemWithSecondary != null) {
            // analyticsInfo goes in the argument slot that clicks use for actionArgument, so the
            // listener has to tell the two apart by value.
            onItemAction(tableRowItemWithSecondary, tableRowItemWithSecondary.analyticsInfo);
        }
    }
}
