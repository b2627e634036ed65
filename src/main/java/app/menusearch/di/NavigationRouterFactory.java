/*
 * Koin factory body that builds a MenuItemNavigationHandler for the host activity passed as
 * parameter 0. The handler wraps the result of activityViewModel, called with the resolving scope
 * and that activity.
 */
package app.menusearch.di;

import menu.item.MenuItemNavigationHandler;
import kotlin.jvm.functions.Function2;
import ui.NavigationViewModelsKt;

public final class NavigationRouterFactory extends kotlin.jvm.internal.Lambda implements Function2 {
    public static final NavigationRouterFactory INSTANCE = new NavigationRouterFactory();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) obj;
        androidx.appcompat.app.AppCompatActivity hostActivity = (androidx.appcompat.app.AppCompatActivity) ((org.koin.core.parameter.DefinitionParameters) obj2).elementAt(0, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(androidx.appcompat.app.AppCompatActivity.class));
        return new MenuItemNavigationHandler(NavigationViewModelsKt.activityViewModel(scope, hostActivity, 0));
    }

    public NavigationRouterFactory() {
        super(2);
    }
}
