package app.phoneverification.di;

import u00.p;

import verify.phone.VerifyPhoneCompletedMapper;

public final class NavigationEventReducerFactory extends v00.i_2 implements p {
    public static final NavigationEventReducerFactory INSTANCE = new NavigationEventReducerFactory();

    public NavigationEventReducerFactory() {
        super(2);
    }

    /**
     * Returns a new VerifyPhoneCompletedMapper on every call. The holder goes to wc.e_2.v, but no
     * parameter is read from it.
     */
    @Override
    public final Object invoke(Object receiver, Object params) {
        l20.b_2 scope = (l20.b_2) receiver;
        i20.a_2 parametersHolder = (i20.a_2) params;
        wc.e_2.v(scope, "$this$navigationEventReducer");
        wc.e_2.v(parametersHolder, "it");
        return new VerifyPhoneCompletedMapper();
    }
}
