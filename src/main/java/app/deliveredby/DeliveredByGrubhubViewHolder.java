/*
 * Provides the view holder for the fixed delivered-by feed row: its view is a layout binding
 * inflated into the parent, and it ignores every item action.
 */
package app.deliveredby;

import android.view.LayoutInflater;
import android.view.ViewGroup;


import com.meldelia.levelup.ui.databinding.LevelupItemDeliveredByGrubhubBinding;

import ui.feed.BaseViewHolder;
import ui.feed.ListItem;

import kotlin.jvm.internal.Reflection;
import app.ui.base2.AppUtils;

public final class DeliveredByGrubhubViewHolder extends BaseViewHolder {

    public DeliveredByGrubhubViewHolder(ViewGroup parent) {
        super(AppUtils.inflateBinding(LayoutInflater.from(parent.getContext()), parent,
                Reflection.getOrCreateKotlinClass(LevelupItemDeliveredByGrubhubBinding.class)), itemAction -> { });
    }

    @Override
    public final void bind(ListItem item) {
        // Binding sets no views, but the cast requires the item to be a NullItem; any other
        // ListItem throws ClassCastException.
        NullItem deliveredBy = (NullItem) item;
    }
}
