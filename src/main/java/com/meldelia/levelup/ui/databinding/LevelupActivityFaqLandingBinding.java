package com.meldelia.levelup.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.kurejuicebar.kurejuicebar.android.app.R;

import androidx.viewbinding.ViewBinding;

/**
 * View binding for <code>levelup_activity_faq_landing.xml</code>.
 */
public final class LevelupActivityFaqLandingBinding implements ViewBinding {
    /**
     * The root must be a LinearLayout with a RecyclerView under levelup_faq_recycler_view.
     */
    @NonNull
    public final LinearLayout rootView;

    /** Binding for the view {@code R.id.levelup_faq_recycler_view} in {@code levelup_activity_faq_landing.xml} */
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Apart from the annotations, no null checks are done here. Inflate is what guarantees both
     * arguments are present.
     */
    public LevelupActivityFaqLandingBinding(@NonNull final LinearLayout linearLayout,
            @NonNull final RecyclerView recyclerView) {
        rootView = linearLayout;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    /**
     * Inflate a new {@link LevelupActivityFaqLandingBinding} instance from the given {@link
     * LayoutInflater} and using the {@link R.layout#levelup_activity_faq_landing
     * default layout}.
     *
     * @param inflater The inflater.
     * @return new {@link LevelupActivityFaqLandingBinding} instance.
     */
    @NonNull
    public static LevelupActivityFaqLandingBinding
    inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * @param inflater The inflater.
     * @param parent The parent view.
     * @param attachToParent {@code true} to add the resulting view to the parent.
     * @throws NullPointerException when a required view is missing from the inflated layout.
     * @return new {@link LevelupActivityFaqLandingBinding} instance.
     * @see LevelupActivityFaqLandingBinding#inflate(LayoutInflater)
     */
    @NonNull
    public static LevelupActivityFaqLandingBinding
    inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent,
            final boolean attachToParent) {

        // Passing false keeps the returned view the layout root. Any parent only shapes its layout
        // params.
        final View rootView = inflater.inflate(
                R.layout.levelup_activity_faq_landing,
                parent,
                false);

        if (attachToParent) {
            // Needs a non-null parent when attachToParent is true.
            parent.addView(rootView);
        }

        // Any other view type under this id fails at the cast with ClassCastException, before the
        // null check.
        final RecyclerView levelupFaqRecyclerView =
                (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.levelup_faq_recycler_view);

        // With only one required view, this throws directly instead of recording an error id. For
        // example, the message reads "Missing required view with ID: " followed by the
        // package:id/levelup_faq_recycler_view name.
        if (null == levelupFaqRecyclerView) {
            throw new NullPointerException("Missing required view with ID: ".concat(
                    rootView.getResources().getResourceName(R.id.levelup_faq_recycler_view)));
        }

        return new LevelupActivityFaqLandingBinding((LinearLayout)rootView, levelupFaqRecyclerView);
    }
}
