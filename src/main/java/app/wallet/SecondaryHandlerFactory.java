package app.wallet;

import holders.AutoReloadStateHolder;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Ignores both arguments, so each call yields a fresh AutoReloadStateHolder. AutoReloadModule
 * pairs it with that type.
 */
public final class SecondaryHandlerFactory extends Lambda<AutoReloadStateHolder> implements Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, AutoReloadStateHolder> {
    public static final SecondaryHandlerFactory INSTANCE = new SecondaryHandlerFactory();

    public SecondaryHandlerFactory() {
        super(2);
    }

    @Override
    public final AutoReloadStateHolder invoke(org.koin.core.scope.Scope $this$factory, org.koin.core.parameter.DefinitionParameters it) {
        return new AutoReloadStateHolder();
    }
}
