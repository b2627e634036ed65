/*
 * Restarts each animator it listens to as soon as it ends, first setting an 800 ms start delay, so
 * the animation repeats with a pause between runs.
 */
package animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import kotlin.jvm.internal.Intrinsics;

public final class AnimationStartDelayListener extends AnimatorListenerAdapter {

    @Override
    public final void onAnimationEnd(Animator animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
        animation.setStartDelay(800);
        animation.start();
    }
}
