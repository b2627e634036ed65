/*
 * Binds a delivery address list item rooted in a ConstraintLayout. Unlike the single-root
 * bindings, it keeps its four child TextViews as fields. The inflate method finds the edit,
 * subtitle, title and secondary title views in that order. It throws on the first that is absent,
 * naming it by resource name, and otherwise passes the root and all four views to the constructor.
 */
package com.meldelia.levelup.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import com.kurejuicebar.kurejuicebar.android.app.R;

import androidx.viewbinding.ViewBinding;

public final class LevelupSelectDeliveryAddressItemBinding implements ViewBinding {
    /**
     * Once built through inflate, each view field is non-null, because inflate returns only after
     * every lookup succeeds.
     */
    public final TextView editView;
    public final ConstraintLayout rootView;
    public final TextView subtitleView;
    public final TextView titleSecondaryView;
    public final TextView titleView;

    /**
     * The argument order is root, edit, subtitle, title, then secondary title. This differs from
     * the order in which the fields are declared, so direct callers must follow the parameter
     * list.
     */
    public LevelupSelectDeliveryAddressItemBinding(ConstraintLayout constraintLayout, TextView editView, TextView subtitleView, TextView titleView, TextView titleSecondaryView) {
        this.rootView = constraintLayout;
        this.editView = editView;
        this.subtitleView = subtitleView;
        this.titleView = titleView;
        this.titleSecondaryView = titleSecondaryView;
    }

    public static LevelupSelectDeliveryAddressItemBinding inflate(LayoutInflater layoutInflater) {
        // Creates the item detached, with no parent layout params.
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    public static LevelupSelectDeliveryAddressItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.levelup_select_delivery_address_item, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        // missingId always holds the id of the view currently being looked for. If edit and
        // subtitle resolve but the title does not, the title's name is reported.
        int missingId = R.id.levelup_select_delivery_address_edit;
        TextView editView = (TextView) ViewBindings.findChildViewById(inflate, R.id.levelup_select_delivery_address_edit);
        if (editView != null) {
            // The root is cast only after the edit view is found, so a layout missing that view
            // throws NullPointerException before any ClassCastException.
            ConstraintLayout root = (ConstraintLayout) inflate;
            missingId = R.id.levelup_select_delivery_address_subtitle;
            TextView subtitleView = (TextView) ViewBindings.findChildViewById(inflate, R.id.levelup_select_delivery_address_subtitle);
            if (subtitleView != null) {
                missingId = R.id.levelup_select_delivery_address_title;
                TextView titleView = (TextView) ViewBindings.findChildViewById(inflate, R.id.levelup_select_delivery_address_title);
                if (titleView != null) {
                    missingId = R.id.levelup_select_delivery_address_title_secondary;
                    TextView titleSecondaryView = (TextView) ViewBindings.findChildViewById(inflate, R.id.levelup_select_delivery_address_title_secondary);
                    if (titleSecondaryView != null) {
                        // The binding is built only when all four lookups have returned views.
                        return new LevelupSelectDeliveryAddressItemBinding(root, editView, subtitleView, titleView, titleSecondaryView);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }

    @Override // ViewBinding
    public final View getRoot() {
        return this.rootView;
    }
}
