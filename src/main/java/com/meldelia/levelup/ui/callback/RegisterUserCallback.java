/*
 * Registers a user. A successful response body is parsed into a User and saved; onSuccess then
 * starts a second worker with the stored request and follow-up callback, and logs an analytics
 * event. When a feature flag is on and the first error is an email problem on the user, onError
 * takes that same follow-up path instead of the default handling. onStart dismisses the progress
 * dialog and onFinish shows one if none is present. Only the request and the follow-up callback
 * are parcelled; the feature settings are looked up from Koin again on each construction.
 */
package com.meldelia.levelup.ui.callback;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import app.database.EntitySaver;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.core.model.AccessToken;
import com.meldelia.levelup.core.model.User;
import com.meldelia.levelup.core.model.factory.json.UserJsonFactory;
import com.meldelia.levelup.core.net.AbstractRequest;
import com.meldelia.levelup.core.net.ApiResponse;
import com.meldelia.levelup.ui.fragment.LevelUpWorkerFragment;
import com.meldelia.levelup.ui.fragment.dialog.ProgressDialogFragment;

import app.analytics.AnalyticsBridge;

import java.util.List;

import kotlin.NoWhenBranchMatchedException;

import app.integrations.CrashReporter;

import app.database.DatabaseProvider;

import app.levelup.helpers.AppHelpers;

import app.featureflags.FeatureSettings;

import org.json.JSONObject;

import org.json.JSONException;

import enums.ChoiceUtils;

import config.BooleanKey;
import config.ConfigurationStorage;

import app.api2.ErrorType;

/**
 * LevelUpWorkerFragment callback to create a user and log them in.
 */
public final class RegisterUserCallback extends AbstractErrorHandlingCallback {

    /** This is a statically-initialized {@link android.os.Parcelable.Creator}.
     */
    public static final Creator<RegisterUserCallback> CREATOR =
            creatorFor(RegisterUserCallback.class);

    /**
     * The feature settings consulted when handling errors.
     */
    public final FeatureSettings featureSettings;

    /**
     * The initial request.
     */
    public final AbstractRequest mRequest;

    /** The response callback to use after this. */
    public final AbstractLevelUpResponseParsingCallback<AccessToken>
    mResponseCallback;

    /**
     * Constructor.
     *
     * @param request the {@link AbstractRequest} that we're using.
     * @param responseCallback the next callback to execute.
     */
    public RegisterUserCallback(@NonNull final AbstractRequest request,
            @NonNull
            final AbstractLevelUpResponseParsingCallback<AccessToken>
            responseCallback) {
        // Resolved from the Koin container rather than passed in, because it is not written to the
        // parcel; the parcel constructor has to resolve it the same way.
        featureSettings = (FeatureSettings) org.koin.java.KoinJavaComponent.get(FeatureSettings.class, null, null);
        mRequest = request;
        mResponseCallback = responseCallback;
    }

    /**
     * Parcelable Constructor.
     *
     * @param in the {@link android.os.Parcel} to read from.
     */
    public RegisterUserCallback(@NonNull final Parcel in) {
        super(in);
        featureSettings = (FeatureSettings) org.koin.java.KoinJavaComponent.get(FeatureSettings.class);
        // Reads must stay in the order writeToParcel writes them: the request first, then the
        // follow-up callback.
        mRequest = in.readParcelable(AbstractRequest.class
                .getClassLoader());
        mResponseCallback = in.readParcelable(
                AbstractLevelUpResponseParsingCallback.class
                .getClassLoader());
    }

    @Override
    public final void writeToParcel(@NonNull final Parcel out, final int flags) {
        // The order here must match the reads in the parcel constructor.
        out.writeParcelable(mRequest, flags);
        out.writeParcelable(mResponseCallback, flags);
    }

    @Override
    public final void onStart(@NonNull final FragmentActivity activity) {
        // onStart dismisses the progress dialog, and onFinish shows it again if it is missing.
        ProgressDialogFragment.dismissProgress(activity.getSupportFragmentManager());
    }

    @Nullable
    @Override
    public final Parcelable parseResponse(@NonNull final Context context,
            @NonNull final ApiResponse response)
                    throws JSONException, LevelUpWorkerFragment.UnProcessableResponseException {
        // The body is not checked first, so a JSONException from a malformed body goes straight to
        // the caller.
        final User user = new UserJsonFactory().from(new JSONObject(response.body));

        // The user is saved to the store from getReceiptStore before it is returned as the success
        // object.
        EntitySaver.saveUser(
                DatabaseProvider.requireDatabase().getReceiptStore(),
                user);

        return user;
    }

    @Override
    public final void onSuccess(@NonNull final FragmentActivity activity,
            @Nullable final Parcelable successObject) {

        // Start the request for their access token.
        LevelUpWorkerFragment.startWorker(activity.getSupportFragmentManager(),
                mRequest, mResponseCallback);

        // Analytics runs after the follow-up worker has already started. Any Throwable is caught
        // and recorded, so a failure here never stops the registration flow.
        try {
            final AppHelpers analyticsKit = AnalyticsBridge.kit;

            if (null != analyticsKit) {
                final AnalyticsBridge analyticsBridge = AnalyticsBridge.INSTANCE;

                // Map the event category to the code the analytics kit expects.
                int eventType = 1;
                // Maps the ordinal to the kit's event code. Ordinal 0 keeps eventType 1, ordinal 1
                // gives 2, and any other value throws NoWhenBranchMatchedException, which the
                // catch below records.
                final int ordinal = ChoiceUtils.ordinal(1);
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        throw new NoWhenBranchMatchedException();
                    }
                    eventType = 2;
                }

                // No extra attributes are sent; null is passed to normalizeAttributes.
                analyticsKit.logCustomEvent(
                        "account creation completed",
                        eventType,
                        analyticsBridge.normalizeAttributes(null));
            }
        } catch (Throwable e) {
            CrashReporter.recordException(e);
        }

    }

    @Override
    public final void onError(@NonNull final FragmentActivity activity,
            @NonNull final ApiResponse response,
            final boolean requestFailedClosed) {
        final ConfigurationStorage storage = featureSettings.storage;
        final BooleanKey key = FeatureSettings.FeatureFlags.perimeterxEnabled;
        boolean emailErrorCorrect = false;

        // Reads the flag through Kotlin's default-argument helper, with false as the fallback.
        // When the flag is off, control goes straight to the default error handling.
        if (ConfigurationStorage.DefaultImpls.getBoolean$default(storage, key,
                false, 2, null)) {
            List<com.meldelia.levelup.core.model.Error> errors = response.errors;
            // Only the first error in the list is examined; an empty list leaves emailErrorCorrect
            // false.
            if (errors.size() > 0) {
                com.meldelia.levelup.core.model.Error error = errors.get(0);
                String errorObj = error.getObject();
                String errorEmail = error.getProperty();
                // Both strings are compared ignoring case, so object "User" with property "EMAIL"
                // also matches. The status must also be ERROR_UNPROCESSABLE_ENTITY.
                if (errorObj != null
                        && errorObj.equalsIgnoreCase("user")
                        && errorEmail != null
                        && errorEmail.equalsIgnoreCase("email")
                        && ErrorType.ERROR_UNPROCESSABLE_ENTITY == response.status) {
                    emailErrorCorrect = true;
                }
            }
            if (emailErrorCorrect) {
                // On a match this starts the same follow-up worker as onSuccess. The return then
                // skips super.onError, so no default error handling runs.
                LevelUpWorkerFragment.startWorker(
                        activity.getSupportFragmentManager(), mRequest, mResponseCallback);
                return;
            }
        }

        // Reached when the flag is off or the first error does not match.
        super.onError(activity, response, requestFailedClosed);
    }

    @Override
    public final void onFinish(@NonNull final FragmentActivity activity) {
        final FragmentManager fragmentManager = activity
                .getSupportFragmentManager();

        // Looks up the dialog by its class-name tag, which is also the tag used when showing it,
        // so a second dialog is never stacked on an existing one.
        if (null == fragmentManager.findFragmentByTag(
                ProgressDialogFragment.class.getName())) {
            ProgressDialogFragment
                    .newInstance(R.string.levelup_progress_dialog_default_text)
                    .show(fragmentManager,
                            ProgressDialogFragment.class.getName());
        }
    }

}
