/*
 * Koin definition function that builds a new UserProfileRepository over the UserApi resolved from
 * the scope.
 */
package app.di;

import com.meldelia.levelup.core.net.api.UserApi;

import app.zalvevel.UserProfileRepository;

public final class FavoriteDefinition extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public static final FavoriteDefinition INSTANCE = new FavoriteDefinition();

    public FavoriteDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object scope, Object parametersHolder) {
        org.koin.core.scope.Scope scope2 = (org.koin.core.scope.Scope) scope;
        org.koin.core.parameter.DefinitionParameters parametersHolder2 = (org.koin.core.parameter.DefinitionParameters) parametersHolder;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope2, "$this$factory");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parametersHolder2, "it");
        // UserApi is looked up by type with no qualifier or parameters; if the scope cannot supply
        // it, the lookup fails before the repository is created.
        return new UserProfileRepository((UserApi) scope2.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(UserApi.class), null, null));
    }
}
