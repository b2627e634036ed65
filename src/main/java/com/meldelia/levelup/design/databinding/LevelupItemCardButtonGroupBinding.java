/*
 * Inflates the levelup_item_card_button_group layout, a ConstraintLayout with three
 * AppCompatButtons, a text view and a constraint barrier, and returns typed references to the
 * root, buttons and text. The three-argument inflate attaches first if asked, then checks five
 * children in order: barrier, constructive, destructive, neutral, text. The first one missing
 * throws a NullPointerException naming its id, so a returned binding has every field non-null.
 */
package com.meldelia.levelup.design.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kurejuicebar.kurejuicebar.android.app.R;

public final class LevelupItemCardButtonGroupBinding implements ViewBinding {
    public final ConstraintLayout root;
    /**
     * Button found under id constructive; destructiveButton and neutralButton map to destructive
     * and neutral in the same way.
     */
    public final AppCompatButton constructiveButton;
    public final AppCompatButton destructiveButton;
    public final AppCompatButton neutralButton;
    public final TextView text;
    public LevelupItemCardButtonGroupBinding(ConstraintLayout root, AppCompatButton constructiveButton, AppCompatButton destructiveButton, AppCompatButton neutralButton, TextView text) {
        this.root = root;
        this.constructiveButton = constructiveButton;
        this.destructiveButton = destructiveButton;
        this.neutralButton = neutralButton;
        this.text = text;
    }

    @Override
    public final View getRoot() {
        return root;
    }

    public static LevelupItemCardButtonGroupBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LevelupItemCardButtonGroupBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // parent is passed only for layout params. addView performs any attaching, so
        // attachToParent true needs a non-null parent.
        View view = inflater.inflate(R.layout.levelup_item_card_button_group, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        // The barrier must exist and be a Barrier, or inflate fails with NullPointerException or
        // ClassCastException. No field holds it, so callers reach it through root.
        int viewId = R.id.barrier;
        View barrier = ViewBindings.findChildViewById(view, R.id.barrier);
        if (barrier == null) {
            String id = view.getResources().getResourceName(viewId);
            throw new NullPointerException("Missing required view with ID: " + id);
        }
        Barrier barrierBinding = (Barrier) barrier;
        viewId = R.id.constructive;
        // Each button must be an AppCompatButton, not merely any Button. A plain Button under
        // these ids throws ClassCastException.
        AppCompatButton constructiveButton = (AppCompatButton) ViewBindings.findChildViewById(view, R.id.constructive);
        if (constructiveButton == null) {
            String id = view.getResources().getResourceName(viewId);
            throw new NullPointerException("Missing required view with ID: " + id);
        }
        viewId = R.id.destructive;
        AppCompatButton destructiveButton = (AppCompatButton) ViewBindings.findChildViewById(view, R.id.destructive);
        if (destructiveButton == null) {
            String id = view.getResources().getResourceName(viewId);
            throw new NullPointerException("Missing required view with ID: " + id);
        }
        viewId = R.id.neutral;
        AppCompatButton neutralButton = (AppCompatButton) ViewBindings.findChildViewById(view, R.id.neutral);
        if (neutralButton == null) {
            String id = view.getResources().getResourceName(viewId);
            throw new NullPointerException("Missing required view with ID: " + id);
        }
        viewId = R.id.text;
        TextView text = (TextView) ViewBindings.findChildViewById(view, R.id.text);
        if (text == null) {
            String id = view.getResources().getResourceName(viewId);
            throw new NullPointerException("Missing required view with ID: " + id);
        }
        // Casting the root assumes the layout's top element is a ConstraintLayout.
        return new LevelupItemCardButtonGroupBinding((ConstraintLayout) view, constructiveButton, destructiveButton, neutralButton, text);
    }
}
