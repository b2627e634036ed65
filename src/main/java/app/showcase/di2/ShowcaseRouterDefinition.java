/*
 * Koin factory body for NavigationHolder. It reads the Fragment at parameter index 0 and wraps the
 * ResultHandler registered under the navigation-router qualifier. The fragment is passed on
 * through FragmentStoreProvider because that handler's builder, NavigationRouterDefinition, reads
 * it from its own parameters. The handler is registered by ShowcaseRouterModule, not
 * ShowcaseModule, so both must be loaded.
 */
package app.showcase.di2;

import androidx.fragment.app.Fragment;


import com.meldelia.levelup.design.showcase.di.TaldaZoModuleList;

import org.koin.core.parameter.DefinitionParameters;

import org.koin.core.scope.Scope;

import app.navigation.events.ResultHandler;

import navigation.NavigationHolder;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class ShowcaseRouterDefinition extends Lambda implements Function2 {
    public static final ShowcaseRouterDefinition INSTANCE = new ShowcaseRouterDefinition();
    @Override
    public final Object invoke(Object scope,Object element) {
        Scope scope2 = (Scope) scope;
        Fragment fragment = (Fragment) ((DefinitionParameters) element).elementAt(0, Reflection.getOrCreateKotlinClass(Fragment.class));
        TaldaZoModuleList.Marker intent = TaldaZoModuleList.instance;
        return new NavigationHolder((ResultHandler) scope2.get(Reflection.getOrCreateKotlinClass(ResultHandler.class), TaldaZoModuleList.navigationRouterQualifier, new FragmentStoreProvider(fragment)));
    }
    public ShowcaseRouterDefinition() {
        super(2);
    }
}
