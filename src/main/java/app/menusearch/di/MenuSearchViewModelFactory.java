/*
 * Koin view model body that assembles MenuSearchViewModel from five dependencies resolved in the
 * current scope. Four are unqualified lookups: cart state, menu manager, search controller and
 * theme colors. The fifth, the ViewStateMapper, is looked up under the view state reducer key,
 * matching the SearchStateMapper definition registered for the menu search screen.
 */
package app.menusearch.di;

import app.checkout2.CartStateUseCase;
import app.checkout2.MenuManager;
import com.meldelia.levelup.ui.screen.menusearch.di.MenuSearchModuleList;
import mapping.ViewStateMapper;
import menusearch.MenuSearchController;
import ui.theme.ThemeColors;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;
import app.menu7.MenuSearchViewModel;

public final class MenuSearchViewModelFactory extends kotlin.jvm.internal.Lambda implements Function2 {
    public static final MenuSearchViewModelFactory INSTANCE = new MenuSearchViewModelFactory();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) obj;
        org.koin.core.parameter.DefinitionParameters parametersHolder = (org.koin.core.parameter.DefinitionParameters) obj2;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parametersHolder, "it");
        CartStateUseCase cartStateUseCase = (CartStateUseCase) scope.get(Reflection.getOrCreateKotlinClass(CartStateUseCase.class), null, null);
        MenuManager menuManager = (MenuManager) scope.get(Reflection.getOrCreateKotlinClass(MenuManager.class), null, null);
        // The controller comes from the core module definition as a factory, so this view model
        // gets its own instance.
        MenuSearchController menuSearchController = (MenuSearchController) scope.get(Reflection.getOrCreateKotlinClass(MenuSearchController.class), null, null);
        ThemeColors themeColors = (ThemeColors) scope.get(Reflection.getOrCreateKotlinClass(ThemeColors.class), null, null);
        MenuSearchModuleList.Companion companion = MenuSearchModuleList.Companion;
        // Without the reducer key, the lookup would target an unqualified ViewStateMapper instead
        // of the search mapper.
        return new MenuSearchViewModel(cartStateUseCase, menuManager, menuSearchController, themeColors, (ViewStateMapper) scope.get(Reflection.getOrCreateKotlinClass(ViewStateMapper.class), MenuSearchModuleList.viewStateReducerKey, null));
    }

    public MenuSearchViewModelFactory() {
        super(2);
    }
}
