package com.meldelia.levelup.ui.callback;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonParseException;
import com.meldelia.levelup.core.net.ApiResponse;
import com.meldelia.levelup.ui.fragment.LevelUpWorkerFragment;

import org.json.JSONException;

import app.api2.ErrorType;
import app.di4.OrderActionListener;

/**
 * This is a lightweight parsing and branching implementation of callback that
 * contains logic for unprocessable responses and related error handling cases
 * common to many API responses.
 */
public abstract class AbstractLevelUpResponseParsingCallback<T extends Parcelable> extends
        AbstractParcelableLevelUpWorkerCallback<T> {


    /**
     * Only successful responses are parsed. Every other outcome leaves as an
     * UnProcessableResponseException, and onUnprocessable() is called once before it is rethrown.
     */
    @Override
    public final T processResponse(@NonNull final Context context,
                                   @NonNull final ApiResponse response0)
            throws LevelUpWorkerFragment.UnProcessableResponseException {

        ApiResponse response = response0;
        try {

            try {
                if (response.isSuccessful()) {
                    return parseResponse(context, response);
                }
                // A non-success response becomes unprocessable with no cause.
                throw new LevelUpWorkerFragment.UnProcessableResponseException(response, null);
            } catch (JSONException | JsonParseException e) {
                // Parse failures wrap the original response with ERROR_PARSING, so the reported
                // response carries that type.
                response = new ApiResponse(ErrorType.ERROR_PARSING, response);
                throw new LevelUpWorkerFragment.UnProcessableResponseException(response, e);
            } catch (RuntimeException e) {
                // Any other runtime failure is tagged ERROR_UNKNOWN. The application is told to
                // dismiss when it is an OrderActionListener.
                response = new ApiResponse(ErrorType.ERROR_UNKNOWN, response);
                // Catch-all so that exceptions that we wouldn't otherwise catch
                // get reported back to the callback.
                if (context.getApplicationContext() instanceof OrderActionListener) {
                    ((OrderActionListener) context.getApplicationContext()).onDismiss();
                }
                throw new LevelUpWorkerFragment.UnProcessableResponseException(response, e);
            }
        } catch (LevelUpWorkerFragment.UnProcessableResponseException e) {
            // e.response is the rewrapped response when the failure came from parsing or a runtime
            // error.
            onUnprocessable(e.response);
            throw e;
        }
    }

    @Override
    public void onResult(@NonNull final FragmentActivity fragment,
                         @NonNull final ApiResponse response,
                         final Parcelable result) {
        // Failures from onResult always pass false for isParsingError.
        if (!response.isSuccessful()) {
            handleFailure(fragment, response, false);
        } else {
            onSuccess(fragment, result);
        }

    }

    /**
     * Parse the JSON response of the API call into a Parcelable object.
     *
     * This class does not perform any error handling for you, so you must do checks of the
     * {@link ApiResponse} code and body to ensure the request actually succeeded.
     *
     * @param context the context to use.
     * @param response the response object to parse.
     * @return the parsed Parcelable object, if applicable.
     * @throws JSONException if the JSON Object parsing failed.
     * @throws LevelUpWorkerFragment.UnProcessableResponseException if there is an error caught within parsing.
     */
    public T parseResponse(@NonNull final Context context, @NonNull final ApiResponse response)
            throws JSONException, LevelUpWorkerFragment.UnProcessableResponseException { return null; }

    /**
     * Handle what to do if the response was not a success.
     *
     * @param fragment the calling fragment.
     * @param response the error response object.
     * @param isParsingError true if the error has caused an exception in parsing the response,
     * false otherwise.
     */
    public abstract void onError(@NonNull final FragmentActivity fragment,
                                 final ApiResponse response,
                                 final boolean isParsingError);

    /**
     * Called when an API call fails and needs to be handled by the error handler.
     * Use this to show error UI, usually.
     *
     * @param fragment the fragment.
     * @param response the response that needs to be handled.
     * @param isParsingError true if the error has caused an exception in parsing the response, false
     * otherwise.
     */
    public void handleFailure(@NonNull final FragmentActivity fragment,
                              final ApiResponse response,
                              final boolean isParsingError) {
        // If the upgrade is required.
        if (ErrorType.UPGRADE == response.errorType) {
            // An upgrade takes precedence over login-required, which takes precedence over a
            // generic error. onRequestFinished() runs after whichever branch is taken.
            onUpgradeRequired(fragment);
        } else if (ErrorType.LOGIN_REQUIRED == response.errorType) {
            onLoginRequired(fragment);
        } else {
            onError(fragment, response, isParsingError);
        }
        onRequestFinished(fragment, response);
    }

    /**
     * Restore the callback from a parcel.
     */
    public AbstractLevelUpResponseParsingCallback(final Parcel parcel) {
        super(parcel);
    }

    /**
     * Create a new {@link AbstractLevelUpResponseParsingCallback} instance.
     */
    public AbstractLevelUpResponseParsingCallback() {
        super();
    }

    /**
     * Handle dispatching when the user needs to log in.
     *
     * @param fragment the calling fragment.
     */
    public abstract void onLoginRequired(@NonNull final FragmentActivity fragment);

    /**
     * Handle a response report for unprocessable responses.
     *
     * @param response the unprocessable response to report.
     */
    public void onUnprocessable(@NonNull final ApiResponse response) {}

    /**
     * Handle dispatching when the user needs to upgrade.
     *
     * @param fragment the calling fragment.
     */
    public abstract void onUpgradeRequired(@NonNull final FragmentActivity fragment);

    /**
     * A general success handler. If you want more detail on what response was received,
     * use {@link #onResult(FragmentActivity, ApiResponse, Parcelable)} instead.
     *
     * @param fragment the fragment that has made the API request.
     * @param result the result that was parsed for the API request call.
     */
    public void onSuccess(@NonNull final FragmentActivity fragment, Parcelable result) {}

    /**
     * Called whenever a request for the callback has finished.
     *
     * @param fragment the fragment that has made the API request.
     * @param response the API response.
     */
    public abstract void onRequestFinished(@NonNull final FragmentActivity fragment,
                                           final ApiResponse response);


}
