/*
 * One dialog click handler shared by two screens, where kind picks the action and owner must match
 * it. Kind 0 expects the preload selection fragment and calls its G(false, false); any other kind
 * expects the review order activity and sends its view model an OrderLoaded event. The button
 * index passed to onClick is never read, so every button of the dialog acts alike.
 */
package com.meldelia.levelup.ui.fragment;

import android.content.DialogInterface;

import androidx.fragment.app.DialogFragment;

import kotlin.jvm.internal.Intrinsics;

import com.meldelia.levelup.ui.screen.revieworder.ReviewOrderActivity;

import app.revieworder.ViewEvent;

public final class DialogClickListener2 implements DialogInterface.OnClickListener {
    public final int kind;
    public final Object owner;

    public DialogClickListener2(Object obj, int i) {
        this.kind = i;
        this.owner = obj;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        // An owner that does not match the kind fails at the cast with ClassCastException.
        switch (this.kind) {
            case 0:
                DialogFragment preloadSelectionFragment = (SelectPaymentPreferenceAutoReloadFragment.PreloadSelectionFragment) this.owner;
                String str = SelectPaymentPreferenceAutoReloadFragment.PreloadSelectionFragment.TAG;
                preloadSelectionFragment.G(false, false);
                return;
            default:
                ReviewOrderActivity reviewOrderActivity = (ReviewOrderActivity) this.owner;
                ReviewOrderActivity.Companion companion = ReviewOrderActivity.companion;
                Intrinsics.checkNotNullParameter(reviewOrderActivity, "this$0");
                reviewOrderActivity.getViewModel().dispatch(ViewEvent.OrderLoaded.INSTANCE);
                return;
        }
    }
}
