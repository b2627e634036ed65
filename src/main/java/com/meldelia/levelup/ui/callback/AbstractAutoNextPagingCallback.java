package com.meldelia.levelup.ui.callback;

import android.net.Uri;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import app.levelup.request.PagedRequestBase;
import app.refresh.ResponseHandler;

/**
 * Paging callback that automatically moves on to the next page when one is available.
 */
public abstract class AbstractAutoNextPagingCallback<T extends Parcelable> extends PagingLevelUpWorkerWrapperCallback<T> {

    /**
     * Create a new instance of the pager.
     */
    protected AbstractAutoNextPagingCallback(@NonNull final ResponseHandler<T> delegate) {
        // The wrapped callback is passed to the parent.
        super(delegate);
    }

    protected AbstractAutoNextPagingCallback(@NonNull final android.os.Parcel in) {
        super(in);
    }

    @Override
    public final void onStart(@NonNull FragmentActivity fragment) {

        super.onStart(fragment);

        // When there is a next page, it is stored as the last page, a request is built for it, and
        // only then is the subclass notified. When there is none and the last page has not been
        // reached, the stored last page is cleared to null.
        final PagedRequestBase helper = getPagingHelper();
        final Uri nextPage = this.nextPageUri;
        if (nextPage != null) {
            helper.storeLastPage(nextPage);
            helper.buildRequest(nextPage);
            onPageUriReady();
        } else if (!this.lastPage) {
            helper.storeLastPage(null);
        }
    }

    /**
     * @return the {@link PagedRequestBase} for this callback.
     */
    @NonNull
    public abstract PagedRequestBase getPagingHelper();

    /**
     * Called when there's a next page URI available and the helper is ready to build a request.
     */
    public abstract void onPageUriReady();
}
