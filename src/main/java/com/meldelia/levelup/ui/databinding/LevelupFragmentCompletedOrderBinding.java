/*
 * Inflates the completed-order layout and binds its list, an embedded message block and a loading
 * view. Each nested block is built from its container view by that block's own bind method. The
 * lookups run in the order recycler view, message container, progress, and the first absent id is
 * reported by a NullPointerException.
 */
package com.meldelia.levelup.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.kurejuicebar.kurejuicebar.android.app.R;

import androidx.viewbinding.ViewBinding;

public final class LevelupFragmentCompletedOrderBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final RecyclerView recyclerView;
    public final LevelupLayoutEmbeddedMessageBinding embeddedMessage;
    public final LevelupViewLoadingLargeBinding loading;

    public LevelupFragmentCompletedOrderBinding(
        ConstraintLayout constraintLayout,
        RecyclerView recyclerView,
        LevelupLayoutEmbeddedMessageBinding levelupLayoutEmbeddedMessageBinding,
        LevelupViewLoadingLargeBinding levelupViewLoadingLargeBinding
    ) {
        this.root = constraintLayout;
        this.recyclerView = recyclerView;
        this.embeddedMessage = levelupLayoutEmbeddedMessageBinding;
        this.loading = levelupViewLoadingLargeBinding;
    }

    public static LevelupFragmentCompletedOrderBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * When z is true the view is added to viewGroup before the lookups, which requires viewGroup
     * to be non-null.
     */
    public static LevelupFragmentCompletedOrderBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.levelup_fragment_completed_order, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        // i starts as the recycler id, so a missing list is reported ahead of any other absent
        // view.
        int i = R.id.levelup_completed_order_recycler_view;
        RecyclerView recyclerView = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.levelup_completed_order_recycler_view);
        if (recyclerView != null) {
            i = R.id.levelup_embedded_message_container;
            View findViewByIdDeep = androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.levelup_embedded_message_container);
            if (findViewByIdDeep != null) {
                LevelupLayoutEmbeddedMessageBinding bind = LevelupLayoutEmbeddedMessageBinding.bind(findViewByIdDeep);
                // No i assignment comes before this lookup. i is switched to the progress id only
                // after the lookup fails, so an earlier failure still reports its own id.
                View findViewByIdDeep2 = androidx.viewbinding.ViewBindings.findChildViewById(inflate, android.R.id.progress);
                if (findViewByIdDeep2 != null) {
                    // The loading binding is built inline from the progress view. The constructor
                    // takes its arguments in field order: root, list, message, loading.
                    return new LevelupFragmentCompletedOrderBinding((ConstraintLayout) inflate, recyclerView, bind, LevelupViewLoadingLargeBinding.bind(findViewByIdDeep2));
                }
                i = android.R.id.progress;
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
