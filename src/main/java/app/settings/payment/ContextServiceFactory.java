/*
 * Koin factory lambda that builds a VersionInfoLoader from the Context it resolves from the
 * calling scope. The definition parameters are checked for null but otherwise unused, so callers
 * need not pass any.
 */
package app.settings.payment;

import android.content.Context;

import app.startup.VersionInfoLoader;

import org.koin.core.parameter.DefinitionParameters;

import org.koin.core.scope.Scope;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import kotlin.jvm.internal.Intrinsics;

public final class ContextServiceFactory
    extends Lambda implements Function2 {
    public static final ContextServiceFactory INSTANCE = new ContextServiceFactory();

    public ContextServiceFactory() {
        super(2);
    }

    @Override
    public final Object invoke(final Object o, final Object o1) {

        final Scope scope = (Scope) o;
        final DefinitionParameters parametersHolder = (DefinitionParameters) o1;
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");

        // Resolves the Context at call time; if no Context definition is reachable from this
        // scope, Koin throws instead of returning null.
        return new VersionInfoLoader(
            (Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null));
    }
}
