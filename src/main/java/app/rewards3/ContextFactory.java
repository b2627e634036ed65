/*
 * Koin factory body that builds a TalkbackHelper from the Android context held by the scope.
 * RewardsImageModule registers it as an unqualified factory, so every lookup gets a new helper.
 */
package app.rewards3;

import app.rewards9.TalkbackHelper;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class ContextFactory extends Lambda<TalkbackHelper> implements Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, TalkbackHelper> {
    public static final ContextFactory INSTANCE = new ContextFactory();

    public ContextFactory() {
        super(2);
    }

    @Override
    public TalkbackHelper invoke(org.koin.core.scope.Scope scope, org.koin.core.parameter.DefinitionParameters parametersHolder) {
        org.koin.core.scope.Scope scope2 = scope;
        org.koin.core.parameter.DefinitionParameters parametersHolder2 = parametersHolder;
        // Both null checks run before construction. The definition parameters are otherwise
        // unused.
        Intrinsics.checkNotNullParameter(scope2, "$this$factory");
        Intrinsics.checkNotNullParameter(parametersHolder2, "it");
        // androidContext fails if the Koin application was started without an Android context.
        return new TalkbackHelper(org.koin.android.ext.koin.ModuleExtKt.androidContext(scope2));
    }
}
