/*
 * Koin definition body that builds a RewardsHubSessionViewModel from the app constants loader, the
 * login state provider and the ViewStateMapper registered under mineTecViewStateReducerQualifier.
 * Apart from the null checks, the parameters are not read.
 */
package app.rewards3;

import com.meldelia.levelup.ui.screen.rewards.di.RewardsModuleList;

import app.checkout2.AppConstantsLoader;
import app.checkout2.LoginStateProvider;
import rewardshub.RewardsHubSessionViewModel;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import mapping.ViewStateMapper;
import kotlin.jvm.internal.Intrinsics;

public final class RewardsViewModelProvider extends Lambda<RewardsHubSessionViewModel> implements Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, RewardsHubSessionViewModel> {
    public static final RewardsViewModelProvider INSTANCE = new RewardsViewModelProvider();

    public RewardsViewModelProvider() {
        super(2);
    }

    @Override
    public RewardsHubSessionViewModel invoke(org.koin.core.scope.Scope scope, org.koin.core.parameter.DefinitionParameters parametersHolder) {
        org.koin.core.scope.Scope scope2 = scope;
        org.koin.core.parameter.DefinitionParameters parametersHolder2 = parametersHolder;
        Intrinsics.checkNotNullParameter(scope2, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parametersHolder2, "it");
        // Only the mapper lookup is qualified, so an unqualified ViewStateMapper definition, if
        // one exists, is not the one used here.
        return new RewardsHubSessionViewModel((AppConstantsLoader) scope2.get(Reflection.getOrCreateKotlinClass(AppConstantsLoader.class), null, null), (LoginStateProvider) scope2.get(Reflection.getOrCreateKotlinClass(LoginStateProvider.class), null, null), (ViewStateMapper) scope2.get(Reflection.getOrCreateKotlinClass(ViewStateMapper.class), RewardsModuleList.mineTecViewStateReducerQualifier, null));
    }
}
