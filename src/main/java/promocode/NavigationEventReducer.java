/*
 * Koin definition lambda that ignores its scope and parameters and returns a new DomainStateMapper
 * on each call. PromoCodeNavigationModule registers it as a factory for NavEventMapper under the
 * navigation reducer qualifier.
 */
package promocode;

import app.domain.mapper.DomainStateMapper;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

public final class NavigationEventReducer extends Lambda implements Function2 {
    public static final NavigationEventReducer INSTANCE = new NavigationEventReducer();

    @Override
    public final Object invoke(Object o, Object o1) {
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) o;
        org.koin.core.parameter.DefinitionParameters parametersHolder = (org.koin.core.parameter.DefinitionParameters) o1;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$navigationEventReducer");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parametersHolder, "it");
        return new DomainStateMapper();
    }

    public NavigationEventReducer() {
        super(2);
    }
}
