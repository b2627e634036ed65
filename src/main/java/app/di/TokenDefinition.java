package app.di;

import payment.TipDefaults;

/**
 * TipDefaults receives the wc.e_2.n value, as ReviewOrderPrefs does. DataModule registers it with
 * kind Factory.
 */
public final class TokenDefinition extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public static final TokenDefinition INSTANCE = new TokenDefinition();

    public TokenDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object scope, Object parametersHolder) {
        l20.b_2 scope2 = (l20.b_2) scope;
        i20.a_2 parametersHolder2 = (i20.a_2) parametersHolder;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope2, "$this$factory");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parametersHolder2, "it");
        return new TipDefaults(org.koin.android.ext.koin.ModuleExtKt.androidContext(scope2));
    }
}
