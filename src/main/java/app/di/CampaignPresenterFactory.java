/*
 * Builds a CampaignStatusLoader from five values it resolves in the Koin scope and two objects it
 * creates itself. From the resolved CampaignSettings it reads one field instead of passing the
 * settings object on.
 */
package app.di;

import app.campaign2.CampaignIdReader;
import app.campaign2.CampaignImageUrlBuilder;
import app.campaign2.CampaignStatusLoader;
import app.campaignsettings.CampaignSettings;
import app.checkout2.AppConstantsLoader;
import app.checkout2.JsonRepositoryHolder;
import kotlin.jvm.internal.Intrinsics;
import com.meldelia.levelup.core.model.campaign.CampaignRepresentationType;
import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.DefinitionParameters;
import app.zalvevel.CampaignRepository;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;
import app.status.ViewUtils;

public final class CampaignPresenterFactory extends Lambda implements Function2 {
    public static final CampaignPresenterFactory INSTANCE = new CampaignPresenterFactory();

    @Override
    public final Object invoke(final Object arg, final Object arg2) {
        // No null checks are made here, so a null scope fails at the first scope.get call.
        Scope scope = (Scope) arg;
        DefinitionParameters params = (DefinitionParameters) arg2;
        AppConstantsLoader appConstantsLoader = (AppConstantsLoader) scope.get(Reflection.getOrCreateKotlinClass(AppConstantsLoader.class), null, null);
        // Only campaignRepresentationType is kept. The CampaignSettings object is not stored, so
        // the loader receives the value the field holds at this moment.
        CampaignRepresentationType campaignRepresentationType = ((CampaignSettings) scope.get(Reflection.getOrCreateKotlinClass(CampaignSettings.class), null, null)).campaignRepresentationType;

        CampaignRepository campaignRepository = (CampaignRepository) scope.get(Reflection.getOrCreateKotlinClass(CampaignRepository.class), null, null);
        // Created with new instead of resolved, so each loader gets its own builder over the
        // Android Context taken from the scope.
        CampaignImageUrlBuilder campaignImageUrlBuilder = new CampaignImageUrlBuilder(org.koin.android.ext.koin.ModuleExtKt.androidContext(scope));
        CampaignIdReader campaignIdReader = (CampaignIdReader) scope.get(Reflection.getOrCreateKotlinClass(CampaignIdReader.class), null, null);
        // Also created directly, one new instance per call.
        ViewUtils viewUtils = new ViewUtils();

        JsonRepositoryHolder jsonRepositoryHolder = (JsonRepositoryHolder) scope.get(Reflection.getOrCreateKotlinClass(JsonRepositoryHolder.class), null, null);

        // Constructor order differs from resolution order: the representation type, resolved
        // second, is passed third, after campaignRepository.
        return new CampaignStatusLoader(appConstantsLoader, campaignRepository, campaignRepresentationType, campaignImageUrlBuilder, campaignIdReader, viewUtils, jsonRepositoryHolder);
    }

    public CampaignPresenterFactory() {
        super(2);
    }
}
