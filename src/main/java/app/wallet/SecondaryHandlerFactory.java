/*
 * Returns a new AutoReloadEventHolder on every call, ignoring scope and parameters.
 * AutoReloadModule registers it as a factory, and AutoReloadBinderFactory fetches one per binder,
 * sharing it between its action listener and its view holder.
 */
package app.wallet;

import state.holders.AutoReloadEventHolder;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class SecondaryHandlerFactory extends Lambda<AutoReloadEventHolder> implements Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, AutoReloadEventHolder> {
    public static final SecondaryHandlerFactory INSTANCE = new SecondaryHandlerFactory();

    public SecondaryHandlerFactory() {
        super(2);
    }

    @Override
    public final AutoReloadEventHolder invoke(org.koin.core.scope.Scope $this$factory, org.koin.core.parameter.DefinitionParameters it) {
        return new AutoReloadEventHolder();
    }
}
