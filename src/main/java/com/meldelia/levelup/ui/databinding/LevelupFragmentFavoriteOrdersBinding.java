/*
 * Inflates the favorite orders layout, checks eight child views and returns a binding that holds
 * the ConstraintLayout root, the embedded message and loading sub-bindings, the recycler view, the
 * divider, the peek-click container, and the title and subtitle texts. Lookups run: embedded
 * message, recycler view, divider, drag indicator, peek click, subtitle, title, progress. They
 * stop at the first absent view with a NullPointerException naming it. The drag indicator must
 * exist but is not stored, and its type is never checked.
 */
package com.meldelia.levelup.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.kurejuicebar.kurejuicebar.android.app.R;

import androidx.viewbinding.ViewBinding;

public final class LevelupFragmentFavoriteOrdersBinding implements ViewBinding {
    public final View divider;
    public final LevelupLayoutEmbeddedMessageBinding embeddedMessage;
    public final LevelupViewLoadingLargeBinding loading;
    public final ConstraintLayout peekClick;
    public final RecyclerView recyclerView;
    public final ConstraintLayout root;
    public final TextView subtitle;
    public final TextView title;

    /**
     * Arguments after the root follow lookup order rather than field order, with subtitle before
     * title and loading last; the two ConstraintLayout and two TextView parameters mean a
     * reordered call still compiles.
     */
    public LevelupFragmentFavoriteOrdersBinding(ConstraintLayout constraintLayout, LevelupLayoutEmbeddedMessageBinding levelupLayoutEmbeddedMessageBinding, RecyclerView recyclerView, View view, ConstraintLayout constraintLayout2, TextView textView, TextView textView2, LevelupViewLoadingLargeBinding levelupViewLoadingLargeBinding) {
        this.root = constraintLayout;
        this.embeddedMessage = levelupLayoutEmbeddedMessageBinding;
        this.recyclerView = recyclerView;
        this.divider = view;
        this.peekClick = constraintLayout2;
        this.subtitle = textView;
        this.title = textView2;
        this.loading = levelupViewLoadingLargeBinding;
    }

    public static LevelupFragmentFavoriteOrdersBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static LevelupFragmentFavoriteOrdersBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // The view is inflated unattached and added by hand, so the root is the layout itself and
        // viewGroup must be non-null when attachToParent is true; if a later check throws, the
        // view stays attached.
        View inflate = layoutInflater.inflate(R.layout.levelup_fragment_favorite_orders, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        int missingId = R.id.levelup_embedded_message_container;
        View embeddedMessageView = androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.levelup_embedded_message_container);
        if (embeddedMessageView != null) {
            // The embedded message container is wrapped at once, before the other lookups, so its
            // binding is built even when a later check fails.
            LevelupLayoutEmbeddedMessageBinding embeddedMessage = LevelupLayoutEmbeddedMessageBinding.bind(embeddedMessageView);
            missingId = R.id.levelup_favorite_orders_modal_recycler_view;
            RecyclerView recyclerView = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.levelup_favorite_orders_modal_recycler_view);
            if (recyclerView != null) {
                missingId = R.id.levelup_fragment_favorite_orders_divider;
                // The divider is kept as a plain View, so a view of any type with this ID passes.
                View dividerView = androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.levelup_fragment_favorite_orders_divider);
                if (dividerView != null) {
                    missingId = R.id.levelup_fragment_favorite_orders_drag_indicator;
                    // Only presence is tested here; the result is neither cast nor kept.
                    if (androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.levelup_fragment_favorite_orders_drag_indicator) != null) {
                        missingId = R.id.levelup_fragment_favorite_orders_peek_click;
                        ConstraintLayout constraintLayout = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.levelup_fragment_favorite_orders_peek_click);
                        if (constraintLayout != null) {
                            missingId = R.id.levelup_fragment_favorite_orders_subtitle;
                            TextView textView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.levelup_fragment_favorite_orders_subtitle);
                            if (textView != null) {
                                missingId = R.id.levelup_fragment_favorite_orders_title;
                                TextView textView2 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.levelup_fragment_favorite_orders_title);
                                if (textView2 != null) {
                                    missingId = android.R.id.progress;
                                    View progressView = androidx.viewbinding.ViewBindings.findChildViewById(inflate, android.R.id.progress);
                                    if (progressView != null) {
                                        // Java evaluates arguments left to right, so the root cast
                                        // runs before the progress view is bound; a wrong root
                                        // type throws ClassCastException first.
                                        return new LevelupFragmentFavoriteOrdersBinding((ConstraintLayout) inflate, embeddedMessage, recyclerView, dividerView, constraintLayout, textView, textView2, LevelupViewLoadingLargeBinding.bind(progressView));
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // With every view present except the title, for example, missingId holds
        // R.id.levelup_fragment_favorite_orders_title.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
