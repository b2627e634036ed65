/*
 * Shared stateless function that maps a BriviBexScreen to a newly created BriviBexFragment. It
 * only casts and null-checks the screen value and never reads it, so each call yields a separate
 * fragment.
 */
package app.navigation10;

import app.screen.BriviBexScreen;

import com.meldelia.levelup.ui.screen.brivibex.view.BriviBexFragment;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BriviBexFragmentFactory extends Lambda implements Function1 {
	public static final BriviBexFragmentFactory instance = new BriviBexFragmentFactory();

	@Override
	public final Object invoke(Object o) {
		Intrinsics.checkNotNullParameter((BriviBexScreen) o, "it");
		return new BriviBexFragment();
	}

	public BriviBexFragmentFactory() {
		super(1);
	}
}
