/*
 * Pager adapter that makes one page per menu entry. Each page is a new MenuScreenFragment carrying
 * its entry, and the tab title is the entry's title. The list is kept by reference, so the count
 * and pages follow that same list.
 */
package app.menu.pager;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.fragment.app.FragmentManager;

import com.meldelia.levelup.ui.screen.menu.view.screen.MenuScreenFragment;

import java.util.List;

import app.menu5.MenuEntry;

public final class MenuPagerAdapter extends FragmentStatePagerAdapter {
    public final List<MenuEntry> menus;

    public MenuPagerAdapter(List<? extends MenuEntry> menus, FragmentManager fragmentManager) {
        // Behavior 1 is FragmentStatePagerAdapter's resume-only-current-fragment mode: only the
        // visible page reaches the resumed state.
        super(fragmentManager, 1);
        this.menus = (List<MenuEntry>) menus;
    }

    @Override
    public final int getCount() {
        return menus.size();
    }

    @Override
    public final Fragment getItem(int position) {
        final MenuScreenFragment fragment = new MenuScreenFragment();
        fragment.putMenuScreen(new Bundle(), menus.get(position));
        return fragment;
    }

    @Override
    public final CharSequence getPageTitle(int position) {
        return menus.get(position).getTitle();
    }
}
