/*
 * Builds typed references to the levelup_empty_state_1 layout, a ConstraintLayout holding an
 * included alert dialog layout and an image. bind checks four children in a fixed order: dialog,
 * dialog_container, image, image_container. The first one missing stops binding with a
 * NullPointerException. The dialog child is itself bound through LevelupAlertDialog1Binding.bind,
 * so that layout's own required views are checked as part of this call. Both inflate overloads end
 * in bind.
 */
package com.meldelia.levelup.design.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.design.image.FlexImageView;

public final class LevelupEmptyState1Binding implements ViewBinding {
    public final ConstraintLayout root;
    /**
     * Binding of the included dialog layout, made from the child whose id is dialog.
     */
    public final LevelupAlertDialog1Binding dialog;
    /**
     * Same ConstraintLayout object as root; bind casts the one view for both.
     */
    public final ConstraintLayout contentLayout;
    public final FlexImageView image;
    public LevelupEmptyState1Binding(ConstraintLayout root, LevelupAlertDialog1Binding dialog, ConstraintLayout contentLayout, FlexImageView image) {
        this.root = root;
        this.dialog = dialog;
        this.contentLayout = contentLayout;
        this.image = image;
    }

    @Override
    public final View getRoot() {
        return root;
    }

    public static LevelupEmptyState1Binding bind(View view) {
        // viewId is reassigned before each lookup so the error message always names the id that
        // was just searched for.
        int viewId = R.id.dialog;
        View dialog = ViewBindings.findChildViewById(view, R.id.dialog);
        if (dialog == null) {
            String id = view.getResources().getResourceName(viewId);
            throw new NullPointerException("Missing required view with ID: " + id);
        }
        // Binding the nested layout here means a child missing inside the dialog fails before
        // dialog_container is even checked.
        LevelupAlertDialog1Binding dialogBinding = LevelupAlertDialog1Binding.bind(dialog);
        viewId = R.id.dialog_container;
        View dialogContainer = ViewBindings.findChildViewById(view, R.id.dialog_container);
        if (dialogContainer == null) {
            String id = view.getResources().getResourceName(viewId);
            throw new NullPointerException("Missing required view with ID: " + id);
        }
        // dialog_container must exist and be a CardView, or binding fails with
        // NullPointerException or ClassCastException. No field exposes it, so callers reach it
        // through root.
        CardView dialogContainerBinding = (CardView) dialogContainer;
        ConstraintLayout contentLayout = (ConstraintLayout) view;
        viewId = R.id.image;
        FlexImageView image = (FlexImageView) ViewBindings.findChildViewById(view, R.id.image);
        if (image == null) {
            String id = view.getResources().getResourceName(viewId);
            throw new NullPointerException("Missing required view with ID: " + id);
        }
        viewId = R.id.image_container;
        View imageContainer = ViewBindings.findChildViewById(view, R.id.image_container);
        if (imageContainer == null) {
            String id = view.getResources().getResourceName(viewId);
            throw new NullPointerException("Missing required view with ID: " + id);
        }
        // image_container gets the same presence and CardView check as dialog_container and is
        // likewise reachable only through root.
        CardView imageContainerBinding = (CardView) imageContainer;
        return new LevelupEmptyState1Binding((ConstraintLayout) view, dialogBinding, contentLayout, image);
    }

    public static LevelupEmptyState1Binding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LevelupEmptyState1Binding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater gets parent only for layout params. Attaching happens through addView, so a
        // null parent with attachToParent true throws.
        View view = inflater.inflate(R.layout.levelup_empty_state_1, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
