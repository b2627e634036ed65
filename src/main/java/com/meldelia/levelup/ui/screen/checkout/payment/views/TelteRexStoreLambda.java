/*
 * Zero-argument function yielding Koin definition parameters made of the payment bottom sheet
 * fragment and the root view of the binder's binding.
 */
package com.meldelia.levelup.ui.screen.checkout.payment.views;

import androidx.annotation.NonNull;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import app.telterex.PaymentAction;
import app.telterex.TelteRexViewState;

import app.ui.base2.BaseViewHolder;

public final class TelteRexStoreLambda extends Lambda implements Function0 {
	public final TelteRexBottomSheetDialogFragment fragment;
	public final BaseViewHolder<TelteRexViewState, PaymentAction, ?> binder;

	@NonNull
	@Override
	public final Object invoke() {
		// The binding's root is read when the function is invoked, not when it is built, so the
		// binder's binding must be set by then.
		return org.koin.core.parameter.DefinitionParametersKt.parametersOf(fragment, binder.binding.getRoot());
	}

	public TelteRexStoreLambda(TelteRexBottomSheetDialogFragment fragment,
			BaseViewHolder<TelteRexViewState, PaymentAction, ?> binder) {
		super(0);
		this.fragment = fragment;
		this.binder = binder;
	}
}
