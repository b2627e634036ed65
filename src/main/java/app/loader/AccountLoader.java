/*
 * Loads the single access-token row from the basket store query and maps it with
 * AccessTokenMapper, giving null when no row exists.
 */
package app.loader;

import android.content.Context;

import app.database.DatabaseProvider;
import app.campaign.AccessTokenEntity;
import app.mapping.AccessTokenMapper;

public final class AccountLoader extends BaseLoader.SingleQueryLoader<AccessTokenEntity, Object> {
    public AccountLoader(Context appContext) {
        super(appContext, DatabaseProvider.requireDatabase().getBasketStore().get());
    }

    @Override
    public final Object mapEntity(AccessTokenEntity entity) {
        return entity != null ? AccessTokenMapper.toAccessToken(entity) : null;
    }
}
