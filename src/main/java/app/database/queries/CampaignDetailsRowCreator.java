/*
 * Builds a CampaignDetailsEntity from three values read from a cursor. Its single shared INSTANCE
 * is wrapped by CampaignDetailsRowMapper, which supplies those values.
 */
package app.database.queries;

import androidx.annotation.NonNull;
import app.campaign.CampaignDetailsEntity;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

public final class CampaignDetailsRowCreator extends Lambda implements Function3 {

    public static final CampaignDetailsRowCreator INSTANCE = new CampaignDetailsRowCreator();

    public CampaignDetailsRowCreator() {
        // super(3) records the arity of three, matching Function3.
        super(3);
    }

    @NonNull
    @Override
    public Object invoke(Object campaignId, Object representationType, Object contents) {
        // campaignId must be a Number; null or another type throws before the entity is built.
        long campaignId_ = ((Number) campaignId).longValue();
        String representationType_ = (String) representationType;
        String contents_ = (String) contents;
        // Both strings must be non-null, otherwise the checks throw.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(representationType_, "representationType_");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(contents_, "contents");
        return new CampaignDetailsEntity(campaignId_, representationType_, contents_);
    }
}
