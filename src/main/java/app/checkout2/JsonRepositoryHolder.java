/*
 * Pairs a CampaignRepository with one Gson, created at construction from
 * ApiGsonBuilder.createGsonBuilder(), so holders reuse both.
 */
package app.checkout2;

import app.zalvevel.CampaignRepository;
import com.google.gson.Gson;
import com.meldelia.levelup.core.net.api.ApiGsonBuilder;

public final class JsonRepositoryHolder {
    public final CampaignRepository repository;
    public final Gson gson;

    public JsonRepositoryHolder(CampaignRepository campaignRepository) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(campaignRepository, "repository");
        this.repository = campaignRepository;
        this.gson = ApiGsonBuilder.createGsonBuilder().create();
    }
}
