/*
 * Inflates the payment info navigation layout and keeps its root FrameLayout plus the TextView
 * under levelup_fragment_content. The three-argument inflate inflates without attaching and
 * optionally adds the root to the parent. It then requires that one child, throwing a
 * NullPointerException that names the ID if it is absent.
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

public final class LevelupFragmentNavigationPaymentInfoBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    /**
     * Set by inflate to the view found under levelup_fragment_content, so it is a descendant of
     * rootView and not a separate view.
     */
    @NonNull
    public final TextView levelupFragmentContent;

    public LevelupFragmentNavigationPaymentInfoBinding(@NonNull FrameLayout rootView,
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
    public static LevelupFragmentNavigationPaymentInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LevelupFragmentNavigationPaymentInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params, and attaching happens only through the addView below.
        // A true attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.levelup_fragment_navigation_payment_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        int id;
        missingId: {
            id = R.id.levelup_fragment_content;
            TextView levelupFragmentContent = (TextView) ViewBindings.findChildViewById(root, R.id.levelup_fragment_content);
            if (levelupFragmentContent == null) {
                break missingId;
            }

            // Both casts must hold: the root must be a FrameLayout, and the child must already
            // have been a TextView at the lookup above.
            return new LevelupFragmentNavigationPaymentInfoBinding((FrameLayout) root, levelupFragmentContent);
        }
        String missingResourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(
                missingResourceName));
    }
}
