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
        l20.b_2 scope = (l20.b_2) obj;
        i20.a_2 parametersHolder = (i20.a_2) obj2;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // These four are requested with a null key, so each must be registered without a
        // qualifier. MenuSearchController comes from CoreModuleDefinition.
        CartStateUseCase cartStateUseCase = (CartStateUseCase) scope.a(Reflection.getOrCreateKotlinClass(CartStateUseCase.class), null, null);
        MenuManager menuManager = (MenuManager) scope.a(Reflection.getOrCreateKotlinClass(MenuManager.class), null, null);
        MenuSearchController menuSearchController = (MenuSearchController) scope.a(Reflection.getOrCreateKotlinClass(MenuSearchController.class), null, null);
        ThemeColors themeColors = (ThemeColors) scope.a(Reflection.getOrCreateKotlinClass(ThemeColors.class), null, null);
        MenuSearchModuleList.Companion companion = MenuSearchModuleList.Companion;
        // The mapper must be requested with viewStateReducerKey. MenuSearchDefinition registers
        // SearchStateMapper there through ViewStateReducerFactory. The constructor arguments keep
        // this fixed order.
        return new MenuSearchViewModel(cartStateUseCase, menuManager, menuSearchController, themeColors, (ViewStateMapper) scope.a(Reflection.getOrCreateKotlinClass(ViewStateMapper.class), MenuSearchModuleList.viewStateReducerKey, null));
    }

    public MenuSearchViewModelFactory() {
        super(2);
    }
}
