/*
 * Builds a new PermissionChecker for Koin around the Context bound in the scope;
 * ViewModelModuleDefinitions registers this function as the factory behind HomeLocationProvider.
 */
package app.di;

import android.content.Context;
import app.zalvevel.PermissionChecker;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class ContextBoundFactory extends Lambda<PermissionChecker> implements Function2<Scope, DefinitionParameters, PermissionChecker> {

    /**
     * Stateless shared instance, which is what ViewModelModuleDefinitions passes to its
     * definition.
     */
    public static final ContextBoundFactory INSTANCE = new ContextBoundFactory();

    public ContextBoundFactory() {
        super(2);
    }

    @Override
    public PermissionChecker invoke(Scope scope, DefinitionParameters parametersHolder) {
        Scope factoryScope = scope;
        DefinitionParameters it = parametersHolder;
        Intrinsics.checkNotNullParameter(factoryScope, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // Unqualified Context lookup; a missing binding makes Koin throw.
        Object context = factoryScope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
        return new PermissionChecker((Context) context);
    }
}
