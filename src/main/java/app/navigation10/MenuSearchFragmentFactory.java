/*
 * Stateless factory that takes a SettingsScreen, checks it for null after the cast, and returns a
 * new MenuSearchFragment each time, ignoring the screen's contents.
 */
package app.navigation10;

import app.screen.SettingsScreen;
import com.meldelia.levelup.ui.screen.menusearch.view.MenuSearchFragment;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MenuSearchFragmentFactory extends Lambda implements Function1 {
    /**
     * The class holds no state, so one shared instance is used for all calls.
     */
    public static final MenuSearchFragmentFactory INSTANCE = new MenuSearchFragmentFactory();

    public MenuSearchFragmentFactory() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((SettingsScreen) obj, "it");
        return new MenuSearchFragment();
    }
}
