/*
 * Koin factory lambda that resolves three dependencies from the scope and constructs a
 * BriviBexViewModel from them. The call's parameters are checked for null but never read.
 * BriviBexViewModelModule registers the shared instance as the view model's definition.
 */
package app.brivibex;

import app.loyalty.details.LoyaltyCampaignDetails;
import app.rewards7.BriviBexViewModel;
import com.meldelia.levelup.ui.screen.brivibex.di.BriviBexModuleList;
import mapping.ViewStateMapper;
import rewards.RewardsLoader;

/**
 * Builds BriviBexViewModel. Only the ViewStateMapper lookup uses a key, and it needs the one
 * BriviBexModule2 registers under viewStateReducerKey. The campaign details and rewards
 * loader are looked up without a key.
 */
public final class BriviBexViewModelFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {

    public static final BriviBexViewModelFactory instance = new BriviBexViewModelFactory();

    public BriviBexViewModelFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) obj;
        org.koin.core.parameter.DefinitionParameters parametersHolder = (org.koin.core.parameter.DefinitionParameters) obj2;
        // Both arguments must be non-null, or a Kotlin null-parameter exception is thrown before
        // any lookup.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parametersHolder, "it");
        LoyaltyCampaignDetails loyaltyCampaignDetails = (LoyaltyCampaignDetails) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(LoyaltyCampaignDetails.class), null, null);
        BriviBexModuleList.Companion companion = BriviBexModuleList.Companion;
        // Java evaluates the arguments left to right, so the details, mapper and loader are
        // resolved in that order, which is also the constructor's order.
        return new BriviBexViewModel(loyaltyCampaignDetails, (ViewStateMapper) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ViewStateMapper.class), BriviBexModuleList.viewStateReducerKey, null), (RewardsLoader) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(RewardsLoader.class), null, null));
    }
}
