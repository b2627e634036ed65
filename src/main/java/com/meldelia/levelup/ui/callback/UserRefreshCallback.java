package com.meldelia.levelup.ui.callback;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import app.database.EntitySaver;
import androidx.annotation.NonNull;

import com.meldelia.levelup.core.model.User;
import com.meldelia.levelup.core.model.factory.json.UserJsonFactory;
import com.meldelia.levelup.core.net.AbstractRequest;
import com.meldelia.levelup.core.net.ApiResponse;
import com.meldelia.levelup.ui.fragment.LevelUpWorkerFragment;

import org.json.JSONObject;

import org.json.JSONException;

import app.database.DatabaseProvider;

/**
 * A callback that parses the current user and stores it.
 */
public class UserRefreshCallback extends AbstractRetryingRefreshCallback {

    /** This is a statically-initialized {@link android.os.Parcelable.Creator}.
     */
    public static final Creator<UserRefreshCallback> CREATOR =
            creatorFor(UserRefreshCallback.class);

    /**
     * Constructor.
     *
     * @param request the {@link AbstractRequest} that we're using.
     * @param retryingFragmentTag the tag of the fragment that retried
     */
    public UserRefreshCallback(@NonNull final AbstractRequest request,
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
    public UserRefreshCallback(final Parcel in) {
        super(in);
    }

    @NonNull
    @Override
    public final Parcelable parseResponse(@NonNull final Context context,
            @NonNull final ApiResponse response) throws JSONException,
                    LevelUpWorkerFragment.UnProcessableResponseException {
        final UserJsonFactory factory = new UserJsonFactory();
        // The body is not checked, so failures from the builder or the factory reach the caller.
        final User user = factory.from(new JSONObject(response.body));

        // This runs before the return, so if it throws, the caller gets the exception and not the
        // user.
        EntitySaver.saveUser(
                DatabaseProvider.requireDatabase().getReceiptStore(),
                user);

        return user;
    }
}
