/*
 * Loads the stored details row for one campaign id and representation type from the gift card
 * store. It parses that row's contents JSON into the caller's Parcelable model class with a
 * GsonModelFactory.
 */
package app.loader;

import android.content.Context;
import android.os.Parcelable;

import com.meldelia.levelup.core.model.factory.json.GsonModelFactory;

import app.database.DatabaseProvider;
import app.campaign.CampaignDetailsEntity;

public final class CampaignLoader<T extends Parcelable> extends BaseLoader.SingleQueryLoader<CampaignDetailsEntity, T> {
    public final GsonModelFactory<T> factory;

    public CampaignLoader(Context appContext, Class<T> modelClass, long campaignId, String representationType) {
        super(appContext, DatabaseProvider.requireDatabase().getGiftCardStore().findById(campaignId, representationType));

        this.factory = new GsonModelFactory<>("campaign", modelClass, true);
    }

    @Override
    public final T mapEntity(CampaignDetailsEntity entity) {
        // With no row, null is returned and the factory is never called.
        return entity != null ? factory.from(entity.contents) : null;
    }
}
