/*
 * Builds a WebLinkEntity from the four values of a web link row, and observeOrder wraps the shared
 * INSTANCE in WebLinkCursorMapper.
 */
package app.database.queries;

import app.campaign.WebLinkEntity;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class WebLinkMapper extends Lambda implements Function4 {
    public static final WebLinkMapper INSTANCE = new WebLinkMapper();

    @Override
    public final Object invoke(Object locationId, Object title, Object webLinkTypeId, Object webUrl) {
        long locationIdValue = ((Number) locationId).longValue();
        String titleValue = (String) title;
        long webLinkTypeIdValue = ((Number) webLinkTypeId).longValue();
        String webUrlValue = (String) webUrl;
        // The numeric ids unbox through Number, so a null id fails at that point. title and webUrl
        // are checked after the casts and throw if null.
        Intrinsics.checkNotNullParameter(titleValue, "title");
        Intrinsics.checkNotNullParameter(webUrlValue, "webUrl");
        return new WebLinkEntity(locationIdValue, titleValue, webLinkTypeIdValue, webUrlValue);
    }

    public WebLinkMapper() {
        super(4);
    }
}
