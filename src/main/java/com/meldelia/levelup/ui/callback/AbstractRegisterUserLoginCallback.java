/*
 * Handles a login response by parsing an access token, saving it, and recording the user id. It
 * also shows and dismisses a progress dialog around the request. The dialog is found by its class
 * name used as a tag, so onFinish and onStart act on the same instance.
 */
package com.meldelia.levelup.ui.callback;

import android.content.Context;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.core.model.AccessToken;
import com.meldelia.levelup.core.model.factory.json.AccessTokenJsonFactory;
import com.meldelia.levelup.core.net.ApiResponse;
import com.meldelia.levelup.ui.fragment.LevelUpWorkerFragment;
import com.meldelia.levelup.ui.fragment.dialog.ProgressDialogFragment;

import app.database.DatabaseProvider;

import org.json.JSONObject;

import org.json.JSONException;

import app.refresh.ResponseHandler;

/**
 * A {@link ResponseHandler} that handles a login request.
 */
public abstract class AbstractRegisterUserLoginCallback
        extends AbstractRetryingRefreshCallback {

    /**
     * Create a new instance.
     */
    protected AbstractRegisterUserLoginCallback() {
        // Built with no request, no tag and retry disabled, so the parent's error dialog receives
        // null for both and a false retry flag.
        super(null, null, false);
    }

    @Override
    public final void onFinish(@NonNull final FragmentActivity activity) {
        final FragmentManager fm = activity.getSupportFragmentManager();
        // Checking for an existing fragment with this tag keeps a second dialog from stacking if
        // the callback fires again.
        if (fm.findFragmentByTag(ProgressDialogFragment.class.getName()) == null) {
            ProgressDialogFragment.newInstance(R.string.levelup_progress_dialog_default_text).show(
                    fm,
                    ProgressDialogFragment.class.getName());
        }
    }

    @NonNull
    @Override
    public final Parcelable parseResponse(@NonNull final Context context,
                                          @NonNull final ApiResponse result)
            throws JSONException, LevelUpWorkerFragment.UnProcessableResponseException {
        final AccessToken accessToken
                = new AccessTokenJsonFactory().from(new JSONObject(result.data));

        app.database.EntitySaver.saveAccessToken(DatabaseProvider.requireDatabase().getBasketStore(), accessToken);

        // getUserId can return null; checking it before assigning to a primitive long avoids an
        // unboxing NullPointerException.
        if (accessToken.getUserId() != null) {
            final long userId = accessToken.getUserId();
            // The id is stored as its decimal string; for example, 42 becomes "42".
            DatabaseProvider.requireDatabase().getRestaurantStore()
                    .update("com.meldelia.levelup.core.storage.preference.long_user_id",
                            String.valueOf(userId));
        }

        return accessToken;
    }

    @Override
    public final void onStart(@NonNull final FragmentActivity activity) {
        ProgressDialogFragment.dismissProgress(activity.getSupportFragmentManager());
    }
}
