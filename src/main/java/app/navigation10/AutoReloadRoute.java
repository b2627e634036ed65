/*
 * Turns a SelectPaymentPreferenceAutoReloadFlow into an Intent for the auto-reload payment
 * preference screen. The host router's factory builds it from the action string in a resource.
 */
package app.navigation10;

import app.flow.SelectPaymentPreferenceAutoReloadFlow;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AutoReloadRoute extends Lambda implements Function1 {
	public final FlowRouter host;

	@Override
	public final Object invoke(Object o) {
		// The flow value is only cast and null-checked, never read, so every call gives the same
		// kind of intent.
		Intrinsics.checkNotNullParameter((SelectPaymentPreferenceAutoReloadFlow) o, "it");
		return host.factory.createIntentForResource(com.kurejuicebar.kurejuicebar.android.app.R.string.levelup_activity_select_payment_preference_auto_reload);
	}

	public AutoReloadRoute(FlowRouter host) {
		super(1);
		this.host = host;
	}
}
