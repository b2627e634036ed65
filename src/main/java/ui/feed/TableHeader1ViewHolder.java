/*
 * Binds a TableHeaderItem1 onto a header layout with body text, action text and an action icon.
 * The image loader passed at construction is kept to load the icon on each bind. The whole layout
 * becomes the click target when the item carries an action argument. Every bind call overwrites
 * the state left by the previous one, the click listener included.
 */
package ui.feed;

import android.view.ViewGroup;
import android.widget.TextView;

import app.image.FlexImageBindings;
import app.image.FlexImageLoader;
import android.view.LayoutInflater;

import com.meldelia.levelup.design.databinding.LevelupItemTableHeader1Binding;
import com.meldelia.levelup.design.image.FlexImageView;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import text.TextBinder;
import app.ui.base2.AppUtils;

public final class TableHeader1ViewHolder extends BaseViewHolder {
    public static final int VIEW_TYPE = 0;
    /**
     * Handed to FlexImageBindings.bind for each icon this holder displays.
     */
    public final FlexImageLoader iconLoader;

    public TableHeader1ViewHolder(ViewGroup viewGroup, FlexImageLoader flexImageLoader, ActionListener actionListener) {
        super(AppUtils.inflateBinding(LayoutInflater.from(viewGroup.getContext()), viewGroup, Reflection.getOrCreateKotlinClass(LevelupItemTableHeader1Binding.class)), actionListener);
        this.iconLoader = flexImageLoader;
    }

    @Override // ui.feed.BaseViewHolder
    public final void bind(ListItem listItem) {
        TableHeaderItem1 tableHeaderItem1 = (TableHeaderItem1) listItem;
        LevelupItemTableHeader1Binding levelupItemTableHeader1Binding = (LevelupItemTableHeader1Binding) this.binding;
        TextView bodyView = levelupItemTableHeader1Binding.body;
        Intrinsics.checkNotNullExpressionValue(bodyView, "body");
        TextBinder.bind(bodyView, tableHeaderItem1.headerText);
        TextView actionView = levelupItemTableHeader1Binding.action;
        Intrinsics.checkNotNullExpressionValue(actionView, "action");
        // The action text is bound whether or not the item has an action argument.
        TextBinder.bind(actionView, tableHeaderItem1.actionText);
        FlexImageView flexImageView = levelupItemTableHeader1Binding.actionIcon;
        Intrinsics.checkNotNullExpressionValue(flexImageView, "");
        // The icon is bound before its visibility is set, so a hidden icon (showActionIcon false,
        // visibility 8) still receives the item's image.
        FlexImageBindings.bind(flexImageView, tableHeaderItem1.actionIcon, this.iconLoader);
        flexImageView.setVisibility(tableHeaderItem1.showActionIcon ? 0 : 8);
        // The layout gets a click listener only when actionArgument is non-null. With a null
        // argument, any earlier listener is cleared.
        if (tableHeaderItem1.actionArgument != null) {
            // The listener reports the bound item with its actionArgument.
            levelupItemTableHeader1Binding.layout.setOnClickListener(view -> onItemAction(tableHeaderItem1, tableHeaderItem1.actionArgument));
        } else {
            // setOnClickListener(null) makes the layout clickable again, so clickable is cleared
            // after it, as a freshly inflated header has it.
            levelupItemTableHeader1Binding.layout.setOnClickListener(null);
            levelupItemTableHeader1Binding.layout.setClickable(false);
        }
    }
}
