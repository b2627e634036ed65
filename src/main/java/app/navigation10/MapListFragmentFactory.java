/*
 * Creates a new MapListFragment for each WalletScreen2 passed in. The shared INSTANCE holds no
 * state and only casts and null-checks the screen, passing nothing from it onward.
 */
package app.navigation10;

import com.meldelia.levelup.ui.screen.map2.view.list.MapListFragment;

import app.screen.WalletScreen2;

public final class MapListFragmentFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

    public static final MapListFragmentFactory INSTANCE = new MapListFragmentFactory();

    @Override
    public final Object invoke(Object o) {
        WalletScreen2 it = (WalletScreen2) o;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        return new MapListFragment();
    }

    public MapListFragmentFactory() {
        super(1);
    }
}
