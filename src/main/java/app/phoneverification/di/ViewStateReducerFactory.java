/*
 * Factory body that VerifyPhoneModule registers for ViewStateMapper under
 * verifyCodeReducerQualifier. This makes DetailViewStateMapper the state mapper that
 * VerifyPhoneViewModelFactory receives for the code-verification step.
 */
package app.phoneverification.di;

import app.menu.status.DetailViewStateMapper;

import kotlin.jvm.functions.Function2;

public final class ViewStateReducerFactory extends kotlin.jvm.internal.Lambda implements Function2 {
    public static final ViewStateReducerFactory INSTANCE = new ViewStateReducerFactory();

    public ViewStateReducerFactory() {
        super(2);
    }

    /**
     * Returns a new DetailViewStateMapper on every call. The holder goes to Intrinsics.checkNotNullParameter, but no
     * parameter is read from it.
     */
    @Override
    public final Object invoke(Object receiver, Object params) {
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) receiver;
        org.koin.core.parameter.DefinitionParameters parametersHolder = (org.koin.core.parameter.DefinitionParameters) params;
        // Null checks on the scope and holder throw before the mapper is built; the names passed
        // here only appear in the exception message.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$viewStateReducer");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parametersHolder, "it");
        return new DetailViewStateMapper();
    }
}
