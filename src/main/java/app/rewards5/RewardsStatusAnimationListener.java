/*
 * Animator update listener bound to a RewardsStatusAnimationDialogFragment. It checks every frame
 * and closes the dialog on the final one.
 */
package app.rewards5;

import android.animation.ValueAnimator;

import androidx.fragment.app.DialogFragment;

import com.meldelia.levelup.ui.screen.contentfeed.items.rewards.view.RewardsStatusAnimationDialogFragment;

import kotlin.jvm.internal.Intrinsics;

public final class RewardsStatusAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    public final RewardsStatusAnimationDialogFragment fragment;

    public RewardsStatusAnimationListener(RewardsStatusAnimationDialogFragment rewardsStatusAnimationDialogFragment) {
        this.fragment = rewardsStatusAnimationDialogFragment;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        // Only a frame that reports a fraction of exactly 1.0 dismisses the dialog. Every earlier
        // frame passes through with no effect, and a null fragment field throws on every frame.
        DialogFragment dialogFragment = this.fragment;
        Intrinsics.checkNotNullParameter(dialogFragment, "this$0");
        // Dismiss the dialog once the animation has run to the end
        if (valueAnimator.getAnimatedFraction() == 1.0F) {
            dialogFragment.dismiss();
        }
    }
}
