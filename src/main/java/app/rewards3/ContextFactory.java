package app.rewards3;

import app.rewards9.TalkbackHelper;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class ContextFactory extends Lambda<TalkbackHelper> implements Function2<l20.b_2, i20.a_2, TalkbackHelper> {
    public static final ContextFactory INSTANCE = new ContextFactory();

    public ContextFactory() {
        super(2);
    }

    @Override
    public TalkbackHelper invoke(l20.b_2 scope, i20.a_2 parametersHolder) {
        l20.b_2 scope2 = scope;
        i20.a_2 parametersHolder2 = parametersHolder;
        Intrinsics.checkNotNullParameter(scope2, "$this$factory");
        Intrinsics.checkNotNullParameter(parametersHolder2, "it");
        return new TalkbackHelper(org.koin.android.ext.koin.ModuleExtKt.androidContext(scope2));
    }
}
