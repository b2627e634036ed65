/*
 * Wraps any menu entry, whatever its variant, in a new screen fragment by passing it with a fresh
 * Bundle to putMenuScreen.
 */
package app.menu5;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.meldelia.levelup.ui.screen.menu.view.screen.MenuScreenFragment;

import kotlin.jvm.internal.Intrinsics;

public final class MenuScreenFragmentFactoryImpl implements MenuFragmentFactory {
    @Override
    public final Fragment createFragment(MenuEntry menuScreen) {
        // A null entry throws here, before any fragment is created.
        Intrinsics.checkNotNullParameter(menuScreen, "menuScreen");
        MenuScreenFragment menuScreenFragment = new MenuScreenFragment();
        menuScreenFragment.putMenuScreen(new Bundle(), menuScreen);
        return menuScreenFragment;
    }
}
