/*
 * Pushes each TransactionHistoryEvent into the events field of the transaction history view model
 * with onNext, asking the fragment for that view model on every event.
 */
package com.meldelia.levelup.ui.screen.transactionhistory.view;

import app.ui.base2.EventListener2;

import transactionhistory.TransactionHistoryEvent;

import transactionhistory.TransactionHistoryViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class TransactionHistoryClickListener implements EventListener2<TransactionHistoryEvent> {
    public final TransactionHistoryFragment fragment;

    public TransactionHistoryClickListener(TransactionHistoryFragment transactionHistoryFragment) {
        this.fragment = transactionHistoryFragment;
    }

    @Override
    public final void onEvent(TransactionHistoryEvent transactionHistoryEvent) {
        // Null is rejected here with the parameter named "it", so onNext never receives null from
        // this listener.
        Intrinsics.checkNotNullParameter(transactionHistoryEvent, "it");
        TransactionHistoryViewModel value = this.fragment.getViewModel();
        // Events reach the stream one per call, in the order onEvent is called.
        value.events.onNext(transactionHistoryEvent);
    }
}
