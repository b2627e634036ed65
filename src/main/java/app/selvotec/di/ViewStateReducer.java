package app.selvotec.di;

import ordering.navigation.SelvoTecStateMapper;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Its invoke builds a new SelvoTecStateMapper on every call. SelvoTecModule registers
 * this under viewStateReducerKey as a Factory.
 */
public final class ViewStateReducer extends Lambda implements Function2 {
    public static final ViewStateReducer INSTANCE = new ViewStateReducer();

    public ViewStateReducer() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object obj) {
        l20.b_2 scope = (l20.b_2) receiver;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$viewStateReducer");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((i20.a_2) obj, "it");
        return new SelvoTecStateMapper();
    }


}
