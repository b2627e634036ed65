package com.meldelia.levelup.ui.callback;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.fragment.app.FragmentActivity;

import menu.BundleKeys;
import app.campaign.RecentlyCompletedOrderService;
import app.database.DatabaseProvider;

import com.meldelia.levelup.core.model.CreditCard;
import com.meldelia.levelup.core.model.factory.json.CreditCardJsonFactory;
import com.meldelia.levelup.core.net.ApiResponse;
import com.meldelia.levelup.ui.fragment.LevelUpWorkerFragment;

import org.json.JSONException;

import org.json.JSONObject;

/**
 * Base logic to handle a credit card being created.
 */
public abstract class AbstractCreditCardCreateCallback extends AbstractSubmitRequestCallback {

    /**
     * Restore the callback from a parcel.
     */
    public AbstractCreditCardCreateCallback(final Parcel parcel) {
        super(parcel);
    }

    /**
     * Create a new callback to use with card creation.
     */
    public AbstractCreditCardCreateCallback() {
        super();
    }

    /**
     * Handle when the credit card was successfully created.
     *
     * @param fragment the calling fragment.
     * @param card the created card.
     */
    public abstract void onCreditCardCreated(FragmentActivity fragment, CreditCard card);

    @Override
    public final void onSuccess(final FragmentActivity fragment, final Parcelable result) {
        CreditCard creditCard = (CreditCard) result;
        // A null result is ignored, so subclasses only ever receive a card.
        if (creditCard != null) {
            onCreditCardCreated(fragment, creditCard);
        }
    }

    @Override
    public final Parcelable parseResponse(final Context context, final ApiResponse response)
            throws JSONException, LevelUpWorkerFragment.UnProcessableResponseException {

        // An IllegalArgumentException from parsing is wrapped as unprocessable so it follows the
        // error path. JSONException reaches the caller unchanged.
        try {
            CreditCard creditCard = new CreditCardJsonFactory().from(new JSONObject(response.body));

            // The service is refreshed before the card is saved through it.
            RecentlyCompletedOrderService service = DatabaseProvider.requireDatabase().getMenuStore();
            service.refresh();

            app.database.EntitySaver.saveCreditCard(service, creditCard);

            return creditCard;

        } catch (IllegalArgumentException e) {
            throw new LevelUpWorkerFragment.UnProcessableResponseException(response, e);
        }
    }
}
