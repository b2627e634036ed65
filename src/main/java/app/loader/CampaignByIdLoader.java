/*
 * Loads one campaign by id from the wallet store and copies each column of the row into a
 * Campaign, wrapping the stored value in a MonetaryValue; no row gives null.
 */
package app.loader;

import android.content.Context;

import com.meldelia.levelup.core.model.MonetaryValue;
import com.meldelia.levelup.core.model.campaign.Campaign;

import app.database.DatabaseProvider;
import app.campaign.CampaignEntity;

public final class CampaignByIdLoader extends BaseLoader.SingleQueryLoader<CampaignEntity, Campaign> {
    public CampaignByIdLoader(Context appContext, long appId) {
        super(appContext, DatabaseProvider.requireDatabase().getWalletStore().loadCampaign(appId));
    }

    @Override
    public final Campaign mapEntity(CampaignEntity entity) {
        // Arguments are positional and must follow the Campaign constructor's order, which places
        // type after offerHtml and the value last.
        return entity != null ? new Campaign(entity.appliesToAllMerchants, entity.confirmationHtml, entity.id, entity.messageForEmailBody, entity.messageForEmailSubject, entity.messageForFacebook, entity.messageForTwitter, entity.name, entity.offerHtml, entity.type, entity.shareable, entity.shareUrlEmail, entity.shareUrlFacebook, entity.shareUrlTwitter, entity.sponsor, new MonetaryValue(entity.value)) : null;
    }
}
