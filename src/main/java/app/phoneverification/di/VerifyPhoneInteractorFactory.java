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
        l20.b_2 scope = (l20.b_2) receiver;
        i20.a_2 parametersHolder = (i20.a_2) params;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$factory");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parametersHolder, "it");
        return new VerifyCodeUseCase((CartApiHolder) scope.a(Reflection.getOrCreateKotlinClass(CartApiHolder.class), null, null));
    }
}
