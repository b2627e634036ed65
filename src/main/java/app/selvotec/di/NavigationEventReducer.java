package app.selvotec.di;

import ordering.navigation.NavigationEventMapper;
import u00.p;
import v00.i_2;

/**
 * Its invoke builds a new NavigationEventMapper on every call. SelvoTecModule registers this
 * under navigationReducerKey as a Factory.
 */
public final class NavigationEventReducer extends i_2 implements p {
    public static final NavigationEventReducer INSTANCE = new NavigationEventReducer();

    public NavigationEventReducer() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object obj) {
        l20.b_2 scope = (l20.b_2) receiver;
        wc.e_2.v(scope, "$this$navigationEventReducer");
        wc.e_2.v((i20.a_2) obj, "it");
        return new NavigationEventMapper();
    }


}
