/*
 * Factory body that VerifyPhoneSecondModule registers for SubmitPhoneUseCase. Each lookup builds a
 * new use case around the CartApiHolder resolved from the same scope.
 */
package app.phoneverification.di;

import app.zalvevel.CartApiHolder;

import auth.phone.SubmitPhoneUseCase;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Reflection;

public final class PhoneVerificationPresenterFactory extends kotlin.jvm.internal.Lambda implements Function2 {
    public static final PhoneVerificationPresenterFactory INSTANCE = new PhoneVerificationPresenterFactory();

    public PhoneVerificationPresenterFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object params) {
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) receiver;
        org.koin.core.parameter.DefinitionParameters parametersHolder = (org.koin.core.parameter.DefinitionParameters) params;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$factory");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // The lookup passes a null qualifier and null parameters, so only an unqualified
        // CartApiHolder definition reachable from this scope can satisfy it. The lookup runs when
        // the use case is requested, not when the module loads.
        return new SubmitPhoneUseCase((CartApiHolder) scope.get(Reflection.getOrCreateKotlinClass(CartApiHolder.class), null, null));
    }
}
