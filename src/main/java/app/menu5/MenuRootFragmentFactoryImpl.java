/*
 * Maps a menu root to its first fragment. A drill-down root becomes a screen fragment holding its
 * entry, and a pager root becomes a pager fragment given its location id and menu URL.
 */
package app.menu5;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.meldelia.levelup.ui.screen.menu.view.pager.MenuPagerFragment;
import com.meldelia.levelup.ui.screen.menu.view.screen.MenuScreenFragment;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

public final class MenuRootFragmentFactoryImpl implements RootFragmentFactory {
    @Override
    public final Fragment createFragment(MenuRoot menuRoot) {
        Intrinsics.checkNotNullParameter(menuRoot, "menuRoot");
        if (menuRoot instanceof MenuRoot.DrillDown) {
            MenuScreenFragment menuScreenFragment = new MenuScreenFragment();
            menuScreenFragment.putMenuScreen(new Bundle(), ((MenuRoot.DrillDown) menuRoot).screen);
            return menuScreenFragment;
        } else if (menuRoot instanceof MenuRoot.Pager) {
            MenuPagerFragment menuPagerFragment = new MenuPagerFragment();
            MenuRoot.Pager pager = (MenuRoot.Pager) menuRoot;
            menuPagerFragment.putMenuArguments(new Bundle(), pager.locationId, pager.menuUrl);
            return menuPagerFragment;
        } else {
            // Any other MenuRoot subtype lands here and throws, so a new subtype needs its own
            // branch above.
            throw new NoWhenBranchMatchedException();
        }
    }
}
