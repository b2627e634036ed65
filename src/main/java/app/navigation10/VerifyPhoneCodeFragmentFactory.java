/*
 * Shared stateless function that maps a VerifyPhoneCodeScreen to a newly created
 * VerifyPhoneCodeFragment. The screen value is only cast and null-checked, so each call returns a
 * separate fragment with no data taken from the screen.
 */
package app.navigation10;

import app.screen.VerifyPhoneCodeScreen;

import com.meldelia.levelup.ui.screen.phoneverification.view.VerifyPhoneCodeFragment;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class VerifyPhoneCodeFragmentFactory extends Lambda implements Function1 {
	public static final VerifyPhoneCodeFragmentFactory instance = new VerifyPhoneCodeFragmentFactory();

	@Override
	public final Object invoke(Object o) {
		Intrinsics.checkNotNullParameter((VerifyPhoneCodeScreen) o, "it");
		return new VerifyPhoneCodeFragment();
	}

	public VerifyPhoneCodeFragmentFactory() {
		super(1);
	}
}
