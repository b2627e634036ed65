/*
 * Koin view model definition that builds a SessionStatusViewModel around a LoginStateProvider,
 * looked up by type with no qualifier in the calling scope.
 */
package app.contentfeed3;

import app.checkout2.LoginStateProvider;
import rewards.home.SessionStatusViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.qualifier.Qualifier;
import org.koin.core.scope.Scope;

public final class SecondaryViewModelFactory extends Lambda implements Function2 {
    public static final SecondaryViewModelFactory INSTANCE = new SecondaryViewModelFactory();

    public SecondaryViewModelFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;

        org.koin.core.parameter.DefinitionParameters parametersHolder = (org.koin.core.parameter.DefinitionParameters) obj2;

        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");

        Intrinsics.checkNotNullParameter(parametersHolder, "it");

        // ContentFeedModule registers this as a factory and flags it as a view model. The lookup
        // throws if no unqualified LoginStateProvider is visible, so the view model is never built
        // without its provider.
        return new SessionStatusViewModel((LoginStateProvider) scope.get(Reflection.getOrCreateKotlinClass(LoginStateProvider.class), (Qualifier) null, (Function0) null));
    }
}
