/*
 * Supplies a new AddressRenderer on each request, built with the Android Context registered with
 * Koin.
 */
package app.di;

import app.address.AddressRenderer;

/**
 * Despite the class name, this produces an AddressRenderer built from androidContext(scope).
 */
public final class ScopeFactory extends kotlin.jvm.internal.Lambda<AddressRenderer> implements kotlin.jvm.functions.Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, AddressRenderer> {
    public static final ScopeFactory INSTANCE = new ScopeFactory();

    public ScopeFactory() {
        super(2);
    }

    @Override
    public AddressRenderer invoke(org.koin.core.scope.Scope scope, org.koin.core.parameter.DefinitionParameters parameters) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$factory");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parameters, "it");
        // androidContext(scope) reads the Context given to Koin at startup and fails when none was
        // registered, so this lookup depends on that setup having run.
        return new AddressRenderer(org.koin.android.ext.koin.ModuleExtKt.androidContext(scope));
    }
}
