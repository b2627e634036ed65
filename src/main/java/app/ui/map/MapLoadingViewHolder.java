/*
 * Creates the view for the map list's loading row. Binding shows nothing from the item, because
 * the inflated layout alone is the content.
 */
package app.ui.map;

import android.view.ViewGroup;


import com.meldelia.levelup.ui.databinding.LevelupItemMapLoadingBinding;

import app.labels.EnumLabels;

import ui.feed.ActionListener;

import ui.feed.BaseViewHolder;

import ui.feed.ListItem;

import kotlin.jvm.internal.Reflection;
import app.ui.base2.AppUtils;

public final class MapLoadingViewHolder extends BaseViewHolder {
    public MapLoadingViewHolder(ViewGroup viewGroup, ActionListener actionListener) {
        super(AppUtils.inflateBinding(EnumLabels.createInflater(viewGroup, "parent", actionListener, "actionListener", "from(view.context)"), viewGroup, Reflection.getOrCreateKotlinClass(LevelupItemMapLoadingBinding.class)), actionListener);
    }

    @Override // ui.feed.BaseViewHolder
    public final void bind(ListItem listItem) {
        // Only casts the item, so passing an item of another type throws ClassCastException; no
        // view is changed.
        MapLoadingItem mapLoadingItem = (MapLoadingItem) listItem;
    }
}
