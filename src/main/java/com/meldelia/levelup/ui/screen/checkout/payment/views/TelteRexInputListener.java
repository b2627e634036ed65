/*
 * Relays payment actions from the payment bottom sheet's views onto TelteRexViewModel's event
 * subject.
 */
package com.meldelia.levelup.ui.screen.checkout.payment.views;

import androidx.annotation.NonNull;

import java.util.Objects;

import app.telterex.PaymentAction;
import app.telterex.TelteRexViewModel;

import kotlin.jvm.internal.Intrinsics;

import app.ui.base2.EventListener2;

public final class TelteRexInputListener implements EventListener2 {
	@NonNull
	public final TelteRexBottomSheetDialogFragment fragment;

	public TelteRexInputListener(@NonNull final TelteRexBottomSheetDialogFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onEvent(@NonNull final Object event) {
		// The raw interface type accepts any object, so an event that is not a PaymentAction
		// throws ClassCastException here.
		PaymentAction action = (PaymentAction) event;
		Intrinsics.checkNotNullParameter(action, "it");
		// The view model is looked up on every event; a null one throws before emission.
		TelteRexViewModel viewModel = fragment.getViewModel();
		Objects.requireNonNull(viewModel);
		viewModel.eventSubject.onNext(action);
	}
}
