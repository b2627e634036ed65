/*
 * Koin factory definition that wraps the Android Context registered with Koin in a new
 * ContextHolder2 on each call.
 */
package app.di;

import app.ordering.ContextHolder2;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.koin.core.scope.Scope;

public final class ContextHolderFactory extends Lambda implements Function2 {
    public static final ContextHolderFactory INSTANCE = new ContextHolderFactory();

    public ContextHolderFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope scope2 = (Scope) obj;
        org.koin.core.parameter.DefinitionParameters parametersHolder = (org.koin.core.parameter.DefinitionParameters) obj2;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope2, "$this$factory");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // androidContext reads the context given to Koin at startup; if none was supplied,
        // resolution fails here instead of building a holder without a context.
        return new ContextHolder2(org.koin.android.ext.koin.ModuleExtKt.androidContext(scope2));
    }
}
