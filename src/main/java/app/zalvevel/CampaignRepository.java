package app.zalvevel;

import app.campaign.CampaignDetailsDao;

import com.google.gson.Gson;
import com.meldelia.levelup.core.model.campaign.CampaignRepresentationSpendBasedStatusV1;
import com.meldelia.levelup.core.model.campaign.CampaignRepresentationType;
import com.meldelia.levelup.core.model.campaign.CampaignRepresentationVisitBasedStatusV1;
import com.meldelia.levelup.core.net.api.ApiGsonBuilder;
import com.meldelia.levelup.core.net.api.CampaignRepresentationApi;

import io.reactivex.Observable;

import kotlin.jvm.internal.Intrinsics;

/**
 * Campaign representations: fetched from the campaign representation API and kept as JSON in the
 * campaign details table, keyed by campaign id and representation type.
 */
public final class CampaignRepository {
    public final CampaignRepresentationApi api;
    public final CampaignDetailsDao queries;
    public final Gson builder = ApiGsonBuilder.createGsonBuilder().create();

    public CampaignRepository(CampaignRepresentationApi api, CampaignDetailsDao queries) {
        Intrinsics.checkNotNullParameter(api, "api");
        Intrinsics.checkNotNullParameter(queries, "queries");
        this.api = api;
        this.queries = queries;
    }

    /** Keeps one representation's JSON under its campaign id and representation type. */
    public final void save(String json, long campaignId, String representationType) {
        Intrinsics.checkNotNullParameter(json, "json");
        Intrinsics.checkNotNullParameter(representationType, "representationType");
        this.queries.insert(campaignId, representationType, json);
    }

    /** Same as {@link #save}: callers holding a status representation store it this way. */
    public final void store(String json, long campaignId, String representationType) {
        save(json, campaignId, representationType);
    }

    /** The spend-based status of the campaign, from the server; each answer is saved. */
    public final Observable<CampaignRepresentationSpendBasedStatusV1> spendBasedStatus(long campaignId) {
        return this.api.getSpendBasedStatus(campaignId)
                .doOnSuccess(status -> save(this.builder.toJson(status), campaignId,
                        CampaignRepresentationType.SPEND_BASED_STATUS_V1.toString()))
                .toObservable();
    }

    /** The visit-based status of the campaign, from the server; each answer is saved. */
    public final Observable<CampaignRepresentationVisitBasedStatusV1> visitBasedStatus(long campaignId) {
        return this.api.getVisitBasedStatus(campaignId)
                .doOnSuccess(status -> save(this.builder.toJson(status), campaignId,
                        CampaignRepresentationType.VISIT_BASED_STATUS_V1.toString()))
                .toObservable();
    }

    public final Observable<CampaignRepresentationSpendBasedStatusV1> observeSpendStatus(long campaignId) {
        return spendBasedStatus(campaignId);
    }

    public final Observable<CampaignRepresentationVisitBasedStatusV1> observeVisitStatus(long campaignId) {
        return visitBasedStatus(campaignId);
    }
}
