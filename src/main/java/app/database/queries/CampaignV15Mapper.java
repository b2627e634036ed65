/*
 * Turns the seventeen column values of a campaignV15Entity row into a CampaignV15Entity, as one
 * shared, stateless function instance. invoke unboxes the id, both flags and the value amount. map
 * then requires campaignType, confirmationHtml, name and offerHtml to be non-null before calling
 * the constructor with all seventeen values in column order.
 */
package app.database.queries;

import app.campaign.CampaignV15Entity;

public final class CampaignV15Mapper extends kotlin.jvm.internal.Lambda<CampaignV15Entity> implements kotlin.jvm.functions.Function17<Long, Boolean, String, String, String, String, String, String, String, String, Boolean, String, String, String, String, String, Long, CampaignV15Entity> {
    /**
     * Reused by every CampaignV15QueriesImpl.loadCampaignV15 call, since it holds no state.
     */
    public static final CampaignV15Mapper INSTANCE = new CampaignV15Mapper();

    public CampaignV15Mapper() {
        super(17);
    }

    @Override // u00.i_2
    public CampaignV15Entity invoke(Long id, Boolean appliesToAllMerchants, String campaignType, String confirmationHtml, String messageForEmailBody, String messageForEmailSubject, String messageForFacebook, String messageForTwitter, String name, String offerHtml, Boolean shareable, String shareUrlEmail, String shareUrlFacebook, String shareUrlTwitter, String sponsor, String steps, Long valueAmount) {
        // A null id, flag or valueAmount would throw while unboxing here, before any of map's
        // checks run.
        return map(id.longValue(), appliesToAllMerchants.booleanValue(), campaignType, confirmationHtml, messageForEmailBody, messageForEmailSubject, messageForFacebook, messageForTwitter, name, offerHtml, shareable.booleanValue(), shareUrlEmail, shareUrlFacebook, shareUrlTwitter, sponsor, steps, valueAmount.longValue());
    }

    private CampaignV15Entity map(long id, boolean appliesToAllMerchants, String campaignType, String confirmationHtml, String messageForEmailBody, String messageForEmailSubject, String messageForFacebook, String messageForTwitter, String name, String offerHtml, boolean shareable, String shareUrlEmail, String shareUrlFacebook, String shareUrlTwitter, String sponsor, String steps, long valueAmount) {
        // steps, the message strings, the share URLs and sponsor are not checked and may reach the
        // entity as null.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(campaignType, "campaignType");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(confirmationHtml, "confirmationHtml");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(name, "name");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(offerHtml, "offerHtml");
        return new CampaignV15Entity(id, appliesToAllMerchants, campaignType, confirmationHtml, messageForEmailBody, messageForEmailSubject, messageForFacebook, messageForTwitter, name, offerHtml, shareable, shareUrlEmail, shareUrlFacebook, shareUrlTwitter, sponsor, steps, valueAmount);
    }
}
