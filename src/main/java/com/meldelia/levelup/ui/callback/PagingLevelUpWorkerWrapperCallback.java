package com.meldelia.levelup.ui.callback;

import android.content.Context;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.meldelia.levelup.core.net.ApiResponse;
import com.meldelia.levelup.core.util.LinkHeaderParser;
import com.meldelia.levelup.ui.fragment.LevelUpWorkerFragment;

import java.util.Locale;

import app.api2.ErrorType;

import app.refresh.ResponseHandler;

/**
 * Used to parse any 'Link' headers to get the response's next URI.
 *
 * @param <T> the delegate callback type.
 */
public abstract class PagingLevelUpWorkerWrapperCallback<
    T extends Parcelable> extends AbstractParcelableLevelUpWorkerCallback<T> {

    /**
     * The delegate callback to use once parsing has occurred.
     */
    @NonNull
    public final ResponseHandler<T> delegate;

    /**
     * The next page's URI, taken from the response's Link header.
     *
     * @see #processResponse(Context, ApiResponse)
     */
    @Nullable
    public volatile Uri nextPageUri;

    /**
     * {@code true} if there are no next pages.
     */
    public volatile boolean lastPage;

    /**
     * Constructor that takes a delegate callback to call through to after
     * parsing.
     *
     * @param delegate the callback through which to delegate, which must be
     *            parcelable.
     */
    public PagingLevelUpWorkerWrapperCallback(@NonNull
            final ResponseHandler<T> delegate) {
        super();
        // The delegate must itself be Parcelable, because writeToParcel writes it and
        // describeContents defers to it.
        this.delegate = delegate;
    }

    /**
     * Parcelable constructor.
     *
     * @param in the {@link android.os.Parcel} to read from.
     */
    @SuppressWarnings({ "unchecked" })
    public PagingLevelUpWorkerWrapperCallback(@NonNull final Parcel in) {
        super(in);

        // We know that the caller is typed with the type of delegate
        // they're expecting here.
        delegate = (ResponseHandler<T>) in.readParcelable(
                ResponseHandler.class.getClassLoader());
        // The read order must match writeToParcel: the delegate, then the next page URI, then the
        // last-page flag as an int.
        nextPageUri = in.readParcelable(Uri.class.getClassLoader());

        // Only 1 reads as true, and writeToParcel writes either 1 or 0.
        lastPage = 1 == in.readInt();
    }

    @Override
    public final void writeToParcel(@NonNull final Parcel out, final int flags) {
        out.writeParcelable(delegate, flags);
        out.writeParcelable(nextPageUri, flags);
        out.writeInt((lastPage) ? 1 : 0);
    }

    @Override
    public final int describeContents() {
        // Content flags come from the delegate alone and are not combined with the Uri's.
        return delegate.describeContents();
    }

    @Override
    public void onStart(@NonNull final FragmentActivity activity) {
        delegate.onStart(activity);
    }

    @Override
    public void onFinish(@NonNull final FragmentActivity activity) {
        delegate.onFinish(activity);
    }

    @Override
    public void onResult(@NonNull final FragmentActivity activity,
            @NonNull final ApiResponse response, @Nullable final T result) {
        delegate.onResult(activity, response, result);
    }

    @Nullable
    @Override
    public final T processResponse(@NonNull final Context context, @NonNull
            final ApiResponse response)
                    throws LevelUpWorkerFragment.UnProcessableResponseException {

        // Paging state is set before the delegate parses. A non-OK response clears the next URI
        // and does not mark the last page.
        if (ErrorType.OK == response.status) {
            // A 204 No Content response ends paging, with no next URI and lastPage set.
            if (204 == response.httpStatusCode) {
                // No content
                nextPageUri = null;
                lastPage = true;
            } else {
                nextPageUri = null;
                LinkHeaderParser.Link link = null;
                final String linkHeader = response.getHeader("Link");
                // A missing or malformed Link header leaves nextPageUri as an earlier response set
                // it.
                if (null != linkHeader) {
                    try {
                        link = LinkHeaderParser.parse(linkHeader);
                    } catch (final LinkHeaderParser.MalformedLinkHeaderException e) {
                        Log.w(PagingLevelUpWorkerWrapperCallback.class.getSimpleName(),
                                String.format(Locale.US,
                                        "Could not parse Link header: %s", linkHeader), e);
                    }
                }
                // Only a link whose rel parameter is exactly "next" is taken.
                if (null != link
                        && "next".equals((String) link.parameters.get("rel"))) {
                    nextPageUri = link.uri;
                }
                lastPage = false;
            }
        } else {
            nextPageUri = null;
            lastPage = false;
        }

        // The delegate parses every response, whatever its status.
        return delegate.processResponse(context, response);
    }

}
