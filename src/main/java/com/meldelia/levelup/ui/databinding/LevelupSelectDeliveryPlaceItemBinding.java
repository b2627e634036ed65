/*
 * Binds one delivery place row: a LinearLayout root with a single TextView. The inflate method
 * finds that text view and keeps it beside the root, and throws with its resource name if the view
 * is absent.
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

public final class LevelupSelectDeliveryPlaceItemBinding implements ViewBinding {
    public final LinearLayout rootView;
    /**
     * Holds the row's text view; inflate fills it only after a successful lookup.
     */
    public final TextView textView;

    public LevelupSelectDeliveryPlaceItemBinding(LinearLayout linearLayout, TextView textView) {
        this.rootView = linearLayout;
        this.textView = textView;
    }

    public static LevelupSelectDeliveryPlaceItemBinding inflate(LayoutInflater layoutInflater) {
        // Inflates the row detached, for callers that add it to a container themselves.
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    public static LevelupSelectDeliveryPlaceItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.levelup_select_delivery_place_item, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        // The root is cast before the lookup, so a root that is not a LinearLayout throws
        // ClassCastException even when the text view exists.
        LinearLayout root = (LinearLayout) inflate;
        TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.levelup_select_delivery_place_text);
        if (textView != null) {
            return new LevelupSelectDeliveryPlaceItemBinding(root, textView);
        }
        // This exception is reached only when the text id is not found under the inflated root.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(R.id.levelup_select_delivery_place_text)));
    }

    @Override // ViewBinding
    public final View getRoot() {
        return this.rootView;
    }
}
