package app.orderprocessing;

import reducer.ViewStateReducer;

/**
 * Returns a new ViewStateReducer per call. OrderProcessingModule registers it as ViewStateMapper
 * under viewStateReducerKey.
 */
public final class ViewStateReducerFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public static final ViewStateReducerFactory instance = new ViewStateReducerFactory();

    @Override
    public final Object invoke(Object receiver, Object params) {
        l20.b_2 scope = (l20.b_2) receiver;
        i20.a_2 parameters = (i20.a_2) params;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$viewStateReducer");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parameters, "it");
        return new ViewStateReducer();
    }

    public ViewStateReducerFactory() {
        super(2);
    }
}
