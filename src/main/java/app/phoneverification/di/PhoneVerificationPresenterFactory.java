package app.phoneverification.di;

import app.zalvevel.CartApiHolder;

import auth.phone.SubmitPhoneUseCase;

import u00.p;

import v00.w_2;

public final class PhoneVerificationPresenterFactory extends v00.i_2 implements p {
    public static final PhoneVerificationPresenterFactory INSTANCE = new PhoneVerificationPresenterFactory();

    public PhoneVerificationPresenterFactory() {
        super(2);
    }

    /**
     * Builds a new SubmitPhoneUseCase on every call from the scope's CartApiHolder.
     * VerifyPhoneViewModelFactory and SecondViewModelFactory both depend on this definition.
     */
    @Override
    public final Object invoke(Object receiver, Object params) {
        l20.b_2 scope = (l20.b_2) receiver;
        i20.a_2 parametersHolder = (i20.a_2) params;
        wc.e_2.v(scope, "$this$factory");
        wc.e_2.v(parametersHolder, "it");
        return new SubmitPhoneUseCase((CartApiHolder) scope.a(w_2.a(CartApiHolder.class), null, null));
    }
}
