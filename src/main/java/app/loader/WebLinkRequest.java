/*
 * Loads the web links for one campaign through the favorite store's observeOrder query, built once
 * from campaignId at construction, and maps each WebLinkEntity to a WebLink.
 */
package app.loader;

import android.content.Context;

import app.campaign.WebLinkEntity;
import app.database.DatabaseProvider;

import com.meldelia.levelup.core.model.WebLink;

import kotlin.jvm.internal.Intrinsics;

public final class WebLinkRequest extends BaseLoader.ListQueryLoader {
    public WebLinkRequest(Context context, long campaignId) {
        super(context, DatabaseProvider.requireDatabase().getFavoriteStore().observeOrder(campaignId));
        Intrinsics.checkNotNullParameter(context, "context");
    }

    @Override // app.loader.BaseLoader.ListQueryLoader
    public final Object mapEntity(Object obj) {
        WebLinkEntity webLinkEntity = (WebLinkEntity) obj;
        Intrinsics.checkNotNullParameter(webLinkEntity, "entity");
        // Only the title, type id and URL are carried over, in that order, and every list entity
        // must be non-null.
        return new WebLink(webLinkEntity.title, webLinkEntity.webLinkTypeId, webLinkEntity.webUrl);
    }
}
