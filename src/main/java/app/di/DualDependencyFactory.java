/*
 * Builds a LocalConstantsRepository on each call from an AppConstantsDao and a ThemeColors, both
 * resolved by class in the Koin scope.
 */
package app.di;

import kotlin.jvm.internal.Intrinsics;
import app.campaign.AppConstantsDao;
import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.DefinitionParameters;
import app.zalvevel.LocalConstantsRepository;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;
import ui.theme.ThemeColors;

public final class DualDependencyFactory extends Lambda implements Function2 {
    public static final DualDependencyFactory INSTANCE = new DualDependencyFactory();

    @Override
    public final Object invoke(final Object arg, final Object arg2) {
        Scope scope = (Scope) arg;
        DefinitionParameters params = (DefinitionParameters) arg2;
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        // Null arguments fail here, before any lookup.
        Intrinsics.checkNotNullParameter(params, "it");
        // AppConstantsDao is resolved into a local first, so it is always looked up before
        // ThemeColors; a missing DAO definition throws before ThemeColors is requested.
        AppConstantsDao appConstantsDao = (AppConstantsDao) scope.get(Reflection.getOrCreateKotlinClass(AppConstantsDao.class), null, null);
        return new LocalConstantsRepository(appConstantsDao, (ThemeColors) scope.get(Reflection.getOrCreateKotlinClass(ThemeColors.class), null, null));
    }

    public DualDependencyFactory() {
        // Arity 2 matches Function2.
        super(2);
    }
}
