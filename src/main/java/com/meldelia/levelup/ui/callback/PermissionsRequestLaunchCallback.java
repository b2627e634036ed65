package com.meldelia.levelup.ui.callback;

import android.content.Context;
import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonParseException;
import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.core.model.PermissionsRequest;
import com.meldelia.levelup.core.model.factory.json.PermissionsRequestJsonFactory;
import com.meldelia.levelup.core.net.ApiResponse;
import com.meldelia.levelup.ui.activity.PermissionsRequestActivity;
import com.meldelia.levelup.ui.fragment.LevelUpWorkerFragment;

import intents.IntentFactory;

import org.json.JSONException;

/**
 * A callback which parses a {@link PermissionsRequest} and using it to launch
 * an activity requesting that the user grant a permission.
 * <p>
 * Note that the activity is only launched if the state of the pending request
 * matches {@link PermissionsRequest.State#PENDING}. In this case the intent
 * will always have an extra for {@link
 * PermissionsRequestActivity#PERMISSIONS_REQUEST_EXTRA}.
 */
public final class PermissionsRequestLaunchCallback extends
        AbstractErrorHandlingCallback {

    /**
     * {@link Creator} for {@link PermissionsRequestLaunchCallback}.
     */
    public static final Creator<PermissionsRequestLaunchCallback> CREATOR =
            creatorFor(PermissionsRequestLaunchCallback.class);

    /**
     * Constructor.
     */
    public PermissionsRequestLaunchCallback() { }

    /**
     * Parcelable constructor.
     *
     * @param in the {@link android.os.Parcel} to read from.
     */
    public PermissionsRequestLaunchCallback(@NonNull final Parcel in) {
        super(in);
    }

    @Override
    public final void onSuccess(@NonNull final FragmentActivity activity,
            @Nullable final Parcelable successObject) {
        // The cast assumes the object came from parseResponse, where null stands for an empty
        // body.
        final PermissionsRequest pr = (PermissionsRequest) successObject;

        // Only a pending request launches the activity; any other state, or a null result, does
        // nothing.
        if (null != pr && PermissionsRequest.State.PENDING == pr.getState()) {
            Intent i =
                    IntentFactory.createIntent(activity,
                            activity.getString(
                                    R.string.levelup_activity_permissions_request));
            // The activity always gets the request as this extra when it is launched.
            i.putExtra(PermissionsRequestActivity.PERMISSIONS_REQUEST_EXTRA, pr);
            activity.startActivity(i);
        }
    }

    @Nullable
    @Override
    public final Parcelable parseResponse(@NonNull final Context context,
            @NonNull final ApiResponse response) throws JSONException,
                    LevelUpWorkerFragment.UnProcessableResponseException {
        try {
            // A null or empty body gives null, which onSuccess treats as nothing to launch.
            if (null == response.body || TextUtils.isEmpty(response.body)) {
                return null;
            }

            return new PermissionsRequestJsonFactory().from(response.body);
        } catch (final JsonParseException e) {
            // Gson parse failures become unprocessable-response errors, while a JSONException is
            // not caught and reaches the caller.
            throw new LevelUpWorkerFragment.UnProcessableResponseException(response, e);
        }
    }

    @Override
    public final void onStart(@NonNull final FragmentActivity activity) {
        // Do nothing
    }

    @Override
    public final void onFinish(@NonNull final FragmentActivity activity) {
        // Do nothing
    }

    @Override
    public final boolean shouldShowErrorDialog(
            @NonNull final ApiResponse response) {
        // This callback never shows the error dialog, whatever the response.
        return false;
    }
}
