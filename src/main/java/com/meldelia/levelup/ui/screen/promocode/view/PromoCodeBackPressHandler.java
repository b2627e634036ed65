/*
 * Back-press callback for the promo code screen that picks a navigation event from the view state
 * given at construction. If that state's code is not blank, it sends Dismissed to the fragment's
 * shared service; otherwise it sends BackPressed.
 */
package com.meldelia.levelup.ui.screen.promocode.view;

import androidx.activity.OnBackPressedCallback;

import kotlin.text.StringsKt;

import app.navigation4.NavigationEvent;

import promocode2.PromoCodeViewState;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class PromoCodeBackPressHandler extends OnBackPressedCallback {
    public final PromoCodeFragment fragment;
    public final PromoCodeViewState state;

    public PromoCodeBackPressHandler(PromoCodeFragment promoCodeFragment, PromoCodeViewState promoCodeViewState) {
        // Passing true creates the callback enabled, so it takes back presses as soon as it is
        // added to a dispatcher.
        super(true);
        this.fragment = promoCodeFragment;
        this.state = promoCodeViewState;
    }

    @Override
    public final void handleOnBackPressed() {
        PromoCodeFragment promoCodeFragment = this.fragment;
        PromoCodeViewState promoCodeViewState = this.state;
        Intrinsics.checkNotNullExpressionValue(promoCodeViewState, "it");
        // Forces class initialization of the fragment.
        PromoCodeFragment.Companion companion = PromoCodeFragment.Companion;
        Objects.requireNonNull(promoCodeFragment);
        // Whitespace-only counts as blank, so a code of "  " sends BackPressed and a code of "A1"
        // sends Dismissed.
        if (!StringsKt.isBlank(promoCodeViewState.code)) {
            promoCodeFragment.getSharedService().handle(NavigationEvent.Dismissed.INSTANCE);
        } else {
            promoCodeFragment.getSharedService().handle(NavigationEvent.BackPressed.INSTANCE);
        }
    }
}
