/*
 * Inflates the support FAQ navigation layout and keeps its root FrameLayout plus the TextView
 * under levelup_fragment_content. The three-argument inflate optionally adds the root to the
 * parent, then requires that child. It throws a NullPointerException naming the ID when the child
 * is absent.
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

public final class LevelupFragmentNavigationSupportFaqBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;
    /**
     * Filled from the lookup in inflate, so it always refers to a view inside rootView.
     */
    @NonNull
    public final TextView levelupFragmentContent;

    public LevelupFragmentNavigationSupportFaqBinding(@NonNull FrameLayout rootView,
                                                      @NonNull TextView levelupFragmentContent) {
        this.rootView = rootView;
        this.levelupFragmentContent = levelupFragmentContent;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static LevelupFragmentNavigationSupportFaqBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LevelupFragmentNavigationSupportFaqBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching so the root can take layout params from parent. Attaching
        // happens only through the addView below when requested.
        View root = inflater.inflate(R.layout.levelup_fragment_navigation_support_faq, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        int id;
        missingId: {
            id = R.id.levelup_fragment_content;
            // A view under this ID that is not a TextView throws ClassCastException instead of
            // reaching the null check.
            TextView levelupFragmentContent = (TextView) ViewBindings.findChildViewById(root, R.id.levelup_fragment_content);
            if (levelupFragmentContent == null) {
                break missingId;
            }

            // Both the root cast to FrameLayout and the stored TextView depend on the layout
            // matching these types.
            return new LevelupFragmentNavigationSupportFaqBinding((FrameLayout) root, levelupFragmentContent);
        }
        // Only one lookup exists, so the message always names levelup_fragment_content.
        String missingResourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(
                missingResourceName));
    }

}
