/*
 * Shared stateless function that maps a TipScreen to a newly created TipFragment. The screen value
 * is cast and null-checked but otherwise ignored.
 */
package app.navigation10;

import app.screen.TipScreen;

import com.meldelia.levelup.ui.screen.checkout.tip.view.TipFragment;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TipFragmentFactory extends Lambda implements Function1 {
	public static final TipFragmentFactory instance = new TipFragmentFactory();

	@Override
	public final Object invoke(Object o) {
		Intrinsics.checkNotNullParameter((TipScreen) o, "it");
		return new TipFragment();
	}

	public TipFragmentFactory() {
		super(1);
	}
}
