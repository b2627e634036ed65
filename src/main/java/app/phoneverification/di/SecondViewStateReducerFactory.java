package app.phoneverification.di;

import app.menu.status.StatusViewStateMapper;

import kotlin.jvm.functions.Function2;

public final class SecondViewStateReducerFactory extends kotlin.jvm.internal.Lambda implements Function2 {
    public static final SecondViewStateReducerFactory INSTANCE = new SecondViewStateReducerFactory();

    public SecondViewStateReducerFactory() {
        super(2);
    }

    /**
     * Returns a new StatusViewStateMapper on every call. VerifyPhoneSecondModule registers it
     * under verifyPhoneViewStateReducerQualifier, not the verify-code qualifier.
     */
    @Override
    public final Object invoke(Object receiver, Object params) {
        l20.b_2 scope = (l20.b_2) receiver;
        i20.a_2 parametersHolder = (i20.a_2) params;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$viewStateReducer");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parametersHolder, "it");
        return new StatusViewStateMapper();
    }
}
