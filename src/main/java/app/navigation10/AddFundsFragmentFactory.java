package app.navigation10;

import com.meldelia.levelup.ui.screen.wallet.views.AddFundsFragment;

import app.screen.AddFundsScreen;

/**
 * Shared instance that holds no state. Each call builds a new AddFundsFragment and takes nothing
 * from the screen.
 */
public final class AddFundsFragmentFactory extends v00.i_2 implements u00.l_2 {

    public static final AddFundsFragmentFactory INSTANCE = new AddFundsFragmentFactory();

    @Override
    public final Object invoke(Object o) {
        AddFundsScreen it = (AddFundsScreen) o;
        wc.e_2.v(it, "it");
        return new AddFundsFragment();
    }

    public AddFundsFragmentFactory() {
        super(1);
    }
}
