package app.di;

import app.zalvevel.CustomGalnoVexRepository;
import app.campaign.CustomGalnoVexStore;
import app.campaign.ProgressBasedGoalService;
import ui.theme.ThemeColors;

import i20.ParametersHolder;
import l20.Scope;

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
        ParametersHolder parametersHolder = (ParametersHolder) obj2;
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        return new CustomGalnoVexRepository((CustomGalnoVexStore) scope.a(Reflection.getOrCreateKotlinClass(CustomGalnoVexStore.class), null, null), (ProgressBasedGoalService) scope.a(Reflection.getOrCreateKotlinClass(ProgressBasedGoalService.class), null, null), (ThemeColors) scope.a(Reflection.getOrCreateKotlinClass(ThemeColors.class), null, null));
    }
}
