/*
 * Builds a LoyaltyCampaignDetails for Koin by resolving six collaborators from the calling scope
 * and passing them in constructor order.
 */
package app.di;

import app.campaignsettings.CampaignSettings;
import app.zalvevel.CampaignRepository;
import app.checkout2.AddressRepositoryHolder;
import app.checkout2.AppConstantsLoader;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import app.campaign2.CampaignIdReader;
import app.loyalty.details.LoyaltyCampaignDetails;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;
import app.api.LoyaltyRepository;
import kotlin.jvm.internal.Intrinsics;

public final class LoyaltyCampaignDetailsFactory extends Lambda<LoyaltyCampaignDetails> implements Function2<Scope, DefinitionParameters, LoyaltyCampaignDetails> {
    /**
     * Shared stateless instance; each resolve still produces a new LoyaltyCampaignDetails.
     */
    public static final LoyaltyCampaignDetailsFactory INSTANCE = new LoyaltyCampaignDetailsFactory();

    public LoyaltyCampaignDetailsFactory() {
        // Arity 2 covers the scope and parameters arguments of invoke.
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final LoyaltyCampaignDetails invoke(Scope scope, DefinitionParameters parametersHolder) {
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // Lookups happen left to right: AppConstantsLoader, CampaignRepository, CampaignSettings,
        // AddressRepositoryHolder, LoyaltyRepository, CampaignIdReader. The first one without a
        // visible unqualified definition makes Koin throw, so the later ones are never created;
        // any of them registered as Koin factories are rebuilt on every call.
        return new LoyaltyCampaignDetails((AppConstantsLoader) scope.get(Reflection.getOrCreateKotlinClass(AppConstantsLoader.class), null, null), (CampaignRepository) scope.get(Reflection.getOrCreateKotlinClass(CampaignRepository.class), null, null), (CampaignSettings) scope.get(Reflection.getOrCreateKotlinClass(CampaignSettings.class), null, null), (AddressRepositoryHolder) scope.get(Reflection.getOrCreateKotlinClass(AddressRepositoryHolder.class), null, null), (LoyaltyRepository) scope.get(Reflection.getOrCreateKotlinClass(LoyaltyRepository.class), null, null), (CampaignIdReader) scope.get(Reflection.getOrCreateKotlinClass(CampaignIdReader.class), null, null));
    }
}
