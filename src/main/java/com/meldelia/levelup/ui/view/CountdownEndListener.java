/*
 * Swaps a finished countdown for two action buttons. When the animation it listens to ends, it
 * hides the countdown view, shows and fades in the positive and negative buttons found under the
 * listener's view, then clears the countdown's listener.
 */
package com.meldelia.levelup.ui.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.Button;

import app.brireno.CountdownListener;
import androidx.core.view.ViewCompat;

/**
 * A listener for the end of a Countdown animation.
 */
public final class CountdownEndListener extends AnimatorListenerAdapter {

    /**
     * The <code>CountdownProgressView</code> to listen for.
     */
    public final CountdownProgressView countdownView;

    public CountdownEndListener(final CountdownProgressView countdownView) {
        super();
        this.countdownView = countdownView;
    }

    @Override
    public final void onAnimationEnd(final Animator animation) {
        // The null check and the clearing at the end make the swap run once; a later end event
        // finds no listener and does nothing.
        final CountdownProgressView.ProgressListener listener = countdownView.listener;
        if (null != listener) {
            // Any listener set on the countdown must be a CountdownListener, or this cast throws
            // ClassCastException.
            final CountdownListener cl = (CountdownListener) listener;
            final View view = cl.view;

            // requireViewById throws if android.R.id.button1 is not found under that view.
            final Button positiveButton =
                    (Button) ViewCompat.requireViewById(view, android.R.id.button1);
            countdownView.setVisibility(View.GONE);
            positiveButton.setVisibility(View.VISIBLE);
            positiveButton.startAnimation(
                    AnimationUtils.loadAnimation(cl.context, android.R.anim.fade_in));

            final Button negativeButton =
                    (Button) ViewCompat.requireViewById(view, android.R.id.button2);
            negativeButton.setVisibility(View.VISIBLE);
            negativeButton.startAnimation(
                    AnimationUtils.loadAnimation(cl.context, android.R.anim.fade_in));

            countdownView.listener = null;
        }
    }
}
