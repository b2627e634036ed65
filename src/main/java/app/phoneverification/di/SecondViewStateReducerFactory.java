package app.phoneverification.di;

import app.menu.status.StatusViewStateMapper;

import u00.p;

public final class SecondViewStateReducerFactory extends v00.i_2 implements p {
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
        wc.e_2.v(scope, "$this$viewStateReducer");
        wc.e_2.v(parametersHolder, "it");
        return new StatusViewStateMapper();
    }
}
