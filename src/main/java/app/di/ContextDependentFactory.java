/*
 * Turns a Koin scope into a new IxleTraRepository that wraps the Context resolved from that scope.
 */
package app.di;

import android.content.Context;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.DefinitionParameters;
import app.zalvevel.IxleTraRepository;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;

/**
 * Builds a new IxleTraRepository on every call from the Context resolved in the scope.
 */
public final class ContextDependentFactory extends Lambda implements Function2 {
    public static final ContextDependentFactory INSTANCE = new ContextDependentFactory();

    @Override
    public final Object invoke(final Object arg, final Object arg2) {
        Scope scope = (Scope) arg;
        DefinitionParameters params = (DefinitionParameters) arg2;
        // Rejects null arguments before the lookup.
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(params, "it");
        // Context is requested by class with no name qualifier, so a Context registered only under
        // a name would not match.
        return new IxleTraRepository((Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null));
    }

    public ContextDependentFactory() {
        // Arity 2 matches Function2.
        super(2);
    }
}
