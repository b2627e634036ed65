/*
 * Koin factory definition that produces MenuSettings from the scope's configuration storage.
 * NavigationModule registers it.
 */
package app.navigation.di;


import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import menu2.MenuSettings;

import org.koin.core.scope.Scope;

import kotlin.jvm.internal.Intrinsics;

public final class NavigationFactory extends Lambda implements Function2 {

    public static final NavigationFactory INSTANCE = new NavigationFactory();

    public NavigationFactory() {
        super(2);
    }

    /**
     * Builds a new MenuSettings from ConfigurationStorages.get applied to this scope. The parameters are not read.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope factory = (Scope) obj;
        org.koin.core.parameter.DefinitionParameters it = (org.koin.core.parameter.DefinitionParameters) obj2;
        Intrinsics.checkNotNullParameter(factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // ConfigurationStorages.get runs on every call, so each MenuSettings wraps whatever that
        // call returns when it is resolved.
        return new MenuSettings(app.di.ConfigurationStorages.get(factory));
    }
}
