package com.meldelia.levelup.ui.callback;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import app.database.EntitySaver;

import app.database.DatabaseProvider;

import com.meldelia.levelup.core.model.Loyalty;
import com.meldelia.levelup.core.model.factory.json.LoyaltyJsonFactory;
import com.meldelia.levelup.core.net.AbstractRequest;
import com.meldelia.levelup.core.net.ApiResponse;
import com.meldelia.levelup.ui.fragment.LevelUpWorkerFragment;

import org.json.JSONObject;

import org.json.JSONException;

/**
 * A callback that parses the user's loyalty and stores it.
 */
public final class LoyaltyRefreshCallback extends
        AbstractRetryingRefreshCallback {

    /** This is a statically-initialized {@link android.os.Parcelable.Creator}.
     */
    public static final Creator<LoyaltyRefreshCallback> CREATOR =
            creatorFor(LoyaltyRefreshCallback.class);

    /**
     * Constructor.
     *
     * @param request the {@link AbstractRequest} that we're using.
     * @param retryingFragmentTag the tag of the fragment that retried
     */
    public LoyaltyRefreshCallback(@NonNull final AbstractRequest request,
            @NonNull final String retryingFragmentTag) {
        // This callback always passes true as the third argument to
        // AbstractRetryingRefreshCallback.
        super(request, retryingFragmentTag, true);
    }

    /**
     * Parcelable Constructor.
     *
     * @param in the {@link android.os.Parcel} to read from.
     */
    public LoyaltyRefreshCallback(final Parcel in) {
        super(in);
    }

    @NonNull
    @Override
    public final Parcelable parseResponse(@NonNull final Context context,
            @NonNull final ApiResponse response) throws JSONException,
                    LevelUpWorkerFragment.UnProcessableResponseException {
        final LoyaltyJsonFactory factory = new LoyaltyJsonFactory();
        // Nothing here checks the body or catches errors, so a failure from JSONObject or the
        // factory reaches the caller.
        final Loyalty loyalty = factory.from(new JSONObject(response.body));

        // This runs before the return, so if it throws, the caller gets the exception and not the
        // parsed loyalty.
        EntitySaver.saveLoyalty(DatabaseProvider.requireDatabase().getLoyaltyStore(), loyalty);
        return loyalty;
    }
}
