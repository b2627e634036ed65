/*
 * Ties touches on a view to SendGiftCardDetailsFragment's value group, deselecting its options on
 * every touch event, including each move and release.
 */
package com.meldelia.levelup.ui.fragment.rewards;

import android.view.MotionEvent;
import android.view.View;

// Clears the checked value on touch.
public final class GiftCardTouchListener implements View.OnTouchListener {
    public final SendGiftCardDetailsFragment fragment;

    public GiftCardTouchListener(final SendGiftCardDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onTouch(final View view, final MotionEvent motionEvent) {
        final SendGiftCardDetailsFragment fragment = this.fragment;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
        fragment.getValueGroup().clearCheck();
        // Returning false leaves the event unconsumed, so the view still handles it as usual.
        return false;
    }
}
