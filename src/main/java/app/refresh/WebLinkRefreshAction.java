/*
 * Refreshes the web links stored under the callback's mWebLinkId. When invoked, it calls
 * deleteOrder with that id, then inserts each non-null link from the list under the same id and
 * returns Unit. The argument is ignored.
 */
package app.refresh;

import app.campaign.PendingOrderStore;

import com.meldelia.levelup.core.model.WebLink;
import com.meldelia.levelup.ui.callback.WebLinkRefreshCallback;

import kotlin.Unit;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class WebLinkRefreshAction implements Function1 {
    public final WebLinkRefreshCallback callback;
    public final PendingOrderStore store;
    public final List links;

    public WebLinkRefreshAction(WebLinkRefreshCallback callback, PendingOrderStore store, List links) {
        this.callback = callback;
        this.store = store;
        this.links = links;
    }

    @Override
    public final Object invoke(Object transaction) {
        PendingOrderStore pendingOrderStore = this.store;

        // The delete runs before the loop and even when the list is empty or holds only nulls.
        pendingOrderStore.deleteOrder(this.callback.mWebLinkId);

        for (WebLink webLink : (List<WebLink>) links) {

            // Null entries are skipped instead of failing the whole refresh.
            if (webLink != null) {
                pendingOrderStore.insertWebLink(
                        this.callback.mWebLinkId,
                        webLink.getTitle(),
                        webLink.getWebLinkTypeId(),
                        webLink.getWebUrl()
                );
            }
        }

        return Unit.INSTANCE;
    }
}
