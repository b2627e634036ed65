/*
 * Gives the menu URL stored in a cart's configuration and reads nothing else; the MenuManager is
 * kept as a public field.
 */
package app.cart2;

import com.meldelia.levelup.core.model.ixletra.Cart;

import app.checkout2.MenuManager;

public final class MenuCacheSource {
    public final MenuManager menuCacheUseCase;

    public MenuCacheSource(MenuManager menuCacheUseCase) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(menuCacheUseCase, "menuCacheUseCase");
        this.menuCacheUseCase = menuCacheUseCase;
    }

    public final String menuUrlFor(Cart cart) {
        return cart.getConfiguration().getMenuUrl();
    }
}
