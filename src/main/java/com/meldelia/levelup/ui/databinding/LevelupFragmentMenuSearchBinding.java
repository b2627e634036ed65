/*
 * Wraps the levelup_fragment_menu_search layout in typed fields: a ConstraintLayout root with an
 * embedded-message include, header and details TextViews, a logo ImageView, a RecyclerView, and a
 * loading include under android.R.id.progress. The three-argument inflate walks seven lookups in a
 * fixed order and stops at the first null with an exception naming that id. One of the seven, the
 * details container, is required but not kept, so the binding has six view fields besides the
 * root.
 */
package com.meldelia.levelup.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.kurejuicebar.kurejuicebar.android.app.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LevelupFragmentMenuSearchBinding implements ViewBinding {
    public final TextView detailsText;
    public final LevelupLayoutEmbeddedMessageBinding embeddedMessage;
    public final TextView headerText;
    public final ImageView logo;
    public final LevelupViewLoadingLargeBinding loadingView;
    public final RecyclerView recyclerView;
    public final ConstraintLayout rootView;

    /**
     * Assigns the resolved views once. The argument order (details before header, then logo,
     * recycler view and loading binding) matches the order inflate finds them, not the field
     * declaration order.
     */
    public LevelupFragmentMenuSearchBinding(ConstraintLayout rootView, LevelupLayoutEmbeddedMessageBinding embeddedMessage, TextView detailsText, TextView headerText, ImageView logo, RecyclerView recyclerView, LevelupViewLoadingLargeBinding loadingView) {
        this.rootView = rootView;
        this.embeddedMessage = embeddedMessage;
        this.detailsText = detailsText;
        this.headerText = headerText;
        this.logo = logo;
        this.recyclerView = recyclerView;
        this.loadingView = loadingView;
    }

    @Override // binding.BindingRoot
    public final View getRoot() {
        return this.rootView;
    }

    public static LevelupFragmentMenuSearchBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LevelupFragmentMenuSearchBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The root is inflated without attaching and then added through addView when
        // attachToParent is true. This needs a non-null parent, and the root stays attached even
        // if a later lookup throws.
        View rootView = inflater.inflate(R.layout.levelup_fragment_menu_search, parent, false);
        if (attachToParent) {
            parent.addView(rootView);
        }
        // i holds the id currently looked up, reported if that view is missing
        int i = R.id.levelup_embedded_message_container;
        View levelupEmbeddedMessage = ViewBindings.findChildViewById(rootView, R.id.levelup_embedded_message_container);
        if (levelupEmbeddedMessage != null) {
            // The embedded-message include gets its own binding before any other lookup runs. A
            // failure further down still discards it.
            LevelupLayoutEmbeddedMessageBinding bindLevelupEmbeddedMessage = LevelupLayoutEmbeddedMessageBinding.bind(levelupEmbeddedMessage);
            i = R.id.levelup_menu_search_details_container;
            // The details container must exist but is not kept: the cast result is only compared
            // with null, so no field holds it.
            if (((ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.levelup_menu_search_details_container)) != null) {
                i = R.id.menu_search_details_text;
                TextView menuSearchDetailsText = (TextView) ViewBindings.findChildViewById(rootView, R.id.menu_search_details_text);
                if (menuSearchDetailsText != null) {
                    i = R.id.menu_search_header_text;
                    TextView menuSearchHeaderText = (TextView) ViewBindings.findChildViewById(rootView, R.id.menu_search_header_text);
                    if (menuSearchHeaderText != null) {
                        i = R.id.menu_search_logo;
                        // The header text, details text and logo are typed casts. A view with a
                        // matching id but a different class throws ClassCastException instead of
                        // reaching the null check.
                        ImageView menuSearchLogo = (ImageView) ViewBindings.findChildViewById(rootView, R.id.menu_search_logo);
                        if (menuSearchLogo != null) {
                            i = R.id.menu_search_recycler_view;
                            RecyclerView menuSearchRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.menu_search_recycler_view);
                            if (menuSearchRecyclerView != null) {
                                i = android.R.id.progress;
                                View progress = ViewBindings.findChildViewById(rootView, android.R.id.progress);
                                if (progress != null) {
                                    LevelupViewLoadingLargeBinding bindProgress = LevelupViewLoadingLargeBinding.bind(progress);
                                    // Reached only after all seven lookups succeed. The root is
                                    // cast to ConstraintLayout here, so a root of another type
                                    // fails at this point.
                                    return new LevelupFragmentMenuSearchBinding((ConstraintLayout) rootView, bindLevelupEmbeddedMessage, menuSearchDetailsText, menuSearchHeaderText, menuSearchLogo, menuSearchRecyclerView, bindProgress);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Suppose everything up to the logo exists but menu_search_recycler_view does not: i holds
        // that id, and its resource name appears in the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }
}
