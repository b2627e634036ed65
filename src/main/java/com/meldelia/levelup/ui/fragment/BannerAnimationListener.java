/*
 * An animation listener that hides the owning fragment's message view when the animation finishes,
 * overriding only the end callback of its empty base listener.
 */
package com.meldelia.levelup.ui.fragment;

import android.view.View;
import android.view.animation.Animation;

/**
 * Hides the banner once its animation ends.
 */
public final class BannerAnimationListener extends OrderBannerFragment.EmptyAnimationListener {
    public final OrderBannerFragment fragment;

    public BannerAnimationListener(final OrderBannerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onAnimationEnd(final Animation animation) {
        // GONE rather than INVISIBLE, so the view also stops taking layout space.
        fragment.getMessageView().setVisibility(View.GONE);
    }
}
