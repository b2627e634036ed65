package com.meldelia.levelup.ui.callback;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import app.api2.ErrorType;

import com.meldelia.levelup.core.model.Registration;
import com.meldelia.levelup.core.model.factory.json.RegistrationJsonFactory;
import com.meldelia.levelup.core.net.ApiResponse;
import com.meldelia.levelup.ui.fragment.LevelUpWorkerFragment;

import org.json.JSONObject;

import org.json.JSONException;

/**
 * A request callback for submitting customer information to register an account. A not found
 * error is passed on as a {@code null} registration.
 */
public abstract class AbstractRegistrationSubmitCallback
        extends AbstractSubmitRequestCallback {

    /**
     * Required empty constructor.
     */
    public AbstractRegistrationSubmitCallback() {
    }

    @NonNull
    @Override
    public final Parcelable parseResponse(
            @NonNull final Context context,
            @NonNull final ApiResponse result)
            throws JSONException, LevelUpWorkerFragment.UnProcessableResponseException {
        // The registration is parsed from the raw body. Parse failures propagate as JSONException.
        return new RegistrationJsonFactory().from(new JSONObject(result.data));
    }

    @Override
    public final void onRequestFinished(
            @NonNull final FragmentActivity activity,
            @NonNull final ApiResponse result) {
        // A not-found error is reported to the subclass as a null registration. Other outcomes
        // reach it only through onSuccess.
        if (ErrorType.ERROR_NOT_FOUND == result.errorType) {
            onRegistrationSubmitted(activity, null);
        }
    }

    @Override
    public final boolean shouldShowErrorDialog(@NonNull final ApiResponse result) {
        // The error dialog is suppressed for not-found, so the null callback above is the only
        // thing the user sees for that case.
        return ErrorType.ERROR_NOT_FOUND != result.errorType;
    }

    @Override
    public final void onSuccess(
            @NonNull final FragmentActivity activity,
            @Nullable final Parcelable result) {
        // The cast accepts null, which is passed straight to onRegistrationSubmitted.
        onRegistrationSubmitted(activity, (Registration) result);
    }

    /**
     * Parcelable constructor.
     *
     * @param in the parcel
     */
    public AbstractRegistrationSubmitCallback(@NonNull final Parcel in) {
        // The parent defines the parcel layout, and this class adds no fields of its own.
        super(in);
    }

    /**
     * Called when the registration has been successfully submitted, or with {@code null} when
     * the request fails with a not found error.
     *
     * @param activity the fragment activity
     * @param registration the created registration object
     */
    public abstract void onRegistrationSubmitted(
            @NonNull final FragmentActivity activity,
            @Nullable final Registration registration);
}
