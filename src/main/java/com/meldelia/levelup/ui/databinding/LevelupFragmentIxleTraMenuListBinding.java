/*
 * Inflates the order-ahead menu list layout and holds its root and five child views in final
 * fields, so a fragment can use them without repeated lookups. Both inflate overloads end in the
 * three-argument one. It inflates without attaching, optionally adds the root to the parent, and
 * then looks up each required ID in a fixed order. The first lookup that returns null stops the
 * sequence and becomes a NullPointerException naming that ID. The binding is built only when every
 * lookup succeeds.
 */
package com.meldelia.levelup.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.kurejuicebar.kurejuicebar.android.app.R;

public final class LevelupFragmentIxleTraMenuListBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final RecyclerView categoryList;

    @NonNull
    public final LinearLayout cartFooter;

    @NonNull
    public final Button reviewOrderButton;

    @NonNull
    public final FrameLayout menuContent;

    @NonNull
    public final TextView menuError;

    /**
     * Stores the views exactly as given with no checks, so a caller that does not go through
     * inflate must pass views from the matching layout.
     */
    public LevelupFragmentIxleTraMenuListBinding(@NonNull FrameLayout rootView,
                                                    @NonNull RecyclerView categoryList,
                                                    @NonNull LinearLayout cartFooter,
                                                    @NonNull Button reviewOrderButton,
                                                    @NonNull FrameLayout menuContent,
                                                    @NonNull TextView menuError) {
        this.rootView = rootView;
        this.categoryList = categoryList;
        this.cartFooter = cartFooter;
        this.reviewOrderButton = reviewOrderButton;
        this.menuContent = menuContent;
        this.menuError = menuError;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static LevelupFragmentIxleTraMenuListBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attaching, so the root gets no layout params from a
        // parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LevelupFragmentIxleTraMenuListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false lets the inflater build layout params for the root from
        // parent, while attaching is left to the explicit addView below.
        View root = inflater.inflate(R.layout.levelup_fragment_order_ahead_menu_list, parent, false);
        // When attachToParent is true, parent must be non-null. The root is added before the
        // lookups, so they search the same tree either way.
        if (attachToParent) {
            parent.addView(root);
        }
        // id is set to each ID just before its lookup, so after a break it still names the view
        // that was missing.
        int id;
        missingId: {
            id = R.id.levelup_category_list;
            RecyclerView categoryList = (RecyclerView) ViewBindings.findChildViewById(root, R.id.levelup_category_list);
            if (categoryList == null) {
                break missingId;
            }

            id = R.id.levelup_fragment_content;
            LinearLayout levelupFragmentContent = (LinearLayout) ViewBindings.findChildViewById(root, R.id.levelup_fragment_content);
            if (levelupFragmentContent == null) {
                break missingId;
            }

            id = R.id.levelup_order_ahead_cart_footer;
            LinearLayout cartFooter = (LinearLayout) ViewBindings.findChildViewById(root, R.id.levelup_order_ahead_cart_footer);
            if (cartFooter == null) {
                break missingId;
            }

            id = R.id.levelup_order_ahead_cart_review_order;
            Button reviewOrderButton = (Button) ViewBindings.findChildViewById(root, R.id.levelup_order_ahead_cart_review_order);
            if (reviewOrderButton == null) {
                break missingId;
            }

            id = R.id.levelup_order_ahead_menu_content;
            FrameLayout menuContent = (FrameLayout) ViewBindings.findChildViewById(root, R.id.levelup_order_ahead_menu_content);
            if (menuContent == null) {
                break missingId;
            }

            id = R.id.levelup_order_ahead_menu_error;
            TextView menuError = (TextView) ViewBindings.findChildViewById(root, R.id.levelup_order_ahead_menu_error);
            if (menuError == null) {
                break missingId;
            }

            // Reached only when all six lookups found a view. The cast throws ClassCastException
            // if the layout root is not a FrameLayout.
            return new LevelupFragmentIxleTraMenuListBinding((FrameLayout) root, categoryList,
                    cartFooter, reviewOrderButton, menuContent, menuError);
        }
        // Example: if levelup_order_ahead_cart_footer is absent, the first two lookups pass and id
        // is left at the footer ID. The message then ends with its full name in package:id/entry
        // form.
        String missingResourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(
                missingResourceName));
    }
}
