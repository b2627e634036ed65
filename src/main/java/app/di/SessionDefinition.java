package app.di;

import support.faq.SupportFaqConfig;

/**
 * SupportFaqConfig receives the same scope-derived value that FlowConfiguration and
 * FeatureFlagStore are given.
 */
public final class SessionDefinition extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public static final SessionDefinition INSTANCE = new SessionDefinition();

    public SessionDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object scope, Object parametersHolder) {
        l20.b_2 scope2 = (l20.b_2) scope;
        i20.a_2 parametersHolder2 = (i20.a_2) parametersHolder;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope2, "$this$factory");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parametersHolder2, "it");
        return new SupportFaqConfig(androidx.navigation.s_2.D(scope2));
    }
}
