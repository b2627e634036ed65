/*
 * Koin factory lambda with untyped arguments that casts the first to a Scope and builds a
 * RewardsTitleFormatter from that scope's Android context.
 */
package app.di;

import app.campaign2.RewardsTitleFormatter;

/**
 * Builds the RewardsTitleFormatter that UiModule binds for the content feed's reward status
 * mappers, over the application context.
 */
public final class RewardsTitleFormatterFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public static final RewardsTitleFormatterFactory INSTANCE = new RewardsTitleFormatterFactory();

    public RewardsTitleFormatterFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object scope, Object parametersHolder) {
        // The cast runs before the null check, so a non-Scope argument throws ClassCastException,
        // while null passes the cast and fails the check.
        org.koin.core.scope.Scope scope2 = (org.koin.core.scope.Scope) scope;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope2, "$this$factory");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parametersHolder, "it");
        return new RewardsTitleFormatter(org.koin.android.ext.koin.ModuleExtKt.androidContext(scope2));
    }
}
