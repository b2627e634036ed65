/*
 * Hands each WalletViewEvent to the view model of WalletFragment through onViewEvent, after the
 * null check.
 */
package com.meldelia.levelup.ui.screen.wallet.views;

import app.ui.base2.EventListener2;

import app.funds.WalletViewEvent;

import kotlin.jvm.internal.Intrinsics;

public final class WalletClickListener implements EventListener2<WalletViewEvent> {
    public final WalletFragment fragment;

    public WalletClickListener(WalletFragment walletFragment) {
        this.fragment = walletFragment;
    }

    @Override
    public final void onEvent(WalletViewEvent walletViewEvent) {
        // A null event throws here, before getViewModel is called.
        Intrinsics.checkNotNullParameter(walletViewEvent, "it");
        this.fragment.getViewModel().onViewEvent(walletViewEvent);
    }
}
