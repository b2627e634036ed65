/*
 * An RxJava function that ignores the body of a Retrofit response and returns what the local
 * campaign repository loads for the campaign id captured at construction; the response only has to
 * be non-null.
 */
package app.checkout2;

import io.reactivex.functions.Function;
import retrofit2.Response;
import kotlin.jvm.internal.Intrinsics;

public final class ResponseCampaignMapper implements Function {
    public final CampaignProgressUseCase useCase;
    public final int campaignId;

    public ResponseCampaignMapper(CampaignProgressUseCase campaignProgressUseCase, int n) {
        this.useCase = campaignProgressUseCase;
        this.campaignId = n;
    }

    @Override
    public final Object apply(Object object) {
        CampaignProgressUseCase useCase = this.useCase;
        int campaignId = this.campaignId;
        Response response = (Response)object;
        Intrinsics.checkNotNullParameter(useCase, "this$0");
        Intrinsics.checkNotNullParameter(response, "it");
        return useCase.localCampaignRepository.loadCampaign(campaignId);
    }
}
