/*
 * Only the end callback acts; start and repeat are empty, so a repeating animation hides the view
 * once, at its final end.
 */
package app.evdafen;

import android.view.View;
import android.view.animation.Animation;

import com.meldelia.levelup.ui.fragment.ixletra.ProcessingOrderFragment;

/**
 * Hides the fragment's network warning once its slide-down animation has ended.
 */
public final class ProcessingAnimationListener implements Animation.AnimationListener {
    public final ProcessingOrderFragment fragment;

    public ProcessingAnimationListener(ProcessingOrderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // GONE rather than INVISIBLE, so the warning stops taking layout space.
        this.fragment.networkMessageView.setVisibility(View.GONE);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
