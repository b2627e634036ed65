/*
 * Carries a campaign id, which may be null, and a required representation type as one request
 * value; with no equals override, two requests compare by identity.
 */
package app.checkout2;

import com.meldelia.levelup.core.model.campaign.CampaignRepresentationType;
import kotlin.jvm.internal.Intrinsics;

public final class CampaignRepresentationRequest {

    public final Long campaignId;

    public final CampaignRepresentationType representationType;

    public CampaignRepresentationRequest(Long campaignId, CampaignRepresentationType representationType) {
        // Throws if representationType is null; campaignId is stored even when null.
        Intrinsics.checkNotNullParameter(representationType, "representationType");
        this.campaignId = campaignId;
        this.representationType = representationType;
    }
}
