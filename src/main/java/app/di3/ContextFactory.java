package app.di3;

import android.content.Context;

import app.configeditor.SharedPreferencesConfigurationEditor;

public final class ContextFactory extends v00.i_2 implements u00.p {

    public static final ContextFactory INSTANCE = new ContextFactory();

    public ContextFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        l20.b_2 scope = (l20.b_2) o;
        i20.a_2 parametersHolder = (i20.a_2) o1;
        wc.e_2.v(scope, "$this$factory");
        wc.e_2.v(parametersHolder, "it");
        // The Context is looked up with no qualifier or parameters, and the passed parameters are
        // not read.
        return new SharedPreferencesConfigurationEditor((Context) scope.a(v00.w_2.a(Context.class), null, null));
    }
}
