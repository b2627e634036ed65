package app.home.binding;

import context.ResourceProvider;

import app.state.mapper.DomainStateViewStateMapper;

public final class ViewStateReducerFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    
    public static final ViewStateReducerFactory INSTANCE = new ViewStateReducerFactory();
    
    public ViewStateReducerFactory() {
        super(2);
    }
    
    @Override
    public final Object invoke(Object object, Object object2) {
        l20.b_2 $this$viewStateReducer = (l20.b_2) object;
        i20.a_2 it = (i20.a_2) object2;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$viewStateReducer, "$this$viewStateReducer");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        // Needs an unqualified ResourceProvider binding; HomeRepositoriesModule binds the result
        // under viewStateReducer.
        return new DomainStateViewStateMapper((ResourceProvider) $this$viewStateReducer.a(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ResourceProvider.class), null, null));
    }
    
}
