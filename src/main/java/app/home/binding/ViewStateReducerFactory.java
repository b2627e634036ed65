package app.home.binding;

import context.ResourceProvider;

import app.state.mapper.DomainStateViewStateMapper;

public final class ViewStateReducerFactory extends v00.i_2 implements u00.p {
    
    public static final ViewStateReducerFactory INSTANCE = new ViewStateReducerFactory();
    
    public ViewStateReducerFactory() {
        super(2);
    }
    
    @Override
    public final Object invoke(Object object, Object object2) {
        l20.b_2 $this$viewStateReducer = (l20.b_2) object;
        i20.a_2 it = (i20.a_2) object2;
        wc.e_2.v($this$viewStateReducer, "$this$viewStateReducer");
        wc.e_2.v(it, "it");
        // Needs an unqualified ResourceProvider binding; HomeRepositoriesModule binds the result
        // under viewStateReducer.
        return new DomainStateViewStateMapper((ResourceProvider) $this$viewStateReducer.a(v00.w_2.a(ResourceProvider.class), null, null));
    }
    
}
