/*
 * Pushes each PollEvent emitted by the order processing view onto the checkout view model's event
 * subject, where the model's subscribers receive it.
 */
package com.meldelia.levelup.ui.screen.checkout.orderprocessing.view;

import androidx.annotation.NonNull;

import java.util.Objects;

import checkout2.CheckoutViewModel;
import checkout2.PollEvent;

import kotlin.jvm.internal.Intrinsics;

import app.ui.base2.EventListener2;

/**
 * An event listener that forwards events to the fragment's view model
 */
public final class OrderProcessingInputListener implements EventListener2<PollEvent> {
	@NonNull
	public final OrderProcessingFragment fragment;

	public OrderProcessingInputListener(@NonNull final OrderProcessingFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onEvent(@NonNull final PollEvent event) {
		PollEvent pollEvent = (PollEvent) event;
		Intrinsics.checkNotNullParameter(pollEvent, "it");
		// The view model is fetched from the fragment on every event rather than cached, and a
		// null model throws at requireNonNull before anything is emitted.
		CheckoutViewModel viewModel = OrderProcessingFragment.getViewModel(fragment);
		Objects.requireNonNull(viewModel);
		viewModel.eventSubject.onNext(pollEvent);
	}
}
