/*
 * Koin definition body that builds a new RewardsRepository2 from the scope's
 * PurchasableProgressRewardService and ThemeColors.
 */
package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import app.campaign.PurchasableProgressRewardService;
import app.zalvevel.RewardsRepository2;
import ui.theme.ThemeColors;

public final class BalanceFactory extends Lambda implements Function2 {
    public static final BalanceFactory INSTANCE = new BalanceFactory();

    public BalanceFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object params) {
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) receiver;
        org.koin.core.parameter.DefinitionParameters it = (org.koin.core.parameter.DefinitionParameters) params;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$factory");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        // Java evaluates the arguments left to right, so a missing
        // PurchasableProgressRewardService fails before ThemeColors is looked up. Neither lookup
        // uses a qualifier or parameters.
        return new RewardsRepository2((PurchasableProgressRewardService) scope.get(Reflection.getOrCreateKotlinClass(PurchasableProgressRewardService.class), null, null), (ThemeColors) scope.get(Reflection.getOrCreateKotlinClass(ThemeColors.class), null, null));
    }
}
