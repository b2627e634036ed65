/*
 * Loads every cart item row from the user store query and converts each one with
 * CartItemMappingKt.toIxleTraCartItem, giving a list in query order.
 */
package app.loader;

import android.content.Context;

import com.meldelia.levelup.core.model.ixletra.IxleTraCartItem;

import app.database.DatabaseProvider;
import app.campaign.CartItemMappingKt;
import app.campaign.IxleTraCartItemEntity;

public final class LocationLoader extends BaseLoader.ListQueryLoader<IxleTraCartItemEntity, IxleTraCartItem> {
    public LocationLoader(Context context) {
        super(context, DatabaseProvider.requireDatabase().getUserStore().get());
    }

    @Override
    public final IxleTraCartItem mapEntity(IxleTraCartItemEntity entity) {
        // Rows come from executeAsList, so no null check is made before mapping.
        return CartItemMappingKt.toIxleTraCartItem(entity);
    }


}
