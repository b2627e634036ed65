package app.di3;

import android.content.Context;

import app.devmenu.EnvironmentRepository;
import app.environment2.ApiKeyResolver;

public final class ContextPresenterFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {

    public static final ContextPresenterFactory INSTANCE = new ContextPresenterFactory();

    public ContextPresenterFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        l20.b_2 scope = (l20.b_2) o;
        i20.a_2 parametersHolder = (i20.a_2) o1;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$factory");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // Both lookups are unqualified; the resolver is fetched before the Context because Java
        // evaluates arguments left to right.
        return new EnvironmentRepository((ApiKeyResolver) scope.a(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ApiKeyResolver.class), null, null), (Context) scope.a(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(Context.class), null, null));
    }
}
