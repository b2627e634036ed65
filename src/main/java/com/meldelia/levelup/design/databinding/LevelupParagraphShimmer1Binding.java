package com.meldelia.levelup.design.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.design.view.ShimmerView;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

/**
 * View binding for the levelup_paragraph_shimmer_1 layout.
 */
public final class LevelupParagraphShimmer1Binding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    public LevelupParagraphShimmer1Binding(@NonNull ConstraintLayout rootView) {
        this.root = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.root;
    }

    /**
     * Inflates a new instance of LevelupParagraphShimmer1Binding from the given layout inflater.
     *
     * @param inflater The layout inflater used to inflate the layout levelup_paragraph_shimmer_1.xml file.
     * @return A view binding of the LevelupParagraphShimmer1 view.
     */
    @NonNull
    public static LevelupParagraphShimmer1Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates a new instance of LevelupParagraphShimmer1Binding from the given layout inflater and attaches
     * it to the given parent if attachToParent is true.
     *
     * @param inflater The layout inflater used to inflate the layout levelup_paragraph_shimmer_1.xml file.
     * @param parent The parent viewgroup to attach the inflated layout to if attachToParent is true.
     * @param attachToParent If true, the inflated layout will be added to the parent.
     * @return A view binding of the LevelupParagraphShimmer1 view.
     */
    @NonNull
    public static LevelupParagraphShimmer1Binding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Parent, when given, only supplies layout params here; attaching is done by the addView
        // below.
        View rootView = inflater.inflate(R.layout.levelup_paragraph_shimmer_1, parent, false);

        // When true, parent must be non-null. The view is attached before the checks, so it stays
        // in parent if one fails.
        if (attachToParent) {
            parent.addView(rootView);
        }

        // This cast comes before the ID checks, so a root of another type fails with
        // ClassCastException before any missing ID is reported.
        ConstraintLayout layout = (ConstraintLayout) rootView;
        int id;
        // Both shimmer views are only checked for presence; the binding keeps just the root. id
        // tracks the view being checked, for the exception message.
        missingId: {
            id = R.id.shimmer_subtitle;
            ShimmerView shimmerSubtitle = (ShimmerView) ViewBindings.findChildViewById(rootView, id);

            if (shimmerSubtitle == null) {
                break missingId;
            }

            id = R.id.shimmer_title;
            ShimmerView shimmerTitle = (ShimmerView) ViewBindings.findChildViewById(rootView, id);

            if (shimmerTitle == null) {
                break missingId;
            }

            return new LevelupParagraphShimmer1Binding(layout);
        }

        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
