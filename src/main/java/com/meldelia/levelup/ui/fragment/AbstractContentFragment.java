/*
 * Swaps a content view and a progress view, both found in this fragment's view, so that one is
 * shown and the other is gone, fading between them when the state actually changes.
 */
package com.meldelia.levelup.ui.fragment;

import android.view.View;
import android.view.animation.AnimationUtils;

import androidx.fragment.app.Fragment;

import build.BuildHelpers;

import com.kurejuicebar.kurejuicebar.android.app.R;

import views.ViewUtils;

/**
 * Base {@link Fragment} class that implements progress visibility.
 */
public abstract class AbstractContentFragment extends Fragment {
    /**
     * Switch between the content and the progress element.
     *
     * @param visible {@code true} if the content is visible
     */
    public void setContentVisible(final boolean visible) {
        final View contentView = ViewUtils.findView(getView(), R.id.levelup_fragment_content);
        final View progressView = ViewUtils.findView(getView(), android.R.id.progress);

        final boolean animate;

        final int contentVisibility;
        final int progressVisibility;

        final int contentAnim;
        final int progressAnim;

        if (visible) {
            contentAnim = android.R.anim.fade_in;
            progressAnim = android.R.anim.fade_out;

            contentVisibility = View.VISIBLE;
            progressVisibility = View.GONE;
            // Animation runs only when the target view is not already in its new visibility, so
            // repeated calls with the same flag do not replay the fade.
            animate = (contentView.getVisibility() != contentVisibility);
        } else {
            contentAnim = android.R.anim.fade_out;
            progressAnim = android.R.anim.fade_in;

            contentVisibility = View.GONE;
            progressVisibility = View.VISIBLE;
            animate = (progressView.getVisibility() != progressVisibility);
        }

        // Test builds and unchanged states take the else branch, where clearAnimation cancels any
        // fade still running. Example: visible true with content GONE fades content in and
        // progress out, then sets content VISIBLE and progress GONE.
        if (animate && !BuildHelpers.isTestBuild(requireContext())) {
            progressView.startAnimation(AnimationUtils.loadAnimation(getActivity(),
                    progressAnim));
            contentView.startAnimation(AnimationUtils.loadAnimation(getActivity(),
                    contentAnim));
        } else {
            progressView.clearAnimation();
            contentView.clearAnimation();
        }

        progressView.setVisibility(progressVisibility);
        contentView.setVisibility(contentVisibility);
    }

}
