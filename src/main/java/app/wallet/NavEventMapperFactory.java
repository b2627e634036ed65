/*
 * Koin definition function that ignores its scope and parameters and builds a new
 * AutoReloadStateMapper on each call. INSTANCE is the one shared function object to register.
 */
package app.wallet;

import app.wallet2.AutoReloadStateMapper;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Builds the auto-reload navigation reducer, which turns dialog-worthy states into dialog events.
 */
public final class NavEventMapperFactory extends Lambda<AutoReloadStateMapper> implements Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, AutoReloadStateMapper> {
    public static final NavEventMapperFactory INSTANCE = new NavEventMapperFactory();

    public NavEventMapperFactory() {
        // Arity 2 matches the two arguments Koin passes when it runs the definition.
        super(2);
    }

    @Override
    public final AutoReloadStateMapper invoke(org.koin.core.scope.Scope scope, org.koin.core.parameter.DefinitionParameters it) {
        return new AutoReloadStateMapper();
    }
}
