/*
 * Loads one record from the database's receipt store query and maps the UserEntity it yields to a
 * user model through EntityMappers.toUser.
 */
package app.loader;

import android.content.Context;

import app.campaign.UserEntity;
import app.database.DatabaseProvider;

import kotlin.jvm.internal.Intrinsics;

public final class ItemRequest extends BaseLoader.SingleQueryLoader {
    public ItemRequest(Context context) {
        super(context, DatabaseProvider.requireDatabase().getReceiptStore().get());
        Intrinsics.checkNotNullParameter(context, "context");
    }

    @Override // app.loader.BaseLoader.SingleQueryLoader
    public final Object mapEntity(Object obj) {
        UserEntity userEntity = (UserEntity) obj;
        // A missing row stays null instead of becoming an empty user.
        return userEntity == null ? null : app.mapping.EntityMappers.toUser(userEntity);
    }
}
