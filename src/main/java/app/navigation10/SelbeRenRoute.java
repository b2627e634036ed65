/*
 * Turns a SelbeRenFlow into an Intent for the screen named by the menu landing action resource.
 * The host router's factory builds it, and the flow value is only null-checked.
 */
package app.navigation10;

import app.flow.SelbeRenFlow;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SelbeRenRoute extends Lambda implements Function1 {
	public final FlowRouter host;

	@Override
	public final Object invoke(Object o) {
		Intrinsics.checkNotNullParameter((SelbeRenFlow) o, "it");
		return host.factory.createIntentForResource(com.kurejuicebar.kurejuicebar.android.app.R.string.levelup_activity_menu_landing);
	}

	public SelbeRenRoute(FlowRouter host) {
		super(1);
		this.host = host;
	}
}
