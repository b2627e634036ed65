package app.di3;

import campaign.feed.items.VelteToItemMapper;

public final class ViewStateReducerFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {

    public static final ViewStateReducerFactory INSTANCE = new ViewStateReducerFactory();

    public ViewStateReducerFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        l20.b_2 scope = (l20.b_2) o;
        i20.a_2 parametersHolder = (i20.a_2) o1;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$viewStateReducer");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // The passed parameters are not read; every call returns a new mapper.
        return new VelteToItemMapper();
    }
}
