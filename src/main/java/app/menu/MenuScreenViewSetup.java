package app.menu;

import android.content.Context;

import app.menu5.MenuEntry;

import menu2.MenuSettings;

import wc.e_2;

/**
 * Holds the context, the menu entry and the settings that MenuScreenViewHolder reads for layout,
 * column count and title.
 */
public final class MenuScreenViewSetup {
    public final Context context;
    public final MenuSettings menuConfiguration;
    public final MenuEntry menuScreen;

    public MenuScreenViewSetup(final Context context, final MenuEntry menuScreen, final MenuSettings menuConfiguration) {
        e_2.v(context, "context");
        e_2.v(menuScreen, "menuScreen");
        e_2.v(menuConfiguration, "menuConfiguration");
        this.context = context;
        this.menuScreen = menuScreen;
        this.menuConfiguration = menuConfiguration;
    }
}
