/*
 * Binds a card item layout holding a name label and a FrameLayout container. inflate builds the
 * tree, optionally adds it to a parent, finds both children in order and wraps them with the
 * CardView root. A missing child raises an exception naming the first ID not found.
 */
package com.meldelia.levelup.design.showcase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.kurejuicebar.kurejuicebar.android.app.R;

import androidx.viewbinding.ViewBinding;

public final class LevelupItemCustomViewShowcaseBinding implements ViewBinding {
    public final TextView itemNameView;
    public final CardView rootView;
    public final FrameLayout viewContainer;

    public LevelupItemCustomViewShowcaseBinding(CardView rootView, TextView itemNameView, FrameLayout viewContainer) {
        this.rootView = rootView;
        this.itemNameView = itemNameView;
        this.viewContainer = viewContainer;
    }

    public static LevelupItemCustomViewShowcaseBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LevelupItemCustomViewShowcaseBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout is inflated unattached so that root is the card itself. addView attaches it
        // only when asked, and then parent must be non-null.
        View root = inflater.inflate(R.layout.levelup_item_custom_view_showcase, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // i tracks the ID currently being looked up, so a missing view_container is reported by
        // its own name rather than by item_name's.
        int i = R.id.item_name;
        TextView itemNameView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.item_name);
        if (itemNameView != null) {
            i = R.id.view_container;
            FrameLayout viewContainer = (FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.view_container);
            if (viewContainer != null) {
                return new LevelupItemCustomViewShowcaseBinding((CardView) root, itemNameView, viewContainer);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(i)));
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
