/*
 * Pairs a campaign id, which may be null, with a required representation type; equals and hashCode
 * are not overridden, so two keys with the same values are still different objects.
 */
package app.checkout2;

import com.meldelia.levelup.core.model.campaign.CampaignRepresentationType;
import kotlin.jvm.internal.Intrinsics;

public final class CampaignRepresentationKey {

    public final Long campaignId;

    public final CampaignRepresentationType representationType;

    public CampaignRepresentationKey(Long campaignId, CampaignRepresentationType representationType) {
        // Only the type is checked; a null campaignId is accepted as is.
        Intrinsics.checkNotNullParameter(representationType, "representationType");
        this.campaignId = campaignId;
        this.representationType = representationType;
    }
}
