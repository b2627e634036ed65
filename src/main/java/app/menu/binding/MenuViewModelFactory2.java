/*
 * Koin builder for app.menu2.MenuViewModel. It takes the MenuEntry from the first request
 * parameter and resolves the cart state, events, menu manager, suggested-order store, the
 * screenReducer-qualified view-state mapper and the theme colors from the scope. These are passed
 * to the constructor in that order, and each call makes a new view model.
 */
package app.menu.binding;

import app.checkout2.CartStateUseCase;
import app.checkout2.MenuEvents;
import app.checkout2.MenuManager;
import app.menu2.MenuViewModel;
import app.menu5.MenuEntry;
import app.jalnerio.SuggestedOrderStore;
import com.meldelia.levelup.ui.screen.menu.di.MenuModuleList;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import mapping.ViewStateMapper;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;
import ui.theme.ThemeColors;

public final class MenuViewModelFactory2 extends Lambda implements Function2 {
    public static final MenuViewModelFactory2 INSTANCE = new MenuViewModelFactory2();

    public MenuViewModelFactory2() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        Scope scope = (Scope) receiver;
        // The entry must be the first request parameter, and it is read before any scope lookup
        // runs.
        Object menuEntry = ((DefinitionParameters) parameters).elementAt(0, Reflection.getOrCreateKotlinClass(MenuEntry.class));
        // The mapper is resolved without parameters, unlike the pager's mapper, which is given the
        // URL and id.
        return new MenuViewModel((CartStateUseCase) scope.get(Reflection.getOrCreateKotlinClass(CartStateUseCase.class), null, null), (MenuEvents) scope.get(Reflection.getOrCreateKotlinClass(MenuEvents.class), null, null), (MenuManager) scope.get(Reflection.getOrCreateKotlinClass(MenuManager.class), null, null), (MenuEntry) menuEntry, (SuggestedOrderStore) scope.get(Reflection.getOrCreateKotlinClass(SuggestedOrderStore.class), null, null), (ViewStateMapper) scope.get(Reflection.getOrCreateKotlinClass(ViewStateMapper.class), MenuModuleList.screenReducer, null), (ThemeColors) scope.get(Reflection.getOrCreateKotlinClass(ThemeColors.class), null, null));
    }
}
