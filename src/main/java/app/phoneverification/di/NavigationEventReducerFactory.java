/*
 * Koin definition body for the code-verification navigation mapper. VerifyPhoneModule registers
 * INSTANCE as a Factory definition for NavEventMapper under verifyCodeNavigationReducerQualifier,
 * so each lookup of that key runs invoke.
 */
package app.phoneverification.di;

import kotlin.jvm.functions.Function2;

import verify.phone.VerifyPhoneCompletedMapper;

public final class NavigationEventReducerFactory extends kotlin.jvm.internal.Lambda implements Function2 {
    /**
     * One shared instance is enough because the lambda holds no state; the module passes this same
     * object to its definition.
     */
    public static final NavigationEventReducerFactory INSTANCE = new NavigationEventReducerFactory();

    public NavigationEventReducerFactory() {
        // Arity 2 matches Function2: the scope receiver and the definition parameters.
        super(2);
    }

    /**
     * Returns a new VerifyPhoneCompletedMapper on every call. The holder goes to Intrinsics.checkNotNullParameter, but no
     * parameter is read from it.
     */
    @Override
    public final Object invoke(Object receiver, Object params) {
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) receiver;
        org.koin.core.parameter.DefinitionParameters parametersHolder = (org.koin.core.parameter.DefinitionParameters) params;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$navigationEventReducer");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parametersHolder, "it");
        return new VerifyPhoneCompletedMapper();
    }
}
