/*
 * Factory body for the phone-entry navigation mapper. VerifyPhoneSecondModule registers it for
 * NavEventMapper under verifyPhoneNavigationReducerQualifier, and each lookup returns a new
 * VerifyPhoneNavigationMapper without reading the scope or the parameters.
 */
package app.phoneverification.di;

import kotlin.jvm.functions.Function2;

import verify.phone.VerifyPhoneNavigationMapper;

public final class SecondNavigationEventReducerFactory extends kotlin.jvm.internal.Lambda implements Function2 {
    public static final SecondNavigationEventReducerFactory INSTANCE = new SecondNavigationEventReducerFactory();

    public SecondNavigationEventReducerFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object params) {
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) receiver;
        org.koin.core.parameter.DefinitionParameters parametersHolder = (org.koin.core.parameter.DefinitionParameters) params;
        // Kotlin null checks on both arguments throw before any mapper is built if Koin passes
        // null.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$navigationEventReducer");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parametersHolder, "it");
        return new VerifyPhoneNavigationMapper();
    }
}
