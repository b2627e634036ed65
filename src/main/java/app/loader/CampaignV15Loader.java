/*
 * Loads one CampaignV15 by id from the location store and copies each column of the row into the
 * model, wrapping the stored value in a MonetaryValue; no row gives null.
 */
package app.loader;

import android.content.Context;

import com.meldelia.levelup.core.model.CampaignV15;
import com.meldelia.levelup.core.model.MonetaryValue;

import app.database.DatabaseProvider;
import app.campaign.CampaignV15Entity;

public final class CampaignV15Loader extends BaseLoader.SingleQueryLoader<CampaignV15Entity, CampaignV15> {
    public CampaignV15Loader(Context appContext, long appId) {
        super(appContext, DatabaseProvider.requireDatabase().getLocationStore().loadCampaignV15(appId));
    }

    @Override
    public final CampaignV15 mapEntity(CampaignV15Entity entity) {
        // Unlike the Campaign mapping, campaignType and steps are also copied; argument order must
        // match the CampaignV15 constructor, with the value last.
        return entity != null ? new CampaignV15(entity.appliesToAllMerchants, entity.campaignType, entity.confirmationHtml, entity.id, entity.messageForEmailBody, entity.messageForEmailSubject, entity.messageForFacebook, entity.messageForTwitter, entity.name, entity.offerHtml, entity.shareable, entity.shareUrlEmail, entity.shareUrlFacebook, entity.shareUrlTwitter, entity.sponsor, entity.steps, new MonetaryValue(entity.value)) : null;
    }
}
