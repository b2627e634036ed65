/*
 * Koin factory body that builds a MenuSearchController from three dependencies, each looked up
 * without a qualifier in the resolving scope: cart state use case, menu settings and theme colors.
 */
package app.menusearch.di;

import app.checkout2.CartStateUseCase;
import menu2.MenuSettings;
import menusearch.MenuSearchController;
import ui.theme.ThemeColors;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

public final class CoreComponentFactory extends kotlin.jvm.internal.Lambda implements Function2 {
    public static final CoreComponentFactory INSTANCE = new CoreComponentFactory();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$factory");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((org.koin.core.parameter.DefinitionParameters) obj2, "it");
        // The parameters argument is only null-checked. A new controller is built on each call
        // because the definition registering this body is a factory.
        return new MenuSearchController((CartStateUseCase) scope.get(Reflection.getOrCreateKotlinClass(CartStateUseCase.class), null, null), (MenuSettings) scope.get(Reflection.getOrCreateKotlinClass(MenuSettings.class), null, null), (ThemeColors) scope.get(Reflection.getOrCreateKotlinClass(ThemeColors.class), null, null));
    }

    public CoreComponentFactory() {
        super(2);
    }
}
