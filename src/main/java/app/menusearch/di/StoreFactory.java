/*
 * Koin factory body that creates a NavigationHolder around a ResultHandler. It reads the host
 * activity as parameter 0 and forwards it through ActivityLookup when resolving ResultHandler
 * under the navigation router key, so NavigationRouterFactory receives the same activity.
 * ActionDispatcher then uses this holder's router to route item clicks.
 */
package app.menusearch.di;

import com.meldelia.levelup.ui.screen.menusearch.di.MenuSearchModuleList;
import menu.event.NavigationHolder;
import app.navigation.events.ResultHandler;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

public final class StoreFactory extends kotlin.jvm.internal.Lambda implements Function2 {
    public static final StoreFactory INSTANCE = new StoreFactory();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) obj;
        androidx.appcompat.app.AppCompatActivity hostActivity = (androidx.appcompat.app.AppCompatActivity) ((org.koin.core.parameter.DefinitionParameters) obj2).elementAt(0, Reflection.getOrCreateKotlinClass(androidx.appcompat.app.AppCompatActivity.class));
        MenuSearchModuleList.Companion companion = MenuSearchModuleList.Companion;
        return new NavigationHolder((ResultHandler) scope.get(Reflection.getOrCreateKotlinClass(ResultHandler.class), MenuSearchModuleList.navigationRouterKey, new ActivityLookup(hostActivity)));
    }

    public StoreFactory() {
        super(2);
    }
}
