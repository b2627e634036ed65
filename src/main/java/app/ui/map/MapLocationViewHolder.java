/*
 * Binds a MapLocationItem to a location row. The item's flags set the visibility of the name, the
 * extended address and the divider. The holder binds the four texts, formats the distance with a
 * miles string resource, and makes a tap send ItemClicked with the item's location through
 * onItemAction.
 */
package app.ui.map;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;


import com.meldelia.levelup.ui.databinding.LevelupItemMapListLocationBinding;

import app.labels.EnumLabels;

import com.kurejuicebar.kurejuicebar.android.app.R;

import ui.feed.ActionListener;

import ui.feed.BaseViewHolder;


import ui.feed.ListItem;

import text.TextBinder;

import kotlin.jvm.internal.Reflection;

import kotlin.jvm.internal.Intrinsics;
import app.ui.base2.AppUtils;

public final class MapLocationViewHolder extends BaseViewHolder {
    public MapLocationViewHolder(ViewGroup viewGroup, ActionListener actionListener) {
        super(AppUtils.inflateBinding(EnumLabels.createInflater(viewGroup, "parent", actionListener, "actionListener", "from(view.context)"), viewGroup, Reflection.getOrCreateKotlinClass(LevelupItemMapListLocationBinding.class)), actionListener);
    }

    @Override // ui.feed.BaseViewHolder
    public final void bind(ListItem listItem) {
        MapLocationItem mapLocationItem = (MapLocationItem) listItem;
        String str;
        LevelupItemMapListLocationBinding levelupItemMapListLocationBinding = (LevelupItemMapListLocationBinding) this.binding;
        TextView textView = levelupItemMapListLocationBinding.name;
        Intrinsics.checkNotNullExpressionValue(textView, "name");
        // showName ^ true is the negation of showName, so the name is GONE (8) when showName is
        // false and VISIBLE (0) otherwise.
        textView.setVisibility(mapLocationItem.showName ^ true ? 8 : 0);
        TextView textView2 = levelupItemMapListLocationBinding.extendedAddress;
        Intrinsics.checkNotNullExpressionValue(textView2, "extendedAddress");
        textView2.setVisibility(mapLocationItem.showExtendedAddress ? 0 : 8);
        TextView textView3 = levelupItemMapListLocationBinding.name;
        Intrinsics.checkNotNullExpressionValue(textView3, "name");
        // The text is bound even when the view is hidden, so a recycled row never keeps an older
        // item's name.
        TextBinder.bind(textView3, mapLocationItem.name);
        TextView textView4 = levelupItemMapListLocationBinding.streetAddress;
        Intrinsics.checkNotNullExpressionValue(textView4, "streetAddress");
        TextBinder.bind(textView4, mapLocationItem.streetAddress);
        TextView textView5 = levelupItemMapListLocationBinding.addressSecondLine;
        Intrinsics.checkNotNullExpressionValue(textView5, "addressSecondLine");
        TextBinder.bind(textView5, mapLocationItem.addressSecondLine);
        TextView textView6 = levelupItemMapListLocationBinding.extendedAddress;
        Intrinsics.checkNotNullExpressionValue(textView6, "extendedAddress");
        TextBinder.bind(textView6, mapLocationItem.extendedAddress);
        Float distance = mapLocationItem.distance;
        if (distance != null) {
            // The Float becomes the format argument of the miles string resource; a null distance
            // leaves str null, and that is still bound, so the row does not keep an earlier
            // distance.
            str = this.resources.getString(R.string.levelup_distance_miles_format, distance);
        } else {
            str = null;
        }
        TextView textView7 = levelupItemMapListLocationBinding.distance;
        Intrinsics.checkNotNullExpressionValue(textView7, "distance");
        TextBinder.bind(textView7, TextBinder.fromText(str));
        // A new listener is set on every bind and captures the current item, so a tap reports the
        // location last bound to this row.
        this.itemView.setOnClickListener(v -> onItemAction(mapLocationItem, new app.navigation16.ItemAction.ItemClicked(mapLocationItem.location)));
        View view = levelupItemMapListLocationBinding.divider;
        Intrinsics.checkNotNullExpressionValue(view, "divider");
        view.setVisibility(mapLocationItem.showDivider ? 0 : 8);
    }
}
