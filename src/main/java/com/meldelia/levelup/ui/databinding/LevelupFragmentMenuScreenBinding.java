/*
 * Wraps the levelup_fragment_menu_screen layout in typed fields: a ConstraintLayout root with an
 * embedded-message include, a banner LinearLayout, message and warnings TextViews, a RecyclerView,
 * and a loading include under android.R.id.progress. The three-argument inflate resolves the six
 * views one after another. Each lookup runs only if all earlier ones returned non-null, and the
 * first miss ends in an exception naming its id. The two includes are stored as their own
 * bindings, and the other four views are stored as they were found.
 */
package com.meldelia.levelup.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.kurejuicebar.kurejuicebar.android.app.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LevelupFragmentMenuScreenBinding implements ViewBinding {
    public final LinearLayout banner;
    public final LevelupLayoutEmbeddedMessageBinding embeddedMessage;
    public final TextView message;
    public final RecyclerView recyclerView;
    public final ConstraintLayout rootView;
    public final TextView warnings;
    public final LevelupViewLoadingLargeBinding loadingView;

    /**
     * Takes views already resolved and assigns each final field once. It checks nothing, so
     * callers building it directly must pass non-null views themselves.
     */
    public LevelupFragmentMenuScreenBinding(ConstraintLayout rootView, LevelupLayoutEmbeddedMessageBinding embeddedMessage, LinearLayout banner, TextView message, RecyclerView recyclerView, TextView warnings, LevelupViewLoadingLargeBinding loadingView) {
        this.rootView = rootView;
        this.embeddedMessage = embeddedMessage;
        this.banner = banner;
        this.message = message;
        this.recyclerView = recyclerView;
        this.warnings = warnings;
        this.loadingView = loadingView;
    }

    @Override // binding.BindingRoot
    public final View getRoot() {
        return this.rootView;
    }

    public static LevelupFragmentMenuScreenBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LevelupFragmentMenuScreenBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false even when attaching, and the explicit addView does the
        // attaching. A true flag needs a non-null parent, and the root remains attached if a
        // required view later turns out to be missing.
        View rootView = inflater.inflate(R.layout.levelup_fragment_menu_screen, parent, false);
        if (attachToParent) {
            parent.addView(rootView);
        }
        // i holds the id currently looked up, reported if that view is missing
        int i = R.id.levelup_embedded_message_container;
        View levelupEmbeddedMessage = ViewBindings.findChildViewById(rootView, R.id.levelup_embedded_message_container);
        if (levelupEmbeddedMessage != null) {
            // The include is bound as soon as it is found, before the remaining five lookups. The
            // field exposes this binding rather than the container view.
            LevelupLayoutEmbeddedMessageBinding bindLevelupEmbeddedMessage = LevelupLayoutEmbeddedMessageBinding.bind(levelupEmbeddedMessage);
            i = R.id.levelup_menu_screen_banner;
            LinearLayout levelupMenuScreenBanner = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.levelup_menu_screen_banner);
            if (levelupMenuScreenBanner != null) {
                i = R.id.levelup_menu_screen_message;
                TextView levelupMenuScreenMessage = (TextView) ViewBindings.findChildViewById(rootView, R.id.levelup_menu_screen_message);
                if (levelupMenuScreenMessage != null) {
                    i = R.id.levelup_menu_screen_recycler_view;
                    RecyclerView levelupMenuScreenRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.levelup_menu_screen_recycler_view);
                    if (levelupMenuScreenRecyclerView != null) {
                        i = R.id.levelup_menu_screen_warnings;
                        TextView levelupMenuScreenWarnings = (TextView) ViewBindings.findChildViewById(rootView, R.id.levelup_menu_screen_warnings);
                        if (levelupMenuScreenWarnings != null) {
                            i = android.R.id.progress;
                            // The loading include is looked up last, so it is only checked once
                            // the banner, message, recycler view and warnings were all found.
                            View progress = ViewBindings.findChildViewById(rootView, android.R.id.progress);
                            if (progress != null) {
                                LevelupViewLoadingLargeBinding bindProgress = LevelupViewLoadingLargeBinding.bind(progress);
                                // The root is cast to ConstraintLayout only here, after all six
                                // lookups. If the layout root is another type, a
                                // ClassCastException is thrown instead of the missing-view error.
                                return new LevelupFragmentMenuScreenBinding((ConstraintLayout) rootView, bindLevelupEmbeddedMessage, levelupMenuScreenBanner, levelupMenuScreenMessage, levelupMenuScreenRecyclerView, levelupMenuScreenWarnings, bindProgress);
                            }
                        }
                    }
                }
            }
        }
        // If the banner, message and recycler view are found but the warnings text is not, i was
        // last set to levelup_menu_screen_warnings, so that name is reported.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }
}
