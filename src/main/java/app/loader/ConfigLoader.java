/*
 * Loads the single app-constants row from the account store query and converts it with
 * EntityMappers.toAppConstants; a missing row gives null instead of default constants.
 */
package app.loader;

import android.content.Context;

import app.mapping.EntityMappers;
import app.database.DatabaseProvider;
import app.campaign.AppConstantsEntity;
import com.meldelia.levelup.core.model.AppConstants;

public final class ConfigLoader extends BaseLoader.SingleQueryLoader<AppConstantsEntity, AppConstants> {
    public ConfigLoader(Context appContext) {
        super(appContext, DatabaseProvider.requireDatabase().getAccountStore().get());
    }

    @Override
    public final AppConstants mapEntity(AppConstantsEntity entity) {
        return entity != null ? EntityMappers.toAppConstants(entity) : null;
    }
}
