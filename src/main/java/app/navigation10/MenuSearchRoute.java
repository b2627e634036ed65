/*
 * Turns a MenuSearchFlow into an Intent for the menu search screen. The host router's factory
 * builds it from the action string resource, and the flow value is only cast and null-checked.
 */
package app.navigation10;

import app.flow.MenuSearchFlow;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MenuSearchRoute extends Lambda implements Function1 {
	public final FlowRouter host;

	@Override
	public final Object invoke(Object o) {
		Intrinsics.checkNotNullParameter((MenuSearchFlow) o, "it");
		return host.factory.createIntentForResource(com.kurejuicebar.kurejuicebar.android.app.R.string.levelup_activity_menu_search);
	}

	public MenuSearchRoute(FlowRouter host) {
		super(1);
		this.host = host;
	}
}
