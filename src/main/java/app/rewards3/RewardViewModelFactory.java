/*
 * Builds a RewardsDetailViewModel for the Reward passed at parameter position 0. It resolves a
 * NavEventMapper under NAVIGATION_REDUCER, the ViewStateMapper under VIEW_STATE_REDUCER that
 * AvailableDetailModuleDefinition registers, and an unqualified RewardsTransferManager. It then
 * passes them to the view model together with the reward.
 */
package app.rewards3;

import app.telbelio.RewardsTransferManager;
import com.meldelia.levelup.core.model.Reward;
import com.meldelia.levelup.ui.screen.rewards.di.RewardsAvailableDetailModuleList;
import org.koin.core.scope.Scope;
import mapping.NavEventMapper;
import mapping.ViewStateMapper;
import rewards2.RewardsDetailViewModel;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Creates the view model of the available reward detail screen.
 */
public final class RewardViewModelFactory extends Lambda implements Function2 {
    public static final RewardViewModelFactory INSTANCE = new RewardViewModelFactory();

    @Override public final Object invoke(Object o, Object o2) {
        Scope $this$viewModel = (Scope) o;
        org.koin.core.parameter.DefinitionParameters parameters = (org.koin.core.parameter.DefinitionParameters) o2;
        // The reward must be the first lookup parameter, while every other dependency comes from
        // the scope rather than from the parameters.
        Reward component1 = (Reward) parameters.elementAt(0, Reflection.getOrCreateKotlinClass(Reward.class));
        RewardsAvailableDetailModuleList.Companion companion = RewardsAvailableDetailModuleList.Companion;
        org.koin.core.qualifier.Qualifier navigationReducerQualifier = RewardsAvailableDetailModuleList.NAVIGATION_REDUCER;
        Object obj = $this$viewModel.get(Reflection.getOrCreateKotlinClass(NavEventMapper.class), navigationReducerQualifier, null);
        org.koin.core.qualifier.Qualifier viewStateReducerQualifier = RewardsAvailableDetailModuleList.VIEW_STATE_REDUCER;
        Object obj2 = $this$viewModel.get(Reflection.getOrCreateKotlinClass(ViewStateMapper.class), viewStateReducerQualifier, null);
        Object obj3 = $this$viewModel.get(Reflection.getOrCreateKotlinClass(RewardsTransferManager.class), null, null);
        // The constructor's argument order differs from the lookup order: the reward goes second,
        // between the two mappers.
        return new RewardsDetailViewModel((NavEventMapper) obj, component1, (ViewStateMapper) obj2, (RewardsTransferManager) obj3);
    }

    public RewardViewModelFactory() {
        super(2);
    }
}
