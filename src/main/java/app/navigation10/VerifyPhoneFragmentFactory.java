/*
 * Shared stateless function that maps a VerifyPhoneScreen to a newly created VerifyPhoneFragment.
 * It casts and null-checks the screen value without reading it, and builds a separate fragment on
 * every call.
 */
package app.navigation10;

import app.screen.VerifyPhoneScreen;

import com.meldelia.levelup.ui.screen.phoneverification.view.VerifyPhoneFragment;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class VerifyPhoneFragmentFactory extends Lambda implements Function1 {
	public static final VerifyPhoneFragmentFactory instance = new VerifyPhoneFragmentFactory();

	@Override
	public final Object invoke(Object o) {
		Intrinsics.checkNotNullParameter((VerifyPhoneScreen) o, "it");
		return new VerifyPhoneFragment();
	}

	public VerifyPhoneFragmentFactory() {
		super(1);
	}
}
