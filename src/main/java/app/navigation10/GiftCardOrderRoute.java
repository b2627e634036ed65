/*
 * Turns a GiftCardOrderFlow into an Intent for the gift card order screen. The host router's
 * factory builds it from the action held in a string resource, and the flow's contents are never
 * read.
 */
package app.navigation10;

import app.flow.GiftCardOrderFlow;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class GiftCardOrderRoute extends Lambda implements Function1 {
	public final FlowRouter host;

	@Override
	public final Object invoke(Object o) {
		Intrinsics.checkNotNullParameter((GiftCardOrderFlow) o, "it");
		return host.factory.createIntentForResource(com.kurejuicebar.kurejuicebar.android.app.R.string.levelup_activity_gift_card_order);
	}

	public GiftCardOrderRoute(FlowRouter host) {
		super(1);
		this.host = host;
	}
}
