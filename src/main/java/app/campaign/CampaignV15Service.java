/*
 * Declares the storage operations for CampaignV15Entity rows: clearing them, a by-id lookup
 * returned as a SQLDelight Query, and a save taking every column. Through Transacter, callers can
 * group these calls in one transaction.
 */
package app.campaign;

import com.squareup.sqldelight.Transacter;
import com.squareup.sqldelight.Query;

public interface CampaignV15Service extends Transacter {
    void clear();

    Query<CampaignV15Entity> loadCampaignV15(long id);

    void saveCampaignV15(Long id, boolean appliesToAllMerchants, String campaignType, String confirmationHtml, String messageForEmailBody, String messageForEmailSubject, String messageForFacebook, String messageForTwitter, String name, String offerHtml, boolean shareable, String shareUrlEmail, String shareUrlFacebook, String shareUrlTwitter, String sponsor, String steps, long value);
}
