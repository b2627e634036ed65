/*
 * Inflates the order-ahead menu layout and gathers its required child views into one object, so
 * callers read typed fields instead of searching the view tree. inflate looks up each required
 * view by id in a fixed order. It wraps nested layouts in their own binding objects through their
 * bind methods, then passes everything to the constructor. The first id it cannot find stops the
 * process with a NullPointerException that names that id. getRoot returns the inflated top-level
 * FrameLayout.
 */
package com.meldelia.levelup.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.kurejuicebar.kurejuicebar.android.app.R;

/**
 * A {@link ViewBinding} for {@link R.layout#levelup_activity_order_ahead_menu}.
 */
public final class LevelupActivityIxleTraMenuBinding implements ViewBinding {
    /**
     * Bindings for nested layouts are built from the container view found by id, so they are ready
     * as soon as this object exists.
     */
    public final LevelupLayoutEmbeddedMessageBinding embeddedMessage;
    public final ConstraintLayout menuContainer;
    public final FrameLayout menuFooter;
    public final Button reviewOrderButton;
    public final LevelupIxleTraDeliveryMinimumBinding deliveryMinimum;
    public final LevelupViewLoadingLargeBinding loading;
    /**
     * Top-level view of the inflated layout; it is also what getRoot hands out.
     */
    public final FrameLayout rootView;

    /**
     * Stores the views as given, without checks; inflate is the path that ensures every argument
     * was actually found.
     */
    public LevelupActivityIxleTraMenuBinding(
            FrameLayout rootView, LevelupLayoutEmbeddedMessageBinding embeddedMessage,
            ConstraintLayout menuContainer, FrameLayout menuFooter,
            Button reviewOrderButton,
            LevelupIxleTraDeliveryMinimumBinding deliveryMinimum,
            LevelupViewLoadingLargeBinding loading) {
        this.rootView = rootView;
        this.embeddedMessage = embeddedMessage;
        this.menuContainer = menuContainer;
        this.menuFooter = menuFooter;
        this.reviewOrderButton = reviewOrderButton;
        this.deliveryMinimum = deliveryMinimum;
        this.loading = loading;
    }

    /**
     * Inflates with no parent, so the root gets no parent-derived layout params and is attached
     * nowhere.
     */
    public static LevelupActivityIxleTraMenuBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Throws NullPointerException if any required view is absent; with attachToParent true, the
     * root is added to parent before any lookup runs.
     */
    public static LevelupActivityIxleTraMenuBinding inflate(LayoutInflater inflater,
                                                               ViewGroup parent,
                                                               boolean attachToParent) {
        // Passing parent with attach false lets the inflater build layout params suited to that
        // parent, while attaching, if wanted, is done explicitly by addView below.
        View root = inflater.inflate(R.layout.levelup_activity_order_ahead_menu, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        // id is set to the id about to be looked up, so a break out of the block reports exactly
        // the view that was missing.
        int id;
        View view;
        // Each failed lookup breaks out of this labeled block to the throw below; only a run in
        // which every lookup succeeds reaches the return.
        missingId:
        {
            id = R.id.levelup_embedded_message_container;
            view = ViewBindings.findChildViewById(root, R.id.levelup_embedded_message_container);
            if (view == null) {
                break missingId;
            }
            LevelupLayoutEmbeddedMessageBinding embeddedMessage = LevelupLayoutEmbeddedMessageBinding.bind(view);

            id = R.id.levelup_menu_container;
            ConstraintLayout menuContainer = (ConstraintLayout) ViewBindings.findChildViewById(
                    root, R.id.levelup_menu_container);
            if (menuContainer == null) {
                break missingId;
            }

            // This view and the footer shadow are looked up only to require that they exist;
            // neither is kept in a field.
            id = R.id.levelup_menu_content;
            view = ViewBindings.findChildViewById(root, R.id.levelup_menu_content);
            if (view == null) {
                break missingId;
            }

            id = R.id.levelup_menu_footer;
            FrameLayout menuFooter = (FrameLayout) ViewBindings.findChildViewById(
                    root, R.id.levelup_menu_footer);
            if (menuFooter == null) {
                break missingId;
            }

            id = R.id.levelup_menu_footer_shadow;
            view = ViewBindings.findChildViewById(root, R.id.levelup_menu_footer_shadow);
            if (view == null) {
                break missingId;
            }

            id = R.id.levelup_menu_review_order;
            Button reviewOrderButton = (Button) ViewBindings.findChildViewById(
                    root, R.id.levelup_menu_review_order);
            if (reviewOrderButton == null) {
                break missingId;
            }

            // Found by id, then wrapped with that binding's bind so its own child views become
            // typed fields.
            id = R.id.levelup_order_ahead_delivery_minimum;
            view = ViewBindings.findChildViewById(root, R.id.levelup_order_ahead_delivery_minimum);
            if (view == null) {
                break missingId;
            }
            LevelupIxleTraDeliveryMinimumBinding deliveryMinimum = LevelupIxleTraDeliveryMinimumBinding.bind(view);

            // The loading indicator is found under the platform id android.R.id.progress rather
            // than an app-defined id.
            id = android.R.id.progress;
            view = ViewBindings.findChildViewById(root, android.R.id.progress);
            if (view == null) {
                break missingId;
            }
            LevelupViewLoadingLargeBinding loading = LevelupViewLoadingLargeBinding.bind(view);

            // The cast requires the layout's top-level element to be a FrameLayout; any other type
            // raises ClassCastException here.
            return new LevelupActivityIxleTraMenuBinding((FrameLayout) root, embeddedMessage,
                    menuContainer, menuFooter, reviewOrderButton, deliveryMinimum, loading);
        }
        // getResourceName turns the numeric id into its full resource name, so a missing footer,
        // for example, is reported by its levelup_menu_footer name rather than a number.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    /**
     * Returns the root that inflate created, whether or not it was attached to a parent.
     */
    @Override
    public final View getRoot() {
        return rootView;
    }
}
