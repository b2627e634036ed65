/*
 * Koin factory body for the navigationReducer NavEventMapper registered in HomeServicesModule:
 * after checking both arguments are non-null it returns a new DomainStateTypeMapper, reading
 * nothing from the scope or parameters, so each resolution gets an independent mapper.
 */
package app.home.binding;

import app.state.mapper.DomainStateTypeMapper;

public final class NavigationReducerFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    
    public static final NavigationReducerFactory INSTANCE = new NavigationReducerFactory();
    
    public NavigationReducerFactory() {
        super(2);
    }
    
    @Override
    public final Object invoke(Object object, Object object2) {
        org.koin.core.scope.Scope $this$navigationEventReducer = (org.koin.core.scope.Scope) object;
        org.koin.core.parameter.DefinitionParameters it = (org.koin.core.parameter.DefinitionParameters) object2;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$navigationEventReducer, "$this$navigationEventReducer");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        return new DomainStateTypeMapper();
    }
    
}
