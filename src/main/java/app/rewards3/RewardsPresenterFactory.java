/*
 * Koin factory body that builds a RewardsViewModel from four unqualified scope lookups: app
 * constants, location status, the rewards manager and the rewards repository. RewardsKoinFactories
 * registers it, so every request yields a new view model. The definition parameters are
 * null-checked but otherwise ignored.
 */
package app.rewards3;

import app.checkout2.AppConstantsLoader;
import app.checkout2.LocationStatusProvider;
import app.checkout2.RewardsManager;
import app.zalvevel.RewardsRepository;
import app.telbelio.RewardsViewModel;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;

public final class RewardsPresenterFactory extends Lambda<RewardsViewModel> implements Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, RewardsViewModel> {
    public static final RewardsPresenterFactory INSTANCE = new RewardsPresenterFactory();

    public RewardsPresenterFactory() {
        super(2);
    }

    @Override
    public RewardsViewModel invoke(org.koin.core.scope.Scope scope, org.koin.core.parameter.DefinitionParameters parametersHolder) {
        org.koin.core.scope.Scope scope2 = scope;
        org.koin.core.parameter.DefinitionParameters parametersHolder2 = parametersHolder;
        Intrinsics.checkNotNullParameter(scope2, "$this$factory");
        Intrinsics.checkNotNullParameter(parametersHolder2, "it");
        // Dependencies are resolved left to right. A missing definition for any of them aborts
        // construction with a Koin resolution error.
        return new RewardsViewModel((AppConstantsLoader) scope2.get(Reflection.getOrCreateKotlinClass(AppConstantsLoader.class), null, null), (LocationStatusProvider) scope2.get(Reflection.getOrCreateKotlinClass(LocationStatusProvider.class), null, null), (RewardsManager) scope2.get(Reflection.getOrCreateKotlinClass(RewardsManager.class), null, null), (RewardsRepository) scope2.get(Reflection.getOrCreateKotlinClass(RewardsRepository.class), null, null));
    }
}
