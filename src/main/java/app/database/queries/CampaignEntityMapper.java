/*
 * Builds a CampaignEntity from the sixteen column values that CampaignCursorMapper reads, acting
 * as a stateless function kept in one shared INSTANCE. invoke unboxes the id, the two flags and
 * the value. map then checks the four required strings and calls the constructor with every
 * argument in the same order.
 */
package app.database.queries;

import app.campaign.CampaignEntity;

public final class CampaignEntityMapper extends kotlin.jvm.internal.Lambda<CampaignEntity> implements kotlin.jvm.functions.Function16<Long, Boolean, String, String, String, String, String, String, String, String, Boolean, String, String, String, String, Long, CampaignEntity> {
    /**
     * Holds no state, so this one instance serves every campaign query.
     */
    public static final CampaignEntityMapper INSTANCE = new CampaignEntityMapper();

    public CampaignEntityMapper() {
        super(16);
    }

    @Override // u00.h_2
    public CampaignEntity invoke(Long id, Boolean appliesToAllMerchants, String confirmationHtml, String messageForEmailBody, String messageForEmailSubject, String messageForFacebook, String messageForTwitter, String name, String offerHtml, String type, Boolean shareable, String shareUrlEmail, String shareUrlFacebook, String shareUrlTwitter, String sponsor, Long value) {
        // Unboxing a null id, flag or value here would throw. CampaignCursorMapper checks those
        // columns before calling this.
        return map(id.longValue(), appliesToAllMerchants.booleanValue(), confirmationHtml, messageForEmailBody, messageForEmailSubject, messageForFacebook, messageForTwitter, name, offerHtml, type, shareable.booleanValue(), shareUrlEmail, shareUrlFacebook, shareUrlTwitter, sponsor, value.longValue());
    }

    private CampaignEntity map(long id, boolean appliesToAllMerchants, String confirmationHtml, String messageForEmailBody, String messageForEmailSubject, String messageForFacebook, String messageForTwitter, String name, String offerHtml, String type, boolean shareable, String shareUrlEmail, String shareUrlFacebook, String shareUrlTwitter, String sponsor, long value) {
        // confirmationHtml, name, offerHtml and type must be non-null. The other strings may be
        // null and go to the entity unchanged.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(confirmationHtml, "confirmationHtml");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(name, "name");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(offerHtml, "offerHtml");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(type, "type");
        return new CampaignEntity(id, appliesToAllMerchants, confirmationHtml, messageForEmailBody, messageForEmailSubject, messageForFacebook, messageForTwitter, name, offerHtml, type, shareable, shareUrlEmail, shareUrlFacebook, shareUrlTwitter, sponsor, value);
    }
}
