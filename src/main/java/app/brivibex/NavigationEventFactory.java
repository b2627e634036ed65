/*
 * Koin factory lambda that builds a NavigationPresenter around the ResultHandler registered under
 * navigationRouterKey. It takes the fragment from the caller's parameters and forwards it, wrapped
 * again by FragmentActivityProvider, when resolving that handler.
 */
package app.brivibex;

import androidx.fragment.app.Fragment;

import app.navigation.events.ResultHandler;

import com.meldelia.levelup.ui.screen.brivibex.di.BriviBexModuleList;

import org.koin.core.parameter.DefinitionParameters;

import org.koin.core.scope.Scope;

import navigation2.NavigationPresenter;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class NavigationEventFactory extends Lambda implements Function2 {
    public static final NavigationEventFactory INSTANCE = new NavigationEventFactory();

    public NavigationEventFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        // Callers must pass the fragment as parameter zero. elementAt fails when no parameter is
        // present, and the cast fails for any other type.
        Fragment fragment = (Fragment) ((DefinitionParameters) obj2).elementAt(0, Reflection.getOrCreateKotlinClass(Fragment.class));
        BriviBexModuleList.Companion companion = BriviBexModuleList.Companion;
        // The wrapper is handed to scope.get, so the ResultHandler definition sees the same
        // fragment at index 0.
        return new NavigationPresenter((ResultHandler) scope.get(Reflection.getOrCreateKotlinClass(ResultHandler.class), BriviBexModuleList.navigationRouterKey, new FragmentActivityProvider(fragment)));
    }
}
