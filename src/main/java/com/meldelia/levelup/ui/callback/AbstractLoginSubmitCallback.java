/*
 * Handles a login response: parseResponse saves the parsed access token and stores the user id,
 * and onSuccess tells the subclass, then sends login identity and a "sign in completed" event to
 * analytics. onError either passes a body recognised by PerimeterXBridge to that bridge or shows
 * the usual error dialog, then logs "sign in failed" with the error message. All analytics calls
 * sit inside try blocks that report any Throwable to CrashReporter, so analytics failures never
 * reach the login flow.
 */
package com.meldelia.levelup.ui.callback;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.mparticle.MParticle;
import com.mparticle.identity.IdentityApi;
import com.mparticle.identity.IdentityApiRequest;
import com.meldelia.levelup.core.model.AccessToken;
import com.meldelia.levelup.core.model.factory.json.AccessTokenJsonFactory;
import com.meldelia.levelup.core.net.ApiResponse;
import com.meldelia.levelup.ui.fragment.LevelUpWorkerFragment;

import app.campaign.PreferenceDao;
import app.database.DatabaseProvider;
import enums.ChoiceUtils;
import app.levelup.helpers.AppHelpers;
import app.integrations.CrashReporter;
import app.integrations.ForterBridge;
import app.integrations.PerimeterXBridge;
import org.json.JSONObject;
import kotlin.collections.MapsKt;
import app.analytics.AnalyticsBridge;
import kotlin.Pair;
import views.ViewUtils;

import java.util.Map;

import kotlin.NoWhenBranchMatchedException;

import org.json.JSONException;

/**
 * Callback to handle the result of a login request.
 */
public abstract class AbstractLoginSubmitCallback extends
        AbstractSubmitRequestCallback {

    /**
     * Restore the callback from a parcel.
     */
    public AbstractLoginSubmitCallback(final Parcel parcel) {
        super(parcel);
    }

    /**
     * Create a new login submit callback.
     */
    public AbstractLoginSubmitCallback() {
        super();
    }

    /**
     * Called when the login has finished.
     *
     * @param fragment the calling fragment.
     */
    public abstract void onLoginSubmitted(@NonNull final FragmentActivity fragment);

    @Override
    public final void onSuccess(@NonNull final FragmentActivity fragment, final Parcelable response) {
        final AccessToken accessToken =(AccessToken)response;
        // The subclass is told first, before any analytics call, and even when the token or its
        // user id is null.
        onLoginSubmitted(fragment);
        if (accessToken != null && accessToken.getUserId() != null) {
            // Identity calls run only when a user id is present; the unboxing on the next line
            // relies on this check.
            ForterBridge.login(accessToken.getUserId());

            final long userId = accessToken.getUserId();

            try {
                // Identity login needs the analytics kit, the MParticle instance and its
                // IdentityApi all to be non-null; if any is missing it is skipped.
                if (AnalyticsBridge.kit != null) {
                    IdentityApiRequest request = IdentityApiRequest.withEmptyUser()
                            .customerId(String.valueOf(userId))
                            .build();
                    MParticle mParticle = AppHelpers.mParticle;
                    if (mParticle != null) {
                        IdentityApi identityApi = mParticle.Identity();
                        if (identityApi != null) {
                            identityApi.login(request);
                        }
                    }
                }
            } catch (Throwable e) {
                CrashReporter.report(e);
            }
        }

        try {
            AppHelpers tracker = AnalyticsBridge.kit;
            if (tracker != null) {
                // The event type follows ChoiceUtils.ordinal(1): 0 keeps 1, 1 gives 2, and any
                // other value throws NoWhenBranchMatchedException, which the catch below reports
                // instead of logging the event.
                int eventType = 1;
                int ordinal = ChoiceUtils.ordinal(1);
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        throw new NoWhenBranchMatchedException();
                    }
                    eventType = 2;
                }
                tracker.logCustomEvent("sign in completed", eventType, AnalyticsBridge.INSTANCE.normalizeAttributes(null));
            }
        } catch (Throwable e) {
            CrashReporter.report(e);
        }
    }

    @Override
    public final Parcelable parseResponse(@NonNull final Context context,
                                          @NonNull final ApiResponse response)
            throws JSONException, LevelUpWorkerFragment.UnProcessableResponseException {

        // Runs inside processResponse, so a malformed body becomes a parsing error before anything
        // is saved.
        AccessToken token = new AccessTokenJsonFactory().from(new JSONObject(
                response.body));
        // The token is saved to the database before the user id preference is written.
        app.database.EntitySaver.saveAccessToken(DatabaseProvider.requireDatabase().getBasketStore(), token);

        // Example: user id 42 is stored as the string "42" under the long_user_id preference key;
        // a token without a user id writes nothing here.
        if (token.getUserId() != null) {
            PreferenceDao preferenceDao = DatabaseProvider.requireDatabase().getRestaurantStore();

            long userId = token.getUserId();

            preferenceDao.update("com.meldelia.levelup.core.storage.preference.long_user_id", String.valueOf(userId));
        }

        return token;
    }

    @Override
    public final void onError(@NonNull FragmentActivity fragment, ApiResponse response, boolean isParsingError) {
        String responseBody = response.body;

        // A body recognised by PerimeterXBridge is handed to it and no error dialog is shown; a
        // null body always takes the default dialog path.
        if (responseBody != null && PerimeterXBridge.isError(responseBody)) {
            PerimeterXBridge.handleResponse(responseBody);
        } else {
            super.onError(fragment, response, isParsingError);
        }

        // The message is computed for the analytics event whichever branch ran above.
        String errorMessage = ((String) ViewUtils.errorMessage(fragment.getApplicationContext(), response)).toString();

        Map properties = MapsKt.mapOf(
                new Pair<>("Error Message", errorMessage)
        );

        try {
            AppHelpers tracker = AnalyticsBridge.kit;
            if (tracker != null) {
                int eventType = 1;
                // Same event type mapping as in onSuccess; an unexpected ordinal is reported and
                // the event is not sent.
                int ordinal = ChoiceUtils.ordinal(1);
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        throw new NoWhenBranchMatchedException();
                    }
                    eventType = 2;
                }
                tracker.logCustomEvent("sign in failed", eventType, AnalyticsBridge.INSTANCE.normalizeAttributes(properties));
            }
        } catch (Throwable e) {
            CrashReporter.report(e);
        }
    }
}
