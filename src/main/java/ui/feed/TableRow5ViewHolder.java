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

/**
 * Row holder showing a leading icon, body text and action text for a TableRowItem.
 */
public final class TableRow5ViewHolder extends BaseViewHolder {
    public static final int VIEW_TYPE = 0;
    public final FlexImageLoader imageFetcher;

    public TableRow5ViewHolder(ViewGroup viewGroup, FlexImageLoader flexImageLoader, ActionListener actionListener) {
        wc.e_2.v(viewGroup, "parent");
        wc.e_2.v(flexImageLoader, "imageFetcher");
        wc.e_2.v(actionListener, "actionListener");
        LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
        wc.e_2.u(from, "from(view.context)");
        super(androidx.navigation.s_2.d0(from, viewGroup, v00.w_2.a(LevelupItemTableRow5Binding.class)), actionListener);
        this.imageFetcher = flexImageLoader;
    }

    @Override
    public final void bind(ListItem listItem) {
        TableRowItem tableRowItem = (TableRowItem) listItem;
        LevelupItemTableRow5Binding levelupItemTableRow5Binding = (LevelupItemTableRow5Binding) this.binding;
        View view = levelupItemTableRow5Binding.container;
        view.setOnClickListener(new ItemClickListener2(this, tableRowItem, 4));
        // Only rows with an actionArgument are clickable and enabled. The listener stays attached
        // either way.
        boolean z11 = true;
        if (tableRowItem.actionArgument == null) {
            z11 = false;
        }
        view.setClickable(z11);
        view.setEnabled(z11);
        TextResource textResource = tableRowItem.body;
        Context context = view.getContext();
        wc.e_2.u(context, "context");
        CharSequence a11 = textResource.resolve(context);
        TextResource textResource2 = tableRowItem.action;
        Context context2 = view.getContext();
        wc.e_2.u(context2, "context");
        // The description joins body and action with one space, so "Balance" and "View" read as
        // "Balance View".
        view.setContentDescription(a11 + " " + textResource2.resolve(context2));
        FlexImageView flexImageView = levelupItemTableRow5Binding.leadingIcon;
        wc.e_2.u(flexImageView, "");
        // A hidden icon is GONE and takes no space, but it is still bound so its image is ready if
        // shown.
        flexImageView.setVisibility(tableRowItem.showIcon ? 0 : 8);
        FlexImageBindings.bind(flexImageView, tableRowItem.icon, this.imageFetcher);
        TextView textView = levelupItemTableRow5Binding.bodyText;
        wc.e_2.u(textView, "bodyText");
        TextBinder.bind(textView, tableRowItem.body);
        TextView textView2 = levelupItemTableRow5Binding.actionText;
        wc.e_2.u(textView2, "actionText");
        TextBinder.bind(textView2, tableRowItem.action);
    }
}
