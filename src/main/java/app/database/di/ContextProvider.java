/*
 * Wraps the container's Android Context in an AndroidContext, which CoreModule registers under a
 * Single definition using this stateless shared INSTANCE, so one wrapper is built per container.
 */
package app.database.di;

import android.content.Context;

import app.core.AndroidContext;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;

public final class ContextProvider extends Lambda implements Function2 {
    public static final ContextProvider INSTANCE = new ContextProvider();

    public ContextProvider() {
        super(2);
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Scope scope = (Scope) o;
        org.koin.core.parameter.DefinitionParameters parametersHolder = (org.koin.core.parameter.DefinitionParameters) o1;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$single");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // Needs a Context definition elsewhere in the container; the lookup is by class alone and
        // throws if none exists.
        return new AndroidContext((Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null));
    }
}
