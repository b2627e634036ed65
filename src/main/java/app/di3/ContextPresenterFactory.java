package app.di3;

import android.content.Context;

import app.devmenu.EnvironmentRepository;
import app.environment2.ApiKeyResolver;

public final class ContextPresenterFactory extends v00.i_2 implements u00.p {

    public static final ContextPresenterFactory INSTANCE = new ContextPresenterFactory();

    public ContextPresenterFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        l20.b_2 scope = (l20.b_2) o;
        i20.a_2 parametersHolder = (i20.a_2) o1;
        wc.e_2.v(scope, "$this$factory");
        wc.e_2.v(parametersHolder, "it");
        // Both lookups are unqualified; the resolver is fetched before the Context because Java
        // evaluates arguments left to right.
        return new EnvironmentRepository((ApiKeyResolver) scope.a(v00.w_2.a(ApiKeyResolver.class), null, null), (Context) scope.a(v00.w_2.a(Context.class), null, null));
    }
}
