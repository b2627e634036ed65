/*
 * Koin factory body that returns a new RewardsTransferManager built from the scope's app constants
 * loader and rewards repository, both looked up with no qualifier or parameters. RewardsKoinModule
 * registers it, so each injection gets a separate manager.
 */
package app.rewards3;

import app.checkout2.AppConstantsLoader;
import app.zalvevel.RewardsRepository;
import app.telbelio.RewardsTransferManager;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;

public final class RewardsViewModelFactory extends Lambda<RewardsTransferManager> implements Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, RewardsTransferManager> {
    public static final RewardsViewModelFactory INSTANCE = new RewardsViewModelFactory();

    public RewardsViewModelFactory() {
        super(2);
    }

    @Override
    public RewardsTransferManager invoke(org.koin.core.scope.Scope scope, org.koin.core.parameter.DefinitionParameters parametersHolder) {
        org.koin.core.scope.Scope scope2 = scope;
        org.koin.core.parameter.DefinitionParameters parametersHolder2 = parametersHolder;
        Intrinsics.checkNotNullParameter(scope2, "$this$factory");
        Intrinsics.checkNotNullParameter(parametersHolder2, "it");
        // If either dependency lacks a matching definition, the lookup fails and no manager is
        // created.
        return new RewardsTransferManager((AppConstantsLoader) scope2.get(Reflection.getOrCreateKotlinClass(AppConstantsLoader.class), null, null), (RewardsRepository) scope2.get(Reflection.getOrCreateKotlinClass(RewardsRepository.class), null, null));
    }
}
