/*
 * Factory body that VerifyPhoneModule registers for VerifyCodeUseCase. Each lookup wraps the
 * unqualified CartApiHolder from the same scope in a new use case, the same way SubmitPhoneUseCase
 * is built for the phone-entry step.
 */
package app.phoneverification.di;

import app.zalvevel.CartApiHolder;

import auth.phone.VerifyCodeUseCase;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Reflection;

public final class VerifyPhoneInteractorFactory extends kotlin.jvm.internal.Lambda implements Function2 {
    public static final VerifyPhoneInteractorFactory INSTANCE = new VerifyPhoneInteractorFactory();

    public VerifyPhoneInteractorFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object params) {
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) receiver;
        org.koin.core.parameter.DefinitionParameters parametersHolder = (org.koin.core.parameter.DefinitionParameters) params;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$factory");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // CartApiHolder is looked up only when a VerifyCodeUseCase is requested, so a missing
        // definition shows up at that point, not when the module loads.
        return new VerifyCodeUseCase((CartApiHolder) scope.get(Reflection.getOrCreateKotlinClass(CartApiHolder.class), null, null));
    }
}
