package com.meldelia.levelup.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.ui.view.VisitBasedLoyaltyProgressImgView;

import java.util.Objects;

/**
 * A {@link ViewBinding} implementation for {@code levelup_visit_based_loyalty_progress_content_view.xml}.
 */
public final class LevelupVisitBasedLoyaltyProgressContentViewBinding implements ViewBinding {
    /**
     * The root {@code VisitBasedLoyaltyProgressImgView} of the {@code levelup_visit_based_loyalty_progress_content_view.xml} {@link android.view.View}.
     */
    @NonNull
    public final VisitBasedLoyaltyProgressImgView root;

    /**
     * Stores the given VisitBasedLoyaltyProgressImgView without checking it; callers bypassing
     * inflate must pass this layout's root.
     */
    public LevelupVisitBasedLoyaltyProgressContentViewBinding(@NonNull final VisitBasedLoyaltyProgressImgView root) {
        this.root = root;
    }

    /**
     * Gets the root {@code VisitBasedLoyaltyProgressImgView} from the {@code levelup_visit_based_loyalty_progress_content_view.xml} {@link View}, using the
     * supplied {@link LayoutInflater}, without attaching it to a parent view.
     *
     * @return A newly-instantiated {@link LevelupVisitBasedLoyaltyProgressContentViewBinding} wrapping the root {@link View} instance from {@code
     * levelup_visit_based_loyalty_progress_content_view.xml}.
     * @param inflater The inflater used to inflate the {@code levelup_visit_based_loyalty_progress_content_view.xml} layout file.
     */
    @NonNull
    public static LevelupVisitBasedLoyaltyProgressContentViewBinding inflate(@NonNull final LayoutInflater inflater) {
        // Leaves the root detached and without layout parameters from a parent; the caller adds it
        // where needed.
        return inflate(inflater, null, false);
    }

    /**
     * Gets the root {@code VisitBasedLoyaltyProgressImgView} from the {@code levelup_visit_based_loyalty_progress_content_view.xml} {@link View} xml
     * layout file, using the supplied {@link LayoutInflater}, optionally attaching it to a given parent.
     *
     * @param inflater The inflater to use to inflate the {@code levelup_visit_based_loyalty_progress_content_view.xml} file.
     * @param parent An optional parent to automatically attach the newly inflated view to.
     * @param attachToParent If specified, {@code parent} must be non-null, and the inflated view will be automatically attached to the parent view.
     * @return A newly-instantiated {@link LevelupVisitBasedLoyaltyProgressContentViewBinding} wrapping the root {@link View} instance from {@code
     * levelup_visit_based_loyalty_progress_content_view.xml}.
     */
    @NonNull
    public static LevelupVisitBasedLoyaltyProgressContentViewBinding inflate(
        @NonNull final LayoutInflater inflater,
        @Nullable final ViewGroup parent,
        final boolean attachToParent
    ) {
        // parent is used for layout parameters only; any attaching is done by hand below.
        final View view = inflater.inflate(R.layout.levelup_visit_based_loyalty_progress_content_view, parent, false);
        // addView throws a NullPointerException if attachToParent is true and parent is null.
        if (attachToParent) {
            parent.addView(view);
        }
        // A null inflation result fails here with the message rootView.
        Objects.requireNonNull(view, "rootView");
        // The layout's root element must be a VisitBasedLoyaltyProgressImgView or a subclass;
        // anything else throws ClassCastException.
        final VisitBasedLoyaltyProgressImgView rootView = (VisitBasedLoyaltyProgressImgView) view;
        return new LevelupVisitBasedLoyaltyProgressContentViewBinding(rootView);
    }

    /**
     * Gets the root {@code VisitBasedLoyaltyProgressImgView} of this binding.
     *
     * @return The root {@code VisitBasedLoyaltyProgressImgView} view.
     */
    @NonNull
    @Override
    public final View getRoot() {
        return this.root;
    }
}
