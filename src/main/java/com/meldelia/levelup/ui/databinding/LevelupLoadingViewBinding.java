/*
 * Inflates levelup_loading_view and binds three children under its FrameLayout root: a Lottie
 * animation and two progress bars. The three-argument inflate searches for them in a fixed order
 * and either returns a binding whose fields are all non-null or throws a NullPointerException
 * naming the first id it could not find.
 */
package com.meldelia.levelup.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieAnimationView;
import com.kurejuicebar.kurejuicebar.android.app.R;

import androidx.viewbinding.ViewBinding;

public final class LevelupLoadingViewBinding implements ViewBinding {
    public final @NonNull FrameLayout rootView;

    /**
     * Lottie animation view found by levelup_loading_view_lottie_animation.
     */
    public final @NonNull LottieAnimationView progressAnimation;

    /**
     * Progress bar found by levelup_loading_view_progress_bar; progressBarLarge below is a
     * separate view with its own id.
     */
    public final @NonNull ProgressBar progressBar;

    public final @NonNull ProgressBar progressBarLarge;

    public LevelupLoadingViewBinding(@NonNull FrameLayout rootView,
            @NonNull LottieAnimationView progressAnimation, @NonNull ProgressBar progressBar,
            @NonNull ProgressBar progressBarLarge) {
        this.rootView = rootView;
        this.progressAnimation = progressAnimation;
        this.progressBar = progressBar;
        this.progressBarLarge = progressBarLarge;
    }

    @Override
    public final @NonNull View getRoot() {
        return rootView;
    }

    /**
     * Inflates detached, with no parent to resolve layout params against.
     */
    public static @NonNull LevelupLoadingViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static @NonNull LevelupLoadingViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.levelup_loading_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Each required child is looked up in turn; id keeps the one that was not found.
        int id;
        // Order matters for the message: if the animation and the small bar are present but the
        // large bar is not, id ends as levelup_loading_view_progress_bar_large.
        missingId: {
id = R.id.levelup_loading_view_lottie_animation;
      LottieAnimationView progressAnimation = (LottieAnimationView) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.levelup_loading_view_lottie_animation);
            if (progressAnimation == null) {
          break missingId;
      }
      id = R.id.levelup_loading_view_progress_bar;
      ProgressBar progressBar = (ProgressBar) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.levelup_loading_view_progress_bar);
            if (progressBar == null) {
          break missingId;
      }
      id = R.id.levelup_loading_view_progress_bar_large;
      ProgressBar progressBarLarge = (ProgressBar) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.levelup_loading_view_progress_bar_large);
            if (progressBarLarge == null) {
          break missingId;
      }
      // Reached only when all three lookups returned views, which is what lets every field be
      // @NonNull; the root must be a FrameLayout for the cast.
      return new LevelupLoadingViewBinding((FrameLayout) root, progressAnimation, progressBar,
          progressBarLarge);
        }
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
