package app.di3;

import android.content.Context;

import app.configeditor.SharedPreferencesConfigurationEditor;

public final class ContextFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {

    public static final ContextFactory INSTANCE = new ContextFactory();

    public ContextFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        l20.b_2 scope = (l20.b_2) o;
        i20.a_2 parametersHolder = (i20.a_2) o1;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$factory");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // The Context is looked up with no qualifier or parameters, and the passed parameters are
        // not read.
        return new SharedPreferencesConfigurationEditor((Context) scope.a(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(Context.class), null, null));
    }
}
