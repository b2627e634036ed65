package app.phoneverification.di;

import app.zalvevel.CartApiHolder;

import auth.phone.VerifyCodeUseCase;

import u00.p;

import v00.w_2;

public final class VerifyPhoneInteractorFactory extends v00.i_2 implements p {
    public static final VerifyPhoneInteractorFactory INSTANCE = new VerifyPhoneInteractorFactory();

    public VerifyPhoneInteractorFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object params) {
        l20.b_2 scope = (l20.b_2) receiver;
        i20.a_2 parametersHolder = (i20.a_2) params;
        wc.e_2.v(scope, "$this$factory");
        wc.e_2.v(parametersHolder, "it");
        return new VerifyCodeUseCase((CartApiHolder) scope.a(w_2.a(CartApiHolder.class), null, null));
    }
}
