package app.orderprocessing;

import reducer.NavigationEventReducer;

/**
 * Returns a new NavigationEventReducer per call. NavigationModule registers it as NavEventMapper
 * under navigationReducerKey.
 */
public final class NavigationEventReducerFactory extends v00.i_2 implements u00.p {
    public static final NavigationEventReducerFactory instance = new NavigationEventReducerFactory();

    @Override
    public final Object invoke(Object receiver, Object params) {
        l20.b_2 scope = (l20.b_2) receiver;
        i20.a_2 parameters = (i20.a_2) params;
        wc.e_2.v(scope, "$this$navigationEventReducer");
        wc.e_2.v(parameters, "it");
        return new NavigationEventReducer();
    }

    public NavigationEventReducerFactory() {
        super(2);
    }
}
