package com.meldelia.levelup.ui.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;

/**
 * Ends the given <code>AnimatorSet</code> when the animation this listener is attached to ends.
 */
public final class AnimatorSetEndListener extends AnimatorListenerAdapter {

    /**
     * The animator set to end.
     */
    public final AnimatorSet animatorSet;

    public AnimatorSetEndListener(final AnimatorSet animatorSet) {
        super();
        this.animatorSet = animatorSet;
    }

    /**
     * Ending the set jumps its animators to their final values, so the set finishes together with
     * the animation this listener is attached to.
     */
    @Override
    public final void onAnimationEnd(final Animator animation) {
        animatorSet.end();
    }
}
