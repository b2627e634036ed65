/*
 * Turns a permissions-request response into a PermissionsRequest, hands it to the subclass's
 * showPermissions, and adds its own error handling. parseResponse maps an empty body to null and
 * wraps Gson parse failures as unprocessable responses. onSuccess handles a null result by showing
 * a conflict message toast, then cancelling and finishing the activity. A 404 status gets a
 * dedicated conflict dialog, and other failures fall back to the parent's dialog.
 */
package com.meldelia.levelup.ui.callback;

import android.app.Activity;
import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonParseException;
import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.core.model.PermissionsRequest;
import com.meldelia.levelup.core.model.factory.json.PermissionsRequestJsonFactory;
import com.meldelia.levelup.core.net.AbstractRequest;
import com.meldelia.levelup.core.net.ApiResponse;
import com.meldelia.levelup.ui.fragment.LevelUpWorkerFragment;
import com.meldelia.levelup.ui.fragment.dialog.BasicDialogFragment;

import java.net.HttpURLConnection;

import org.json.JSONException;

/**
 * Handle permissions request response.
 */
public abstract class AbstractPermissionsRequestCallback
        extends AbstractRetryingRefreshCallback {

    /**
     * Parcelable constructor.
     *
     * @param in the parcel
     */
    public AbstractPermissionsRequestCallback(@NonNull final Parcel in) {
        super(in);
    }

    /**
     * Create a new instance of {@link AbstractPermissionsRequestCallback}.
     *
     * @param request This callback's request.
     * @param tag The request tag.
     */
    public AbstractPermissionsRequestCallback(
            @NonNull final AbstractRequest request,
            @NonNull final String tag) {
        // Retryable is fixed to true for every instance built from a request.
        super(request, tag, true);
    }

    @NonNull
    @Override
    public final BasicDialogFragment createErrorDialog(
            @NonNull final FragmentActivity activity,
            @NonNull final ApiResponse result) {

        // The check uses the raw HTTP status code, not the parsed error type. For example, 404
        // selects the conflict dialog, while 500 goes to the parent's dialog.
        final int statusCode = result.statusCode;
        if (statusCode == HttpURLConnection.HTTP_NOT_FOUND) {
            return BasicDialogFragment.newInstance(
                    activity
                            .getText(R.string
                                    .levelup_connected_apps_permissions_error_dialog_conflict_title),
                    activity
                            .getText(R.string
                                    .levelup_connected_apps_permissions_error_dialog_conflict_message),
                    true);
        } else {
            return super.createErrorDialog(activity, result);
        }
    }

    @Override
    public final void onSuccess(@NonNull final FragmentActivity activity,
            @Nullable final Parcelable result) {
        // The cast expects the result to be a PermissionsRequest; a non-null result of any other
        // Parcelable type would throw ClassCastException here.
        final PermissionsRequest permissionsRequest = (PermissionsRequest) result;

        if (permissionsRequest != null) {
            showPermissions(activity, permissionsRequest);
        } else {
            // With no request to show, the user sees the conflict message and the activity returns
            // RESULT_CANCELED before closing. setResult has to come before finish for the result
            // to reach the caller.
            Toast.makeText(activity
                            .getApplicationContext(), R.string
                            .levelup_connected_apps_permissions_error_dialog_conflict_message,
                    Toast.LENGTH_LONG).show();
            activity.setResult(Activity.RESULT_CANCELED);
            activity.finish();
        }
    }

    @Override
    @Nullable
    @SuppressWarnings("checkstyle:RedundantModifier")
    public final Parcelable parseResponse(@NonNull final Context context,
            @NonNull final ApiResponse result) throws JSONException,
            LevelUpWorkerFragment.UnProcessableResponseException {
        try {
            final String jsonString = result.data;

            // TextUtils.isEmpty already treats null as empty, so both a null body and "" yield
            // null without any parse attempt.
            return jsonString != null && !TextUtils.isEmpty(jsonString)
                    ? (PermissionsRequest) new PermissionsRequestJsonFactory().from(jsonString)
                    : null;
        } catch (@NonNull final JsonParseException e) {
            // Only Gson's JsonParseException is converted here; a JSONException thrown instead
            // propagates unchanged, as declared.
            throw new LevelUpWorkerFragment.UnProcessableResponseException(result, e);
        }
    }

    /**
     * To be implemented by subclasses to show the parsed permissions request.
     *
     * @param activity The {@link FragmentActivity} to optionally use as a UI
     *         context.
     * @param permissionsRequest The data object.
     */
    public abstract void showPermissions(@NonNull final FragmentActivity activity,
            @NonNull final PermissionsRequest permissionsRequest);
}
