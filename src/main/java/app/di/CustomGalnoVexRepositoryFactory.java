package app.di;

import app.zalvevel.CustomGalnoVexRepository;
import app.campaign.CustomGalnoVexStore;
import app.campaign.ProgressBasedGoalService;
import ui.theme.ThemeColors;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import kotlin.jvm.internal.Intrinsics;

/**
 * Each call builds a new CustomGalnoVexRepository from a store, a goal service and theme
 * colors, all resolved by type with no qualifier. The parameters holder goes unused but must be
 * non-null.
 */
public final class CustomGalnoVexRepositoryFactory extends Lambda implements Function2 {
    public static final CustomGalnoVexRepositoryFactory instance = new CustomGalnoVexRepositoryFactory();

    public CustomGalnoVexRepositoryFactory() {
        super(2);
    }

    public final Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        DefinitionParameters parametersHolder = (DefinitionParameters) obj2;
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        return new CustomGalnoVexRepository((CustomGalnoVexStore) scope.get(Reflection.getOrCreateKotlinClass(CustomGalnoVexStore.class), null, null), (ProgressBasedGoalService) scope.get(Reflection.getOrCreateKotlinClass(ProgressBasedGoalService.class), null, null), (ThemeColors) scope.get(Reflection.getOrCreateKotlinClass(ThemeColors.class), null, null));
    }
}
