package com.meldelia.levelup.ui.callback;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import app.api2.ErrorType;
import app.campaign.PendingOrderStore;
import app.database.DatabaseProvider;
import app.refresh.WebLinkRefreshAction;

import com.meldelia.levelup.core.model.WebLink;
import com.meldelia.levelup.core.model.WebLinkList;
import com.meldelia.levelup.core.model.factory.json.WebLinkJsonFactory;
import com.meldelia.levelup.core.net.ApiResponse;
import com.meldelia.levelup.ui.fragment.LevelUpWorkerFragment;

import java.util.List;

import org.json.JSONException;

import org.json.JSONArray;

/**
 * A silent refresh callback that parses the
 * {@link com.meldelia.levelup.core.model.WebLink}s from the response and stores
 * them in the database.
 *
 * @see com.meldelia.levelup.core.model.WebLink
 */
public class WebLinkRefreshCallback extends AbstractSilentRefreshCallback {

    /**
     * A Parcelable.Creator instance to regenerate this object from a Parcel.
     */
    public static final Parcelable.Creator<WebLinkRefreshCallback> CREATOR = AbstractParcelableLevelUpWorkerCallback.creatorFor(
            WebLinkRefreshCallback.class);

    /**
     * The {@link com.meldelia.levelup.core.model.WebLink} id we need to refresh.
     */
    public final long mWebLinkId;

    /**
     * Recreates the callback from a Parcel.
     *
     * @param in the Parcel to read from.
     */
    public WebLinkRefreshCallback(final Parcel in) {
        // Restores the base state from the Parcel before reading this class's own field.
        super(in);
        mWebLinkId = in.readLong();
    }

    /**
     * The Constructor to create a LevelUpWorkerCallback which refreshes a WebLink locally.
     *
     * @param webLinkId the WebLink id.
     */
    public WebLinkRefreshCallback(final long webLinkId) {
        mWebLinkId = webLinkId;
    }

    /**
     * Parses the WebLinks of a successful response and stores them in the database.
     */
    @Override
    public final Parcelable parseResponse(final Context ctx, final ApiResponse response)
            throws JSONException, LevelUpWorkerFragment.UnProcessableResponseException {

        List<WebLink> links = null;
        // A JSONException while parsing is caught here, so a malformed body returns null instead
        // of reaching the caller.
        try {
            // Only OK responses are parsed; any other error type returns null and leaves the
            // database untouched.
            if (ErrorType.OK == response.errorType) {

                // we trust that we have a data array in the response...
                final String webLinkJsonString = response.body;
                // A null or empty body leaves links null, so nothing is stored and null is
                // returned.
                if (null != webLinkJsonString && 0 < webLinkJsonString.length()) {
                    links = new WebLinkJsonFactory().fromList(new JSONArray(webLinkJsonString));
                }
            }
        } catch (JSONException ignored) {
            // okay will null this then wont advance thru
            links = null;
        }
        // If the links are available then add them into the database.
        if (null != links) {

            PendingOrderStore store = DatabaseProvider.requireDatabase().getFavoriteStore();

            // The parsed links are written in one transaction run by WebLinkRefreshAction, which
            // also gets this callback and the store.
            store.transaction(false, new WebLinkRefreshAction(this, store, links));

            // An empty parsed list still goes through the transaction and is returned as an empty
            // WebLinkList.
            return new WebLinkList(links);
        }

        return null;
    }

    /**
     * @see android.os.Parcelable#writeToParcel(android.os.Parcel, int)
     */
    @Override
    public final void writeToParcel(final Parcel dest, final int flags) {
        // Only the id is written here; nothing else reaches the Parcel.
        dest.writeLong(mWebLinkId);
    }
}
