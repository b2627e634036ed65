/*
 * Builds a fresh AddFundsFragment whenever an AddFundsScreen is passed in. The shared INSTANCE
 * keeps no state, and the screen is only cast and null-checked, never read.
 */
package app.navigation10;

import com.meldelia.levelup.ui.screen.wallet.views.AddFundsFragment;

import app.screen.AddFundsScreen;

public final class AddFundsFragmentFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

    public static final AddFundsFragmentFactory INSTANCE = new AddFundsFragmentFactory();

    @Override
    public final Object invoke(Object o) {
        AddFundsScreen it = (AddFundsScreen) o;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        return new AddFundsFragment();
    }

    public AddFundsFragmentFactory() {
        super(1);
    }
}
