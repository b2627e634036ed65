/*
 * Koin factory definition that returns a new DialogHelper on every call and needs nothing from the
 * scope. MenuModule registers it, and MapMenuFactory resolves DialogHelper when it builds the map
 * menu navigation.
 */
package app.navigation.di;

import location.DialogHelper;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import org.koin.core.scope.Scope;

import kotlin.jvm.internal.Intrinsics;

public final class MenuFactory extends Lambda implements Function2 {

    public static final MenuFactory INSTANCE = new MenuFactory();

    public MenuFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope factory = (Scope) obj;
        org.koin.core.parameter.DefinitionParameters it = (org.koin.core.parameter.DefinitionParameters) obj2;
        Intrinsics.checkNotNullParameter(factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        return new DialogHelper();
    }
}
