/*
 * Koin definition body that returns a new dependency-free ErrorDomainStateMapper.
 * RewardsDetailKoinModule registers it as a factory bound to NavEventMapper under
 * navigationReducerQualifier.
 */
package app.rewards3;

import app.rewards.mapping.ErrorDomainStateMapper;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class NavigationEventReducerFactory extends Lambda<ErrorDomainStateMapper> implements Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, ErrorDomainStateMapper> {
    public static final NavigationEventReducerFactory INSTANCE = new NavigationEventReducerFactory();

    public NavigationEventReducerFactory() {
        super(2);
    }

    @Override
    public ErrorDomainStateMapper invoke(org.koin.core.scope.Scope scope, org.koin.core.parameter.DefinitionParameters parametersHolder) {
        // Only the null checks touch the scope and the parameters. Neither is needed to build the
        // mapper.
        Intrinsics.checkNotNullParameter(scope, "$this$navigationEventReducer");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        return new ErrorDomainStateMapper();
    }
}
