/*
 * Binds a MapHeaderItem to a header row by setting the title text and placing the item's drawable
 * beside it.
 */
package app.ui.map;

import android.view.ViewGroup;
import android.widget.TextView;


import com.meldelia.levelup.ui.databinding.LevelupItemMapHeaderBinding;

import app.labels.EnumLabels;

import ui.feed.ActionListener;

import ui.feed.BaseViewHolder;

import ui.feed.ListItem;

import text.TextBinder;

import kotlin.jvm.internal.Reflection;

import kotlin.jvm.internal.Intrinsics;
import app.ui.base2.AppUtils;

public final class MapHeaderViewHolder extends BaseViewHolder {
    public MapHeaderViewHolder(ViewGroup viewGroup, ActionListener actionListener) {
        super(AppUtils.inflateBinding(EnumLabels.createInflater(viewGroup, "parent", actionListener, "actionListener", "from(view.context)"), viewGroup, Reflection.getOrCreateKotlinClass(LevelupItemMapHeaderBinding.class)), actionListener);
    }

    @Override // ui.feed.BaseViewHolder
    public final void bind(ListItem listItem) {
        MapHeaderItem mapHeaderItem = (MapHeaderItem) listItem;
        TextView textView = ((LevelupItemMapHeaderBinding) this.binding).title;
        Intrinsics.checkNotNullExpressionValue(textView, "");
        TextBinder.bind(textView, mapHeaderItem.title);
        // Only the right-hand drawable is set, and the 0 ids clear the left, top and bottom
        // positions; a drawableRes of 0 also shows no drawable.
        textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, mapHeaderItem.drawableRes, 0);
    }
}
