/*
 * Factory body that VerifyPhoneSecondModule registers for ViewStateMapper under
 * verifyPhoneViewStateReducerQualifier. Each lookup returns a new StatusViewStateMapper and reads
 * neither the scope nor the parameters.
 */
package app.phoneverification.di;

import app.menu.status.StatusViewStateMapper;

import kotlin.jvm.functions.Function2;

public final class SecondViewStateReducerFactory extends kotlin.jvm.internal.Lambda implements Function2 {
    public static final SecondViewStateReducerFactory INSTANCE = new SecondViewStateReducerFactory();

    public SecondViewStateReducerFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object params) {
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) receiver;
        org.koin.core.parameter.DefinitionParameters parametersHolder = (org.koin.core.parameter.DefinitionParameters) params;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$viewStateReducer");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // The definition kind is Factory and this body keeps no cache, so every lookup gets a
        // fresh instance.
        return new StatusViewStateMapper();
    }
}
