package app.phoneverification.di;

import kotlin.jvm.functions.Function2;

import verify.phone.VerifyPhoneCompletedMapper;

public final class NavigationEventReducerFactory extends kotlin.jvm.internal.Lambda implements Function2 {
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
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$navigationEventReducer");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parametersHolder, "it");
        return new VerifyPhoneCompletedMapper();
    }
}
