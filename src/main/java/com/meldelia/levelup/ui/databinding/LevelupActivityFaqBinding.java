package com.meldelia.levelup.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kurejuicebar.kurejuicebar.android.app.R;

import androidx.viewbinding.ViewBinding;

/**
 * View binding for <code>levelup_activity_faq.xml</code>.
 */
public final class LevelupActivityFaqBinding implements ViewBinding {
    /**
     * The root must be a FrameLayout. Inflate also requires the content and progress children.
     */
    @NonNull
    public final FrameLayout rootView;

    /** Binding for the view {@code android.R.id.progress} in {@code levelup_activity_faq.xml} */
    @NonNull
    public final LevelupViewLoadingLargeBinding loadingBinding;

    public LevelupActivityFaqBinding(@NonNull final FrameLayout frameLayout,
            @NonNull final LevelupViewLoadingLargeBinding loadingBinding) {
        rootView = frameLayout;
        this.loadingBinding = loadingBinding;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    /**
     * Inflate a new {@link LevelupActivityFaqBinding} instance from the given {@link
     * LayoutInflater} and using the {@link R.layout#levelup_activity_faq
     * default layout}.
     *
     * @param inflater The inflater.
     * @return new {@link LevelupActivityFaqBinding} instance.
     */
    @NonNull
    public static LevelupActivityFaqBinding
    inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * @param inflater The inflater.
     * @param parent The parent view.
     * @param attachToParent {@code true} to add the resulting view to the parent.
     * @throws NullPointerException when a required view is missing from the inflated layout.
     * @return new {@link LevelupActivityFaqBinding} instance.
     * @see LevelupActivityFaqBinding#inflate(LayoutInflater)
     */
    @NonNull
    public static LevelupActivityFaqBinding
    inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent,
            final boolean attachToParent) {

        // Inflated detached so that the returned view is the layout root, whatever parent is
        // given.
        final View rootView = inflater.inflate(
                R.layout.levelup_activity_faq,
                parent,
                false);

        if (attachToParent) {
            parent.addView(rootView);
        }

        final int error;

        // The cast runs before the null check. A view of another type under this id raises
        // ClassCastException rather than the missing-view error.
        final FrameLayout content = (FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView,
                R.id.content);

        // Content is only checked for presence, and the binding keeps no reference to it.
        if (null == content) {
            error = R.id.content;
        } else {
            // Looked up only once content is found, so when both views are missing the error names
            // content.
            final View loading = androidx.viewbinding.ViewBindings.findChildViewById(rootView, android.R.id.progress);

            if (null == loading) {
                error = android.R.id.progress;
            } else {
                // The progress view is handed over wrapped in its own binding, not as a bare View.
                return new LevelupActivityFaqBinding((FrameLayout)rootView, LevelupViewLoadingLargeBinding.bind(loading));
            }
        }

        // Names only the first missing view in check order, as a resource name of the form
        // package:type/entry.
        throw new NullPointerException("Missing required view with ID: ".concat(
                rootView.getResources().getResourceName(error)));
    }
}
