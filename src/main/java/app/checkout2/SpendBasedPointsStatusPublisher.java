/*
 * Stores a spend-based points status as JSON: each call serializes the incoming status with the
 * holder's gson and saves it to the campaign repository under this id and the
 * SPEND_BASED_POINTS_STATUS_V1 type name.
 */
package app.checkout2;

import com.meldelia.levelup.core.model.campaign.CampaignRepresentationSpendBasedPointsStatusV1;
import com.meldelia.levelup.core.model.campaign.CampaignRepresentationType;
import app.zalvevel.CampaignRepository;
import kotlin.jvm.internal.Intrinsics;

/**
 * Stores a spend-based points status as JSON under the given id.
 */
public final class SpendBasedPointsStatusPublisher implements rx.functions.Action1 {
    /**
     * Provides both the serializer and the repository that receives the saved JSON.
     */
    public final JsonRepositoryHolder holder;
    /**
     * Key under which every status passed to this instance is saved.
     */
    public final long id;

    public SpendBasedPointsStatusPublisher(JsonRepositoryHolder jsonRepositoryHolder, long id) {
        this.holder = jsonRepositoryHolder;
        this.id = id;
    }

    @Override
    public final void call(Object obj) {
        JsonRepositoryHolder holder = this.holder;
        long id = this.id;
        CampaignRepresentationSpendBasedPointsStatusV1 it = (CampaignRepresentationSpendBasedPointsStatusV1) obj;
        // A null holder throws here, before any serialization is attempted.
        Intrinsics.checkNotNullParameter(holder, "this$0");
        CampaignRepository repository = holder.repository;
        String json = holder.gson.toJson(it);
        Intrinsics.checkNotNullExpressionValue(json, "builder.toJson(it)");
        // The type is stored as the enum constant's toString, so the saved record can be read back
        // by that same text.
        String campaignRepresentationType = CampaignRepresentationType.SPEND_BASED_POINTS_STATUS_V1.toString();
        Intrinsics.checkNotNullExpressionValue(campaignRepresentationType, "SPEND_BASED_POINTS_STATUS_V1.toString()");
        repository.save(json, id, campaignRepresentationType);
    }
}
