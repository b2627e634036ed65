/*
 * A Koin view-model definition body that assembles a RewardsStoreViewModel from three scope
 * lookups. RewardsStoreSpendModel and RewardsListLoader are found by type. The ViewStateMapper is
 * found under storeViewStateReducer, where RewardsModuleDefinition2 binds the
 * RewardsStoreStateMapper built by BalanceStateReducerFactory. The definition parameters are
 * null-checked but never read.
 */
package app.rewards3;

import app.rewards10.RewardsStoreSpendModel;
import app.rewards10.RewardsListLoader;
import app.rewards.detail.RewardsStoreViewModel;
import com.meldelia.levelup.ui.screen.rewards.di.RewardsModuleList;
import mapping.ViewStateMapper;

public final class RewardsDetailViewModelFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public static final RewardsDetailViewModelFactory INSTANCE = new RewardsDetailViewModelFactory();

    public RewardsDetailViewModelFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) obj;
        org.koin.core.parameter.DefinitionParameters parametersHolder = (org.koin.core.parameter.DefinitionParameters) obj2;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // The dependencies are resolved in argument order before construction, so a missing
        // definition makes Koin throw before the view model exists.
        RewardsStoreSpendModel rewardsStoreSpendModel = (RewardsStoreSpendModel) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(RewardsStoreSpendModel.class), null, null);
        RewardsListLoader rewardsListLoader = (RewardsListLoader) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(RewardsListLoader.class), null, null);
        RewardsModuleList.Companion companion = RewardsModuleList.Companion;
        // Without the qualifier, this would request an unqualified ViewStateMapper, which is not
        // the store mapper registered under storeViewStateReducer.
        return new RewardsStoreViewModel(rewardsStoreSpendModel, rewardsListLoader, (mapping.ViewStateMapper) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ViewStateMapper.class), RewardsModuleList.storeViewStateReducer, null));
    }
}
