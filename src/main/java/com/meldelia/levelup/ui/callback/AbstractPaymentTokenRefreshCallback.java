/*
 * Parses a payment token from the response's JSON body, saves it through a transaction on the
 * database's merchant store, and returns it as the parsed result. A not-found unprocessable
 * response instead clears that same store. Both paths look up the store through
 * DatabaseProvider.requireDatabase() at call time, so no store reference is held between calls.
 */
package com.meldelia.levelup.ui.callback;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import app.api2.ErrorType;

import com.meldelia.levelup.core.model.PaymentToken;
import com.meldelia.levelup.core.model.factory.json.PaymentTokenJsonFactory;
import com.meldelia.levelup.core.net.AbstractRequest;
import com.meldelia.levelup.core.net.ApiResponse;
import com.meldelia.levelup.ui.fragment.LevelUpWorkerFragment;

import app.database.DatabaseProvider;

import org.json.JSONObject;

import app.zalvevel.TransactionAction;

import org.json.JSONException;

import app.campaign.PaymentTokenDao;

/**
 * Callback for refreshing a payment token.
 */
public abstract class AbstractPaymentTokenRefreshCallback
        extends AbstractRetryingRefreshCallback {

    /**
     * Parcelable constructor.
     *
     * @param in the parcel
     */
    public AbstractPaymentTokenRefreshCallback(@NonNull final Parcel in) {
        // All parcel reading is left to the parent, which restores the request, tag and retry
        // flag; this class adds no fields, so nothing more is read.
        super(in);
    }

    /**
     * Constructor.
     *
     * @param request This callback's request.
     * @param tag The request tag.
     */
    public AbstractPaymentTokenRefreshCallback(
            @NonNull final AbstractRequest request,
            @NonNull final String tag) {
        // Always marks the request as retryable, so any failure dialog the parent shows gets a
        // retry flag of true.
        super(request, tag, true);
    }

    @Override
    public final void onUnprocessable(@NonNull final ApiResponse result) {
        // Only the not-found error type clears the store; any other unprocessable error leaves
        // stored data as it is.
        if (ErrorType.ERROR_NOT_FOUND == result.errorType) {
            DatabaseProvider.requireDatabase().getMerchantStore().clear();
        }
    }

    @NonNull
    @Override
    @SuppressWarnings("checkstyle:RedundantModifier")
    public final Parcelable parseResponse(@NonNull final Context context,
            @NonNull final ApiResponse result) throws JSONException,
            LevelUpWorkerFragment.UnProcessableResponseException {
        // A null or malformed body makes the JSONObject constructor throw JSONException, which
        // propagates before anything is written.
        final PaymentToken token = new PaymentTokenJsonFactory().from(new JSONObject(result.data));
        final PaymentTokenDao paymentTokenStore =
                DatabaseProvider.requireDatabase().getMerchantStore();
        // The write happens inside parseResponse, so it completes before the token is returned.
        paymentTokenStore.transaction(false, new TransactionAction(paymentTokenStore, token, 1));
        return token;
    }
}
