/*
 * Binds an error row for the delivery place list: a LinearLayout root holding one TextView. The
 * inflate method requires the error text view, keeps it in a field so callers can set the message
 * directly, and throws with the view's resource name if it is absent.
 */
package com.meldelia.levelup.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.kurejuicebar.kurejuicebar.android.app.R;

import androidx.viewbinding.ViewBinding;

public final class LevelupSelectDeliveryPlaceErrorItemBinding implements ViewBinding {
    public final LinearLayout rootView;
    /**
     * Non-null whenever the binding comes from inflate.
     */
    public final TextView textView;

    public LevelupSelectDeliveryPlaceErrorItemBinding(LinearLayout linearLayout, TextView textView) {
        this.rootView = linearLayout;
        this.textView = textView;
    }

    public static LevelupSelectDeliveryPlaceErrorItemBinding inflate(LayoutInflater layoutInflater) {
        // Returns an unattached row that takes no layout params from a parent.
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    public static LevelupSelectDeliveryPlaceErrorItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.levelup_select_delivery_place_error_item, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        // Only one child is required, so the error message names the error text id directly and
        // needs no missingId variable.
        TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.levelup_select_delivery_place_error_text);
        if (textView != null) {
            // The LinearLayout cast happens only after the text view is found.
            return new LevelupSelectDeliveryPlaceErrorItemBinding((LinearLayout) inflate, textView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(R.id.levelup_select_delivery_place_error_text)));
    }

    @Override // ViewBinding
    public final View getRoot() {
        return this.rootView;
    }
}
