/*
 * Koin factory body that builds a FeatureSettings from what ConfigurationStorages.get returns for
 * the calling scope. CoreModule registers it as the FeatureSettings factory, so every request for
 * that type runs invoke again.
 */
package app.di2;


import app.featureflags.FeatureSettings;

import org.koin.core.scope.Scope;

import org.koin.core.parameter.DefinitionParameters;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

public final class ContextRepositoryDefinition extends Lambda implements Function2 {
    public static final ContextRepositoryDefinition INSTANCE = new ContextRepositoryDefinition();

    public ContextRepositoryDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Scope factory = (Scope) obj;
        DefinitionParameters it = (DefinitionParameters) obj2;
        // Both arguments must be non-null; the parameters are not read after this check.
        Intrinsics.checkNotNullParameter(factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // The only constructor argument is ConfigurationStorages.get applied to this scope.
        return new FeatureSettings(app.di.ConfigurationStorages.get(factory));
    }
}
