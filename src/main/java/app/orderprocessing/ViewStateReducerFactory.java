package app.orderprocessing;

import reducer.ViewStateReducer;

/**
 * Returns a new ViewStateReducer per call. OrderProcessingModule registers it as ViewStateMapper
 * under viewStateReducerKey.
 */
public final class ViewStateReducerFactory extends v00.i_2 implements u00.p {
    public static final ViewStateReducerFactory instance = new ViewStateReducerFactory();

    @Override
    public final Object invoke(Object receiver, Object params) {
        l20.b_2 scope = (l20.b_2) receiver;
        i20.a_2 parameters = (i20.a_2) params;
        wc.e_2.v(scope, "$this$viewStateReducer");
        wc.e_2.v(parameters, "it");
        return new ViewStateReducer();
    }

    public ViewStateReducerFactory() {
        super(2);
    }
}
