/*
 * Shared stateless function that maps a HelpScreen value to a newly created LogOutFragment. The
 * screen value is only cast and null-checked, and each call returns a separate fragment.
 */
package app.navigation10;

import app.screen.HelpScreen;

import com.meldelia.levelup.ui.screen.logout.view.LogOutFragment;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LogOutFragmentFactory extends Lambda implements Function1 {
	public static final LogOutFragmentFactory instance = new LogOutFragmentFactory();

	@Override
	public final Object invoke(Object o) {
		Intrinsics.checkNotNullParameter((HelpScreen) o, "it");
		return new LogOutFragment();
	}

	public LogOutFragmentFactory() {
		super(1);
	}
}
