package animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import wc.e_2;

/**
 * Restarts the animation 800 ms after each run ends, so it repeats with a pause between runs.
 */
public final class AnimationStartDelayListener extends AnimatorListenerAdapter {

    @Override
    public final void onAnimationEnd(Animator animation) {
        e_2.v(animation, "animation");
        animation.setStartDelay(800);
        animation.start();
    }
}
