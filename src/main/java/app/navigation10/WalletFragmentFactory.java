package app.navigation10;

import com.meldelia.levelup.ui.screen.wallet.views.WalletFragment;

import app.screen.WalletScreen;

/**
 * Stateless singleton. Every call returns a fresh WalletFragment, taking no data from the screen.
 */
public final class WalletFragmentFactory extends v00.i_2 implements u00.l_2 {

    public static final WalletFragmentFactory INSTANCE = new WalletFragmentFactory();

    @Override
    public final Object invoke(Object o) {
        WalletScreen it = (WalletScreen) o;
        wc.e_2.v(it, "it");
        return new WalletFragment();
    }

    public WalletFragmentFactory() {
        super(1);
    }
}
