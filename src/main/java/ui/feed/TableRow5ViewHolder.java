/*
 * Binds a table row with an optional leading icon, body text and action text, and loads the icon
 * through the injected image loader. The row is clickable and enabled only when the item has an
 * action argument, and a tap sends that argument to onItemAction. The row's accessibility
 * description joins the resolved body and action texts.
 */
package ui.feed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.meldelia.levelup.design.databinding.LevelupItemTableRow5Binding;
import com.meldelia.levelup.design.image.FlexImageView;
import app.image.FlexImageBindings;
import app.image.FlexImageLoader;
import text.TextBinder;
import text.TextResource;
import app.ui.base2.AppUtils;

public final class TableRow5ViewHolder extends BaseViewHolder {
    public static final int VIEW_TYPE = 0;
    /**
     * The same loader is handed to FlexImageBindings on every bind call.
     */
    public final FlexImageLoader imageFetcher;

    public TableRow5ViewHolder(ViewGroup viewGroup, FlexImageLoader flexImageLoader, ActionListener actionListener) {
        // kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // kotlin.jvm.internal.Intrinsics.checkNotNullParameter(flexImageLoader, "imageFetcher");
        // kotlin.jvm.internal.Intrinsics.checkNotNullParameter(actionListener, "actionListener");
        // LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
        // kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(from, "from(view.context)");
        super(AppUtils.inflateBinding(LayoutInflater.from(viewGroup.getContext()), viewGroup, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(LevelupItemTableRow5Binding.class)), actionListener);
        this.imageFetcher = flexImageLoader;
    }

    @Override
    public final void bind(ListItem listItem) {
        TableRowItem tableRowItem = (TableRowItem) listItem;
        LevelupItemTableRow5Binding levelupItemTableRow5Binding = (LevelupItemTableRow5Binding) this.binding;
        View view = levelupItemTableRow5Binding.rowLayout;
        // Setting a click listener makes a view clickable, so clickability is set afterward; in
        // the other order rows with a null actionArgument would stay tappable.
        view.setOnClickListener(clicked -> onItemAction(tableRowItem, tableRowItem.actionArgument));
        boolean z11 = true;
        if (tableRowItem.actionArgument == null) {
            z11 = false;
        }
        view.setClickable(z11);
        view.setEnabled(z11);
        TextResource textResource = tableRowItem.body;
        Context context = view.getContext();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(context, "context");
        CharSequence a11 = textResource.resolve(context);
        TextResource textResource2 = tableRowItem.action;
        Context context2 = view.getContext();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(context2, "context");
        // Both texts are resolved against the row's context and joined with one space, e.g.
        // "Balance" and "View" become "Balance View".
        view.setContentDescription(a11 + " " + textResource2.resolve(context2));
        FlexImageView flexImageView = levelupItemTableRow5Binding.leadingIcon;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(flexImageView, "");
        // The icon is hidden but still bound when showIcon is false.
        flexImageView.setVisibility(tableRowItem.showIcon ? 0 : 8);
        FlexImageBindings.bind(flexImageView, tableRowItem.icon, this.imageFetcher);
        TextView textView = levelupItemTableRow5Binding.bodyText;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(textView, "bodyText");
        TextBinder.bind(textView, tableRowItem.body);
        TextView textView2 = levelupItemTableRow5Binding.actionText;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(textView2, "actionText");
        // The action text is always bound and has no visibility flag of its own.
        TextBinder.bind(textView2, tableRowItem.action);
    }
}
