/*
 * Hands each event, cast to CartEvent, straight to the fragment's handleEvent, with no view model
 * in between.
 */
package com.meldelia.levelup.ui.screen.selberen.view;

import app.cart2.CartEvent;

import kotlin.jvm.internal.Intrinsics;

import app.ui.base2.EventListener2;

public final class SelbeRenActionConsumer implements EventListener2 {
    public SelbeRenActionConsumer(SelbeRenFragment selbeRenFragment) {
        this.fragment = selbeRenFragment;
    }

    @Override
    public final void onEvent(Object cartEvent) {
        CartEvent cartEvent2 = (CartEvent) cartEvent;
        // A null event is rejected before handleEvent runs.
        Intrinsics.checkNotNullParameter(cartEvent2, "it");
        SelbeRenFragment selbeRenFragment = fragment;
        selbeRenFragment.handleEvent(cartEvent2);
    }

    /**
     * Fixed at construction; each event reaches this one fragment.
     */
    public final SelbeRenFragment fragment;
}
