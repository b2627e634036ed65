/*
 * Parses the access token returned by a downgrade request and calls onAccessTokenDowngraded once a
 * token is parsed. Retry behaviour comes from AbstractRetryingRefreshCallback.
 */
package com.meldelia.levelup.ui.callback;

import android.content.Context;
import android.os.Parcelable;

import androidx.fragment.app.FragmentActivity;

import com.meldelia.levelup.core.model.AccessToken;
import com.meldelia.levelup.core.model.factory.json.AccessTokenJsonFactory;
import com.meldelia.levelup.core.net.ApiResponse;
import com.meldelia.levelup.ui.fragment.LevelUpWorkerFragment;

import org.json.JSONException;

import org.json.JSONObject;

/**
 * Handle when an access token has been downgraded.
 */
public abstract class AbstractDowngradeAccessTokenCallback extends AbstractRetryingRefreshCallback {

    /**
     * Create a new downgrade callback.
     */
    protected AbstractDowngradeAccessTokenCallback() {
        super(null);
    }

    /**
     * Called when the access token was downgraded.
     */
    public abstract void onAccessTokenDowngraded();

    /**
     * The subclass hook runs only when parsing produced a token.
     */
    @Override public final void onSuccess(final FragmentActivity fragment, final Parcelable result) {
        final AccessToken getResult = (AccessToken) result;
        if (getResult != null) {
            onAccessTokenDowngraded();
        }
    }

    @Override public final Parcelable parseResponse(final Context context, final ApiResponse response) throws JSONException, LevelUpWorkerFragment.UnProcessableResponseException {
        final JSONObject jsonBuilder = new JSONObject(response.body);
        // The nested user_id is set to 0 before the factory reads it; a body without an
        // access_token object throws JSONException, which processResponse turns into a parsing
        // error.
        jsonBuilder.getJSONObject("access_token").put("user_id", 0);

        return (AccessToken) new AccessTokenJsonFactory().from(jsonBuilder);
    }

}
