/*
 * Koin definition function that builds a new DeprecatedRewardsHolder on each call, passing it the
 * Context and ServiceFactory it resolves from the calling scope.
 */
package app.di;

import android.content.Context;

import com.meldelia.levelup.core.net.api.ServiceFactory;

import app.zalvevel.DeprecatedRewardsHolder;

public final class AccountDefinition extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public static final AccountDefinition INSTANCE = new AccountDefinition();

    public AccountDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object scope, Object parametersHolder) {
        org.koin.core.scope.Scope scope2 = (org.koin.core.scope.Scope) scope;
        org.koin.core.parameter.DefinitionParameters parametersHolder2 = (org.koin.core.parameter.DefinitionParameters) parametersHolder;
        // These checks throw a NullPointerException naming the label if Koin passes a null scope
        // or a null parameter holder; the parameters are not otherwise used.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope2, "$this$factory");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parametersHolder2, "it");
        // Context is resolved before ServiceFactory, and a failed lookup stops construction.
        return new DeprecatedRewardsHolder((Context) scope2.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(Context.class), null, null), (ServiceFactory) scope2.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ServiceFactory.class), null, null));
    }
}
