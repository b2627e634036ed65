/*
 * Koin definition function that returns a new CampaignIdReader on every call and takes nothing
 * from the scope.
 */
package app.di;

import app.campaign2.CampaignIdReader;

public final class ClockDefinition extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public static final ClockDefinition INSTANCE = new ClockDefinition();

    public ClockDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object scope, Object parametersHolder) {
        org.koin.core.scope.Scope scope2 = (org.koin.core.scope.Scope) scope;
        org.koin.core.parameter.DefinitionParameters parametersHolder2 = (org.koin.core.parameter.DefinitionParameters) parametersHolder;
        // The scope and parameter holder are only null-checked; neither is used to build the
        // result, so the reader has no injected dependencies.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope2, "$this$factory");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parametersHolder2, "it");
        return new CampaignIdReader();
    }
}
