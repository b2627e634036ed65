package app.phoneverification.di;

import u00.p;

import verify.phone.VerifyPhoneNavigationMapper;

public final class SecondNavigationEventReducerFactory extends v00.i_2 implements p {
    public static final SecondNavigationEventReducerFactory INSTANCE = new SecondNavigationEventReducerFactory();

    public SecondNavigationEventReducerFactory() {
        super(2);
    }

    /**
     * Returns a new VerifyPhoneNavigationMapper on every call. It is registered under
     * verifyPhoneNavigationReducerQualifier, apart from VerifyPhoneModule's NavEventMapper.
     */
    @Override
    public final Object invoke(Object receiver, Object params) {
        l20.b_2 scope = (l20.b_2) receiver;
        i20.a_2 parametersHolder = (i20.a_2) params;
        wc.e_2.v(scope, "$this$navigationEventReducer");
        wc.e_2.v(parametersHolder, "it");
        return new VerifyPhoneNavigationMapper();
    }
}
