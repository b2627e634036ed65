package app.rewards3;

import app.campaign2.CampaignIdReader;
import app.checkout2.AppConstantsLoader;
import app.zalvevel.CampaignRepository;
import app.rewards10.RewardsStoreSpendModel;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;

public final class RewardsFactory extends Lambda<RewardsStoreSpendModel> implements Function2<l20.b_2, i20.a_2, RewardsStoreSpendModel> {
    public static final RewardsFactory INSTANCE = new RewardsFactory();

    public RewardsFactory() {
        super(2);
    }

    @Override
    public RewardsStoreSpendModel invoke(l20.b_2 scope, i20.a_2 parametersHolder) {
        l20.b_2 scope2 = scope;
        i20.a_2 parametersHolder2 = parametersHolder;
        Intrinsics.checkNotNullParameter(scope2, "$this$factory");
        Intrinsics.checkNotNullParameter(parametersHolder2, "it");
        return new RewardsStoreSpendModel((AppConstantsLoader) scope2.a(Reflection.getOrCreateKotlinClass(AppConstantsLoader.class), null, null), (CampaignRepository) scope2.a(Reflection.getOrCreateKotlinClass(CampaignRepository.class), null, null), (CampaignIdReader) scope2.a(Reflection.getOrCreateKotlinClass(CampaignIdReader.class), null, null));
    }
}
