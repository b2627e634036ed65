/*
 * Base for paged GET requests. Subclasses build the first request, and buildRequest builds
 * follow-ups from a page Uri. storeLastPage saves the latest Uri under a fixed key off the calling
 * thread.
 */
package app.levelup.request;

import android.content.Context;
import android.net.Uri;

import app.api2.AccessTokenSource;
import app.api2.ApiRequest;
import app.api2.HttpMethod;

import kotlin.jvm.internal.Intrinsics;

import com.meldelia.levelup.core.net.AbstractRequest;

import java.util.Objects;

import api.request.PageUriTask;

import io.reactivex.Observable;

import io.reactivex.schedulers.Schedulers;

import storage.LastPageStore;

public abstract class PagedRequestBase extends ApiRequestBase {
    public final String mPageMapKey;
    public final PageStore mPageStore;

    /**
     * Marker type with no methods; storeLastPage only works when the store is a LastPageStore.
     */
    public interface PageStore {
    }

    public abstract AbstractRequest createRequest();

    public PagedRequestBase(Context context, AccessTokenSource accessTokenSource, PageStore pageStore) {
        super(context, accessTokenSource);
        this.mPageMapKey = "com.meldelia.levelup.core.storage.preference.string_last_app_id_location_page";
        this.mPageStore = pageStore;
    }

    public final AbstractRequest buildRequest(Uri uri) {
        try {
            // An IllegalArgumentException from building the request yields null, so callers must
            // check for it.
            return new ApiRequest(this.appContext, HttpMethod.GET, uri, this.apiConfig);
        } catch (IllegalArgumentException unused) {
            return null;
        }
    }

    // Saves the page uri under the page key in the background.
    public final void storeLastPage(Uri uri) {
        PageStore pageStore = this.mPageStore;
        String pageKey = this.mPageMapKey;
        // Fails with NullPointerException on a null store, or with ClassCastException on any other
        // implementation.
        Objects.requireNonNull((LastPageStore) pageStore);
        Intrinsics.checkNotNullParameter(pageKey, "pageKey");
        // The write runs on the IO scheduler, and this method returns before it finishes.
        Observable.fromCallable(new PageUriTask(uri, pageKey, 0)).subscribeOn(Schedulers.io()).subscribe();
    }
}
