package app.loader;

import android.content.Context;

import app.mapping.EntityMappers;
import app.database.DatabaseProvider;
import app.campaign.AppConstantsEntity;

/**
 * Loads the single stored app constants row, or null when the table is empty.
 */
public final class ConfigLoader extends BaseLoader.SingleQueryLoader<AppConstantsEntity, Object> {
    public ConfigLoader(Context appContext) {
        super(appContext, DatabaseProvider.requireDatabase().appConstantsQueries().get());
    }

    @Override
    public final Object mapEntity(AppConstantsEntity entity) {
        return entity != null ? EntityMappers.toAppConstants(entity) : null;
    }
}
