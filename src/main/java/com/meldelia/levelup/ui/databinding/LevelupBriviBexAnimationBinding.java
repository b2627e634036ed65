/*
 * Inflates the levelup_loyalty_details_animation layout and wraps its FrameLayout root together
 * with the Lottie view found under it. Both inflate overloads end in the three-argument one, which
 * throws a NullPointerException naming the resource when the progress_animation child is absent.
 */
package com.meldelia.levelup.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieAnimationView;
import com.kurejuicebar.kurejuicebar.android.app.R;

import androidx.viewbinding.ViewBinding;

public final class LevelupBriviBexAnimationBinding implements ViewBinding {
    public final @NonNull FrameLayout rootView;

    public final @NonNull LottieAnimationView progressAnimation;

    public LevelupBriviBexAnimationBinding(@NonNull FrameLayout rootView,
            @NonNull LottieAnimationView progressAnimation) {
        this.rootView = rootView;
        this.progressAnimation = progressAnimation;
    }

    @Override
    public final @NonNull View getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attachment, so the root's layout params are not resolved
     * against any container.
     */
    public static @NonNull LevelupBriviBexAnimationBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static @NonNull LevelupBriviBexAnimationBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.levelup_loyalty_details_animation, parent, false);
        // The inflater never attaches the view itself; it is attached here, so parent must be
        // non-null whenever attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        LottieAnimationView progressAnimation = (LottieAnimationView) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.progress_animation);
        if (progressAnimation == null) {
            String missingId = root.getResources().getResourceName(R.id.progress_animation);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The cast requires the layout's root element to be a FrameLayout; any other type raises
        // ClassCastException.
        return new LevelupBriviBexAnimationBinding((FrameLayout) root, progressAnimation);
    }
}
