package app.home.binding;

import app.state.mapper.DomainStateTypeMapper;

public final class NavigationReducerFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    
    public static final NavigationReducerFactory INSTANCE = new NavigationReducerFactory();
    
    public NavigationReducerFactory() {
        super(2);
    }
    
    @Override
    public final Object invoke(Object object, Object object2) {
        l20.b_2 $this$navigationEventReducer = (l20.b_2) object;
        i20.a_2 it = (i20.a_2) object2;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$navigationEventReducer, "$this$navigationEventReducer");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        // Returns a new DomainStateTypeMapper on every call and takes no container dependencies.
        return new DomainStateTypeMapper();
    }
    
}
