/*
 * Builds an AccessTokenRepository for Koin from two dependencies resolved out of the calling
 * scope, an AccessTokenDao and a ThemeColors.
 */
package app.di;

import app.zalvevel.AccessTokenRepository;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;
import app.campaign.AccessTokenDao;
import ui.theme.ThemeColors;
import kotlin.jvm.internal.Intrinsics;

public final class AccessTokenRepositoryFactory extends Lambda<AccessTokenRepository> implements Function2<Scope, DefinitionParameters, AccessTokenRepository> {
    public static final AccessTokenRepositoryFactory INSTANCE = new AccessTokenRepositoryFactory();

    public AccessTokenRepositoryFactory() {
        // Arity 2 tells the Kotlin runtime that invoke takes two arguments, the scope and the
        // definition parameters.
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final AccessTokenRepository invoke(Scope scope, DefinitionParameters parametersHolder) {
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // The two lookups run in argument order, DAO first, so a missing AccessTokenDao definition
        // throws before ThemeColors is ever resolved.
        return new AccessTokenRepository((AccessTokenDao) scope.get(Reflection.getOrCreateKotlinClass(AccessTokenDao.class), null, null), (ThemeColors) scope.get(Reflection.getOrCreateKotlinClass(ThemeColors.class), null, null));
    }
}
