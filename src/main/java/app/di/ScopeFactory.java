package app.di;

import app.address.AddressRenderer;

/**
 * Despite the class name, this produces an AddressRenderer built from wc.e_2.n(scope).
 */
public final class ScopeFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2<l20.b_2, i20.a_2, AddressRenderer> {
    public static final ScopeFactory INSTANCE = new ScopeFactory();

    public ScopeFactory() {
        super(2);
    }

    @Override
    public AddressRenderer invoke(l20.b_2 scope, i20.a_2 parameters) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$factory");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parameters, "it");
        return new AddressRenderer(org.koin.android.ext.koin.ModuleExtKt.androidContext(scope));
    }
}
