/*
 * Koin factory function that returns a new ErrorStateMapper on every call. It ignores the scope
 * and parameters beyond checking that neither is null. WalletModule2 registers it as the wallet's
 * NavEventMapper.
 */
package app.wallet;

import org.koin.core.scope.Scope;

import app.wallet2.ErrorStateMapper;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Navigation event mapper.
 */
public final class NavigationEventReducer extends Lambda implements Function2 {
    public static final NavigationEventReducer INSTANCE = new NavigationEventReducer();

    public NavigationEventReducer() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object o, Object o1) {
        Scope scope = (Scope) o;
        org.koin.core.parameter.DefinitionParameters parametersHolder = (org.koin.core.parameter.DefinitionParameters) o1;
        // A null argument throws NullPointerException.
        Intrinsics.checkNotNullParameter(scope, "$this$navigationEventReducer");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        return new ErrorStateMapper();
    }
}
