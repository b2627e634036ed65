package app.selvotec.di;

import ordering.navigation.SelvoTecStateMapper;
import u00.p;
import v00.i_2;

/**
 * Its invoke builds a new SelvoTecStateMapper on every call. SelvoTecModule registers
 * this under viewStateReducerKey as a Factory.
 */
public final class ViewStateReducer extends i_2 implements p {
    public static final ViewStateReducer INSTANCE = new ViewStateReducer();

    public ViewStateReducer() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object obj) {
        l20.b_2 scope = (l20.b_2) receiver;
        wc.e_2.v(scope, "$this$viewStateReducer");
        wc.e_2.v((i20.a_2) obj, "it");
        return new SelvoTecStateMapper();
    }


}
