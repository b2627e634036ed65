/*
 * Zero-argument function that, when invoked, wraps the stored ComponentCallbacks as Koin
 * definition parameters for use by an injected definition.
 */
package com.meldelia.levelup.ui.screen.checkout.orderprocessing.view;

import android.content.ComponentCallbacks;

import androidx.annotation.NonNull;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ComponentOwnerLambda extends Lambda implements Function0 {
	public final ComponentCallbacks callbacks;

	@NonNull
	@Override
	public final Object invoke() {
		return org.koin.core.parameter.DefinitionParametersKt.parametersOf(callbacks);
	}

	public ComponentOwnerLambda(ComponentCallbacks callbacks) {
		// super(0) declares an arity of zero, matching Function0.
		super(0);
		this.callbacks = callbacks;
	}
}
