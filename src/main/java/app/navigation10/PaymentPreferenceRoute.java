/*
 * Turns a SelectPaymentPreferenceFlow into an Intent for the payment preference selection screen.
 * The host router's factory builds it from the action in a string resource, and the flow's fields
 * are never read.
 */
package app.navigation10;

import app.flow.SelectPaymentPreferenceFlow;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PaymentPreferenceRoute extends Lambda implements Function1 {
	public final FlowRouter host;

	@Override
	public final Object invoke(Object o) {
		Intrinsics.checkNotNullParameter((SelectPaymentPreferenceFlow) o, "it");
		return host.factory.createIntentForResource(com.kurejuicebar.kurejuicebar.android.app.R.string.levelup_activity_select_payment_preference);
	}

	public PaymentPreferenceRoute(FlowRouter host) {
		super(1);
		this.host = host;
	}
}
