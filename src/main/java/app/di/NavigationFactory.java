package app.di;

import kotlin.jvm.internal.Intrinsics;
import developer.settings.GarneMexSettings;
import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.DefinitionParameters;
import kotlin.jvm.internal.Lambda;
import org.koin.core.scope.Scope;

/**
 * Builds a new GarneMexSettings per call, whatever the class name suggests.
 */
public final class NavigationFactory extends Lambda implements Function2 {
    public static final NavigationFactory INSTANCE = new NavigationFactory();

    @Override
    public final Object invoke(final Object arg, final Object arg2) {
        Scope scope = (Scope) arg;
        DefinitionParameters params = (DefinitionParameters) arg2;
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(params, "it");
        // The scope itself goes to ConfigurationStorages.get, and its result is the only constructor argument.
        return new GarneMexSettings(ConfigurationStorages.get(scope));
    }

    public NavigationFactory() {
        super(2);
    }
}
