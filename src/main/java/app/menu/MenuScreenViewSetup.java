/*
 * Carries the context, menu entry and menu settings that MenuScreenViewHolder reads for its layout
 * choice, column count, root screen id and title.
 */
package app.menu;

import android.content.Context;

import app.menu5.MenuEntry;

import menu2.MenuSettings;

import kotlin.jvm.internal.Intrinsics;

public final class MenuScreenViewSetup {
    public final Context context;
    public final MenuSettings menuConfiguration;
    public final MenuEntry menuScreen;

    /**
     * All three arguments are checked for null before any field is set.
     */
    public MenuScreenViewSetup(final Context context, final MenuEntry menuScreen, final MenuSettings menuConfiguration) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(menuScreen, "menuScreen");
        Intrinsics.checkNotNullParameter(menuConfiguration, "menuConfiguration");
        this.context = context;
        this.menuScreen = menuScreen;
        this.menuConfiguration = menuConfiguration;
    }
}
