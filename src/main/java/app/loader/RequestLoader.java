/*
 * Builds the next paged API request on a background thread for a PagedRequestBase. It looks up a
 * stored page URL under the source's page key, builds a request from it, and falls back to the
 * source's first-page request. The built request is cached with a ready flag, so repeated forced
 * loads reuse it until a content change, stop or reset clears it. Unlike BaseLoader it registers
 * no query listener of its own.
 */
package app.loader;

import android.content.Context;
import android.net.Uri;

import com.meldelia.levelup.core.net.AbstractRequest;

import app.database.DatabaseProvider;
import app.campaign.PreferenceEntity;
import androidx.loader.content.AsyncTaskLoader;
import app.levelup.request.PagedRequestBase;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public final class RequestLoader extends AsyncTaskLoader<AbstractRequest> {
    /**
     * Set together with requestReady in deliverResult and cleared together in clearPending.
     */
    public final AtomicReference<AbstractRequest> pendingRequest;
    /**
     * While true, loadInBackground returns pendingRequest without rebuilding.
     */
    public final AtomicBoolean requestReady;
    public final PagedRequestBase requestSource;

    public RequestLoader(Context context, PagedRequestBase request) {
        super(context);
        this.requestSource = request;
        this.pendingRequest = new AtomicReference<>();
        this.requestReady = new AtomicBoolean();
    }

    @Override
    public final void deliverResult(AbstractRequest result) {
        if (isAbandoned()) {
            return;
        }
        this.pendingRequest.set(result);
        this.requestReady.set(true);
        if (isStarted()) {
            super.deliverResult(result);
        }
    }

    @Override
    public final void onContentChanged() {
        // Clearing first makes the load triggered by super.onContentChanged rebuild the request.
        clearPending();
        super.onContentChanged();
    }

    @Override
    public final void onAbandon() {
        cancelLoad();
    }

    @Override
    public final void onStopLoading() {
        cancelLoad();
        clearPending();
    }

    @Override
    public final void onStartLoading() {
        // After a reset the old request is dropped before the forced load.
        if (isReset()) {
            clearPending();
        }
        onForceLoad();
    }


    public final AbstractRequest loadFromQuery() {
        PagedRequestBase source = this.requestSource;
        String pageKey = source.mPageMapKey;
        // executeAsOneOrNull gives null when no row is stored under the page key, which leaves url
        // and uri null.
        PreferenceEntity entity = (PreferenceEntity) DatabaseProvider.requireDatabase().getRestaurantStore().findByKey(pageKey).executeAsOneOrNull();
        Uri uri = null;
        String url;
        if (entity != null) {
            url = entity.value;
        } else {
            url = null;
        }
        if (url != null) {
            // Uri.parse does not validate the string; buildRequest decides whether the resulting
            // Uri is usable.
            uri = Uri.parse(url);
        }
        // Without a stored page URI, or when none can be built from it, the first page is requested.
        AbstractRequest request;
        if (uri == null) {
            request = source.createRequest();
        } else {
            AbstractRequest uriRequest = source.buildRequest(uri);
            request = uriRequest == null ? source.createRequest() : uriRequest;
        }
        return request;
    }

    public final void clearPending() {
        this.pendingRequest.set(null);
        this.requestReady.set(false);
    }

    @Override
    public final AbstractRequest loadInBackground() {
        if (this.requestReady.get()) {
            return this.pendingRequest.get();
        }
        return loadFromQuery();
    }
}
