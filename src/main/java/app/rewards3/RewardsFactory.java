/*
 * Koin factory body that assembles a RewardsStoreSpendModel from three unqualified scope lookups:
 * the app constants loader, the campaign repository and the campaign id reader.
 * RewardsKoinFactories registers it, so each injection produces a separate model. The dependencies
 * keep whatever lifetime their own definitions give them.
 */
package app.rewards3;

import app.campaign2.CampaignIdReader;
import app.checkout2.AppConstantsLoader;
import app.zalvevel.CampaignRepository;
import app.rewards10.RewardsStoreSpendModel;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;

public final class RewardsFactory extends Lambda<RewardsStoreSpendModel> implements Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, RewardsStoreSpendModel> {
    public static final RewardsFactory INSTANCE = new RewardsFactory();

    public RewardsFactory() {
        super(2);
    }

    @Override
    public RewardsStoreSpendModel invoke(org.koin.core.scope.Scope scope, org.koin.core.parameter.DefinitionParameters parametersHolder) {
        org.koin.core.scope.Scope scope2 = scope;
        org.koin.core.parameter.DefinitionParameters parametersHolder2 = parametersHolder;
        Intrinsics.checkNotNullParameter(scope2, "$this$factory");
        Intrinsics.checkNotNullParameter(parametersHolder2, "it");
        // Lookups run in argument order. If any of the three types has no unqualified definition,
        // resolution fails before the model exists.
        return new RewardsStoreSpendModel((AppConstantsLoader) scope2.get(Reflection.getOrCreateKotlinClass(AppConstantsLoader.class), null, null), (CampaignRepository) scope2.get(Reflection.getOrCreateKotlinClass(CampaignRepository.class), null, null), (CampaignIdReader) scope2.get(Reflection.getOrCreateKotlinClass(CampaignIdReader.class), null, null));
    }
}
