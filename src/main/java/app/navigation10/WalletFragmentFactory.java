/*
 * Produces a new WalletFragment for every WalletScreen it receives. The single shared INSTANCE
 * keeps no state, and it casts and null-checks the screen without reading it.
 */
package app.navigation10;

import com.meldelia.levelup.ui.screen.wallet.views.WalletFragment;

import app.screen.WalletScreen;

public final class WalletFragmentFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

    public static final WalletFragmentFactory INSTANCE = new WalletFragmentFactory();

    @Override
    public final Object invoke(Object o) {
        WalletScreen it = (WalletScreen) o;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        return new WalletFragment();
    }

    public WalletFragmentFactory() {
        super(1);
    }
}
