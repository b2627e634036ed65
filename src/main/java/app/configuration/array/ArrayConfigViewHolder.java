/*
 * Inflates one row for an ArrayConfigItem and fills in three things: the display name, a
 * comma-joined summary of the property's entries, and a divider shown or removed according to
 * hideDivider. Clicking the summary text reports the item to the action listener through
 * onItemAction, with no payload.
 */
package app.configuration.array;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;


import app.labels.EnumLabels;

import com.meldelia.levelup.ui.databinding.LevelupConfigurationEditorArrayConfigurationItemBinding;

import text.TextBinder;

import ui.feed.ActionListener;
import ui.feed.BaseViewHolder;
import ui.feed.ListItem;

import kotlin.jvm.internal.Reflection;

import kotlin.jvm.internal.Intrinsics;
import app.ui.base2.AppUtils;

/**
 * Renders and handles user events for array configuration items.
 */
public final class ArrayConfigViewHolder extends BaseViewHolder {
    public ArrayConfigViewHolder(final ViewGroup parent, final ActionListener actionListener) {
        // The binding class is passed as a Kotlin class reference, which AppUtils.inflateBinding
        // uses to build the matching view binding from the inflater and parent.
        super(AppUtils.inflateBinding(
            EnumLabels.createInflater(parent, "parent", actionListener, "actionListener", "from(view.context)"),
            parent,
            Reflection.getOrCreateKotlinClass(LevelupConfigurationEditorArrayConfigurationItemBinding.class)
        ), actionListener);
    }

    @Override
    public void bind(final ListItem listItem) {
        // The cast assumes the adapter binds only ArrayConfigItem rows to this holder; any other
        // ListItem throws ClassCastException.
        final ArrayConfigItem item = (ArrayConfigItem) listItem;
        final LevelupConfigurationEditorArrayConfigurationItemBinding bindingViewHolder = ((LevelupConfigurationEditorArrayConfigurationItemBinding) binding);

        final TextView textView = bindingViewHolder.name;
        Intrinsics.checkNotNullExpressionValue(textView, "configurationEditorArrayConfigurationItemName");
        TextBinder.bind(textView, item.name);
        final TextView textView2 = bindingViewHolder.item;
        textView2.setOnClickListener(v -> onItemAction(item, null));
        // Entries are joined with ", " and no prefix or suffix, and the limit of -1 means the
        // "..." truncation is never applied. Each entry is a Pair mapped by
        // ArrayOrderLabelFunction, so entries (a, true) and (b, false) display as "a, b(H)".
        textView2.setText(kotlin.collections.CollectionsKt.joinToString(item.configProperty.value, ", ", "", "", -1, "...", ArrayOrderLabelFunction.INSTANCE));
        final View view = bindingViewHolder.divider;
        Intrinsics.checkNotNullExpressionValue(view, "levelupItemGarneMexOptionDivider");
        // 8 is View.GONE and 0 is View.VISIBLE, so a hidden divider takes up no space.
        view.setVisibility(item.hideDivider ? 8 : 0);
    }

    public final static int VIEW_TYPE = 0;
}
