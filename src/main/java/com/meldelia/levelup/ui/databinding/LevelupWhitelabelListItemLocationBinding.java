/*
 * Inflates a location list row and verifies seven TextView children before wrapping the root
 * RelativeLayout: three address lines, hours, name, phone and proximate distance. Verification
 * only tests that each child is present. The binding stores none of the children, so whoever fills
 * the row looks them up again. The one-argument inflate inflates with no parent.
 */
package com.meldelia.levelup.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.kurejuicebar.kurejuicebar.android.app.R;

import androidx.viewbinding.ViewBinding;

public final class LevelupWhitelabelListItemLocationBinding implements ViewBinding {
    public final RelativeLayout rootView;

    public LevelupWhitelabelListItemLocationBinding(RelativeLayout relativeLayout) {
        this.rootView = relativeLayout;
    }

    public static LevelupWhitelabelListItemLocationBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    /**
     * With attachToParent true, viewGroup must be non-null; the row is inflated detached first and
     * added afterwards.
     */
    public static LevelupWhitelabelListItemLocationBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.levelup_whitelabel_list_item_location, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        // The checks run in a fixed order, and missingId is set to each id just before its lookup,
        // so the thrown message names the first gap: if address1 through hours exist but name does
        // not, it names the name id.
        int missingId = R.id.levelup_location_address1;
        if ((TextView) ViewBindings.findChildViewById(inflate, R.id.levelup_location_address1) != null) {
            missingId = R.id.levelup_location_address2;
            if ((TextView) ViewBindings.findChildViewById(inflate, R.id.levelup_location_address2) != null) {
                missingId = R.id.levelup_location_address3;
                if ((TextView) ViewBindings.findChildViewById(inflate, R.id.levelup_location_address3) != null) {
                    missingId = R.id.levelup_location_hours;
                    if ((TextView) ViewBindings.findChildViewById(inflate, R.id.levelup_location_hours) != null) {
                        missingId = R.id.levelup_location_name;
                        if ((TextView) ViewBindings.findChildViewById(inflate, R.id.levelup_location_name) != null) {
                            missingId = R.id.levelup_location_phone;
                            if ((TextView) ViewBindings.findChildViewById(inflate, R.id.levelup_location_phone) != null) {
                                missingId = R.id.levelup_location_proximate_distance;
                                if ((TextView) ViewBindings.findChildViewById(inflate, R.id.levelup_location_proximate_distance) != null) {
                                    // The cast holds only if the layout's root is a
                                    // RelativeLayout; otherwise a ClassCastException is thrown
                                    // here.
                                    return new LevelupWhitelabelListItemLocationBinding((RelativeLayout) inflate);
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }

    @Override
    public final View getRoot() {
        RelativeLayout relativeLayout = this.rootView;
        return relativeLayout;
    }
}
