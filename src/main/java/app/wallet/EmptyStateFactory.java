package app.wallet;

import holders.DefaultStateHolder;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Ignores both arguments and returns a new DefaultStateHolder on every call. PrimaryHandlerModule
 * uses it.
 */
public final class EmptyStateFactory extends Lambda<DefaultStateHolder> implements Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, DefaultStateHolder> {
    public static final EmptyStateFactory INSTANCE = new EmptyStateFactory();

    public EmptyStateFactory() {
        super(2);
    }

    @Override
    public final DefaultStateHolder invoke(org.koin.core.scope.Scope $this$factory, org.koin.core.parameter.DefinitionParameters it) {
        return new DefaultStateHolder();
    }
}
