package app.di;

import app.evvevo.IxleTraPreferences;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

/**
 * Produces IxleTraPreferences, not a navigation object; its single argument is derived from the
 * scope, and each call returns a new instance.
 */
public final class NavigationComponentFactory extends Lambda implements Function2 {
    public static final NavigationComponentFactory instance = new NavigationComponentFactory();

    public NavigationComponentFactory() {
        super(2);
    }

    public final Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter((DefinitionParameters) obj2, "it");
        return new IxleTraPreferences(ConfigurationStorages.get(scope));
    }
}
