/*
 * Inflates the gift card order navigation layout and keeps only its root FrameLayout. Before
 * building the binding, it requires a TextView under levelup_fragment_content and a LoadingView
 * under the platform ID android.R.id.progress. A missing one ends inflation with a
 * NullPointerException that names it.
 */
package com.meldelia.levelup.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.ui.view.LoadingView;

public final class LevelupFragmentNavigationGiftCardOrderBinding implements ViewBinding {

    @NonNull
    public final FrameLayout rootView;

    public LevelupFragmentNavigationGiftCardOrderBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static LevelupFragmentNavigationGiftCardOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LevelupFragmentNavigationGiftCardOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.levelup_fragment_navigation_gift_card_order, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        int id;
        missingId: {
            id = R.id.levelup_fragment_content;
            // In this layout levelup_fragment_content must be a TextView. A view of another type
            // under this ID throws ClassCastException.
            TextView levelupFragmentContent = (TextView) ViewBindings.findChildViewById(root, R.id.levelup_fragment_content);
            if (levelupFragmentContent == null) {
                break missingId;
            }

            id = android.R.id.progress;
            // android.R.id.progress is a framework ID, so a failure here is reported with a name
            // in the android package, as android:id/progress.
            LoadingView progress = (LoadingView) ViewBindings.findChildViewById(root, android.R.id.progress);
            if (progress == null) {
                break missingId;
            }

            // Reached only after both checks pass. The cast requires the layout root to be a
            // FrameLayout.
            return new LevelupFragmentNavigationGiftCardOrderBinding((FrameLayout) root);
        }
        String missingResourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(
                missingResourceName));
    }
}
