/*
 * Abstract loader callbacks that check payment state with a PaymentStateLoader and request a
 * payment token when the subclass asks for one. Each load that finishes while shouldRequestToken()
 * is true calls onTokenRequired() if the loaded state is true. It then sends a GET to the
 * payment_token endpoint through executeRequest, authorized with the account access token.
 */
package app.rewards2;

import android.content.Context;
import android.os.Bundle;

import app.api2.AccountAccessTokenSource;
import app.api2.ApiRequest;
import app.api2.HttpMethod;

import app.loader.PaymentStateLoader;

import com.meldelia.levelup.core.net.AbstractRequest;

public abstract class PaymentTokenLoaderCallbacks implements androidx.loader.app.LoaderManager.LoaderCallbacks<Boolean> {
    public final Context context;
    /**
     * Example: loads finishing with true, true, then a reset, then true again call onTokenRequired
     * three times but send the token request only twice.
     */
    public boolean tokenRequested;

    public PaymentTokenLoaderCallbacks(Context context) {
        this.context = context;
    }

    public abstract void executeRequest(AbstractRequest abstractRequest);

    @Override
    public final void onLoadFinished(androidx.loader.content.Loader<Boolean> loader, Boolean bool) {
        Boolean bool2 = bool;
        int id = loader.getId();
        if (shouldRequestToken()) {
            // A null result counts as false here.
            if (bool2 != null && bool2.booleanValue()) {
                onTokenRequired();
            }
            // The payment token is requested only once until the loader is reset.
            if (!this.tokenRequested) {
                this.tokenRequested = true;
                Context context = this.context;
                AccountAccessTokenSource accountAccessTokenSource = new AccountAccessTokenSource();
                Context applicationContext = context.getApplicationContext();
                executeRequest(new ApiRequest(applicationContext, HttpMethod.GET, "v15", "payment_token", null, null, accountAccessTokenSource));
            }
        }
    }

    @Override
    public final androidx.loader.content.Loader<Boolean> onCreateLoader(int id, Bundle bundle) {
        return new PaymentStateLoader(this.context);
    }

    @Override
    public final void onLoaderReset(androidx.loader.content.Loader<Boolean> loader) {
        this.tokenRequested = false;
    }

    public abstract void onTokenRequired();

    public abstract boolean shouldRequestToken();
}
