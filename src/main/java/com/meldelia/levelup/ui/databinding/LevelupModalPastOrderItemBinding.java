/*
 * Inflates the past-order item layout and checks that its click area, subtitle and title views
 * exist, then keeps references to them beside the card root. Callers use one of the two inflate
 * factories. The constructor only stores views that have already been found, and getRoot hands
 * back the card so it can be placed in a hierarchy.
 */
package com.meldelia.levelup.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import androidx.viewbinding.ViewBindings;

import com.kurejuicebar.kurejuicebar.android.app.R;

import androidx.viewbinding.ViewBinding;

public final class LevelupModalPastOrderItemBinding implements ViewBinding {
    /**
     * Outermost view of the layout, cast from the inflated root. It is also the view that getRoot
     * returns.
     */
    public final CardView root;
    public final View levelupModalPastOrderClick;
    public final TextView levelupModalPastOrderSubtitle;
    public final TextView levelupModalPastOrderTitle;

    public LevelupModalPastOrderItemBinding(CardView cardView, View view, TextView textView, TextView textView2) {
        this.root = cardView;
        this.levelupModalPastOrderClick = view;
        this.levelupModalPastOrderSubtitle = textView;
        this.levelupModalPastOrderTitle = textView2;
    }

    public static LevelupModalPastOrderItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater always gets false here, so parent only supplies layout parameters. The view is
     * attached afterward by addView when attachToParent is true, and parent must then be non-null.
     */
    public static LevelupModalPastOrderItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.levelup_modal_past_order_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // id is moved ahead of each lookup, so the exception names the first view not found. For
        // example, if the subtitle is missing, id still holds the subtitle ID when the throw runs.
        int id = R.id.levelup_modal_past_order_click;
        View view2 = ViewBindings.findChildViewById(root, R.id.levelup_modal_past_order_click);
        if (view2 != null) {
            id = R.id.levelup_modal_past_order_subtitle;
            TextView subtitle = (TextView) ViewBindings.findChildViewById(root, R.id.levelup_modal_past_order_subtitle);
            if (subtitle != null) {
                id = R.id.levelup_modal_past_order_title;
                TextView title = (TextView) ViewBindings.findChildViewById(root, R.id.levelup_modal_past_order_title);
                if (title != null) {
                    return new LevelupModalPastOrderItemBinding((CardView)root, view2, subtitle, title);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
