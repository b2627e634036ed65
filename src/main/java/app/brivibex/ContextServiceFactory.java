/*
 * Koin factory lambda that BriviBexModule binds to StyleHelper. Each call builds a new
 * ContextStyleHelper from the Koin Android context. ViewModelFactory resolves this definition to
 * build StyleDelegate.
 */
package app.brivibex;

import org.koin.core.parameter.DefinitionParameters;

import org.koin.core.scope.Scope;

import kotlin.jvm.functions.Function2;

import ui.style.ContextStyleHelper;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

public final class ContextServiceFactory extends Lambda implements Function2 {
    public static final ContextServiceFactory INSTANCE = new ContextServiceFactory();

    public ContextServiceFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter((DefinitionParameters) obj2, "it");
        // Requires that Koin was started with an Android context.
        return new ContextStyleHelper(org.koin.android.ext.koin.ModuleExtKt.androidContext(scope));
    }
}
