package repository;

import com.meldelia.levelup.core.net.api.CampaignApi;
import io.reactivex.Single;
import kotlin.jvm.internal.Intrinsics;
import retrofit2.Response;

/**
 * The campaign calls made against the server: the campaign progress use case opts the user in to a
 * campaign through campaignService.
 */
public final class RemoteCampaignRepository {

    public final CampaignService campaignService;

    public RemoteCampaignRepository(final CampaignApi campaignApi) {
        Intrinsics.checkNotNullParameter(campaignApi, "campaignApi");
        this.campaignService = new CampaignService(campaignApi);
    }

    /** The campaign endpoints. */
    public static final class CampaignService {
        public final CampaignApi campaignApi;

        public CampaignService(final CampaignApi campaignApi) {
            this.campaignApi = campaignApi;
        }

        /** Opts the user in to the campaign with the given id. */
        public Single<Response<Void>> optIn(final int campaignId) {
            return this.campaignApi.optInCampaign(campaignId);
        }
    }
}
