/*
 * Koin definition lambda that ignores its scope and parameters and returns a new
 * DomainStateViewMapper. PromoCodeModule registers it as the ViewStateMapper under the view state
 * reducer qualifier, and PromoCodeViewModelDefinition resolves it by that qualifier.
 */
package promocode;

import app.domain.mapper.DomainStateViewMapper;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

public final class ViewStateReducerDefinition extends Lambda implements Function2 {
    public static final ViewStateReducerDefinition INSTANCE = new ViewStateReducerDefinition();

    @Override
    public final Object invoke(Object o, Object o1) {
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) o;
        org.koin.core.parameter.DefinitionParameters parametersHolder = (org.koin.core.parameter.DefinitionParameters) o1;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$viewStateReducer");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parametersHolder, "it");
        return new DomainStateViewMapper();
    }

    public ViewStateReducerDefinition() {
        super(2);
    }
}
