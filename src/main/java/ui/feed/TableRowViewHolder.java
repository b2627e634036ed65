/*
 * Fills a table-row layout from a TableRowItem6. It sets the body text and loads the trailing icon
 * through the image loader. The whole row acts as one tap target whose content description is the
 * resolved body text. The row is enabled only when the item has an action argument, and a tap
 * hands the item with that argument to onItemAction.
 */
package ui.feed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.meldelia.levelup.design.databinding.LevelupItemTableRow6Binding;
import com.meldelia.levelup.design.image.FlexImageView;
import app.image.FlexImageBindings;
import app.image.FlexImageLoader;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import text.TextBinder;
import text.TextResource;
import app.ui.base2.AppUtils;

public final class TableRowViewHolder extends BaseViewHolder {
    public static final int INIT_MARKER = 0;

    public final FlexImageLoader imageFetcher;

    public TableRowViewHolder(ViewGroup viewGroup, FlexImageLoader flexImageLoader, ActionListener actionListener) {
        super(AppUtils.inflateBinding(LayoutInflater.from(viewGroup.getContext()), viewGroup, Reflection.getOrCreateKotlinClass(LevelupItemTableRow6Binding.class)), actionListener);
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        Intrinsics.checkNotNullParameter(flexImageLoader, "imageFetcher");
        Intrinsics.checkNotNullParameter(actionListener, "actionListener");
        LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
        Intrinsics.checkNotNullExpressionValue(from, "from(view.context)");
        this.imageFetcher = flexImageLoader;
    }

    @Override // ui.feed.BaseViewHolder
    public void bind(ListItem listItem) {
        boolean z;
        TableRowItem6 tableRowItem6 = (TableRowItem6) listItem;
        LevelupItemTableRow6Binding levelupItemTableRow6Binding = (LevelupItemTableRow6Binding) this.binding;
        View view = levelupItemTableRow6Binding.rowLayout;
        // On Android, setting a click listener also makes a view clickable. setClickable must
        // therefore come after it, or rows without an argument would stay tappable.
        view.setOnClickListener(clicked -> onItemAction(tableRowItem6, tableRowItem6.actionArgument));
        if (tableRowItem6.actionArgument != null) {
            z = true;
        } else {
            z = false;
        }
        // A null argument makes the row neither clickable nor enabled, so a tap never reaches
        // onItemAction with a null argument.
        view.setClickable(z);
        view.setEnabled(z);
        TextResource textResource = tableRowItem6.body;
        Context context = view.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        // The body is resolved with the row's own context, so screen readers announce the row by
        // its body text.
        view.setContentDescription(textResource.resolve(context));
        FlexImageView flexImageView = levelupItemTableRow6Binding.trailingIcon;
        Intrinsics.checkNotNullExpressionValue(flexImageView, "trailingIcon");
        // The icon is reloaded on every bind, so a recycled row never keeps the previous item's
        // icon.
        FlexImageBindings.bind(flexImageView, tableRowItem6.icon, this.imageFetcher);
        TextView textView = levelupItemTableRow6Binding.bodyText;
        Intrinsics.checkNotNullExpressionValue(textView, "bodyText");
        TextBinder.bind(textView, tableRowItem6.body);
    }
}
