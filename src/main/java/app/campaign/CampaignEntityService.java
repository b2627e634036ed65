/*
 * Declares the storage operations for CampaignEntity rows: clearing them, a by-id lookup returned
 * as a SQLDelight Query, and a save taking every column. Through Transacter, callers can group
 * these calls into one transaction.
 */
package app.campaign;

import com.squareup.sqldelight.Transacter;
import com.squareup.sqldelight.Query;

public interface CampaignEntityService extends Transacter {
    void clear();

    Query<CampaignEntity> loadCampaign(long id);

    void saveCampaign(Long id, boolean appliesToAllMerchants, String confirmationHtml, String messageForEmailBody, String messageForEmailSubject, String messageForFacebook, String messageForTwitter, String name, String offerHtml, String type, boolean shareable, String shareUrlEmail, String shareUrlFacebook, String shareUrlTwitter, String sponsor, long value);
}
