/*
 * Koin builder for the menu pager view model. It reads a menu id (position 0, Long) and a menu URL
 * (position 1, String) from the request parameters. It pulls the cart, event, manager and theme
 * collaborators from the scope, and resolves a pagerReducer-qualified ViewStateMapper, passing the
 * URL and id on through a MenuUrlAndIdProvider. The URL also goes straight into the
 * MenuPagerViewModel.
 */
package app.menu.binding;

import app.checkout2.CartStateUseCase;
import app.checkout2.MenuEvents;
import app.checkout2.MenuManager;
import com.meldelia.levelup.ui.screen.menu.di.MenuModuleList;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import mapping.ViewStateMapper;
import menu.pager.MenuPagerViewModel;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;
import ui.theme.ThemeColors;

public final class MenuDetailViewModelFactory extends Lambda implements Function2 {
    public static final MenuDetailViewModelFactory INSTANCE = new MenuDetailViewModelFactory();

    public MenuDetailViewModelFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        Scope scope = (Scope) receiver;
        DefinitionParameters parameterList = (DefinitionParameters) parameters;
        // Callers must pass the id first and the URL second, because each is read at a fixed
        // position with its expected class.
        long menuId = ((Number) parameterList.elementAt(0, Reflection.getOrCreateKotlinClass(Long.class))).longValue();
        KClass stringClass = Reflection.getOrCreateKotlinClass(String.class);
        String menuUrl = (String) parameterList.elementAt(1, stringClass);
        CartStateUseCase cartStateUseCase = (CartStateUseCase) scope.get(Reflection.getOrCreateKotlinClass(CartStateUseCase.class), null, null);
        MenuEvents menuEvents = (MenuEvents) scope.get(Reflection.getOrCreateKotlinClass(MenuEvents.class), null, null);
        MenuManager menuManager = (MenuManager) scope.get(Reflection.getOrCreateKotlinClass(MenuManager.class), null, null);
        MenuModuleList.Companion companion = MenuModuleList.Companion;
        // The id is used only to parameterise the mapper lookup; the view model itself is given
        // the URL, not the id.
        return new MenuPagerViewModel(cartStateUseCase, menuUrl, menuEvents, menuManager, (ViewStateMapper) scope.get(Reflection.getOrCreateKotlinClass(ViewStateMapper.class), MenuModuleList.pagerReducer, new MenuUrlAndIdProvider(menuUrl, menuId)), (ThemeColors) scope.get(Reflection.getOrCreateKotlinClass(ThemeColors.class), null, null));
    }
}
