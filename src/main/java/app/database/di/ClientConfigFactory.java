/*
 * Builds a ClientConfig for the Koin container. It wraps the SessionStore that it resolves from
 * the same scope the container passes to invoke.
 */
package app.database.di;

import client.ClientConfig;
import client.SessionStore;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class ClientConfigFactory extends Lambda implements Function2 {
    /**
     * One shared instance is enough because the lambda holds no fields.
     */
    public static final ClientConfigFactory INSTANCE = new ClientConfigFactory();

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope)receiver;
        org.koin.core.parameter.DefinitionParameters it = (org.koin.core.parameter.DefinitionParameters)parameters;
        // These Kotlin null checks throw if Koin passes a null scope or a null parameter holder.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$single");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");

        return new ClientConfig((SessionStore)scope.get(Reflection.getOrCreateKotlinClass(SessionStore.class), null, null));
    }

    public ClientConfigFactory() {
        // Arity 2 matches the scope and parameters arguments of invoke.
        super(2);
    }
}
