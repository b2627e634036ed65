package app.di;

import app.preferences.ReviewOrderPrefs;

/**
 * ReviewOrderPrefs receives the value wc.e_2.n derives from the scope. DataModule registers it
 * with kind Factory.
 */
public final class AuthClientDefinition extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public static final AuthClientDefinition INSTANCE = new AuthClientDefinition();

    public AuthClientDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object scope, Object parametersHolder) {
        l20.b_2 scope2 = (l20.b_2) scope;
        i20.a_2 parametersHolder2 = (i20.a_2) parametersHolder;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope2, "$this$factory");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parametersHolder2, "it");
        return new ReviewOrderPrefs(org.koin.android.ext.koin.ModuleExtKt.androidContext(scope2));
    }
}
