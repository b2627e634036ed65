package com.meldelia.levelup.ui.callback;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.meldelia.levelup.core.model.OrdersList;
import com.meldelia.levelup.core.model.factory.json.OrderJsonFactory;
import com.meldelia.levelup.core.net.AbstractRequest;
import com.meldelia.levelup.core.net.ApiResponse;
import com.meldelia.levelup.ui.fragment.LevelUpWorkerFragment;

import app.database.DatabaseProvider;

import org.json.JSONArray;

import org.json.JSONException;

import app.refresh.ResponseHandler;
import app.refresh.TransactionHistoryRefreshAction;

import app.campaign.OrderRemoteStore;

/**
 * A {@link ResponseHandler} that parses and saves the transaction history for a given user. This is
 * used to load the transaction history into the database.
 */
public abstract class AbstractTransactionHistoryRefreshCallback
        extends AbstractRetryingRefreshCallback {
    /**
     * Flag written to the parcel; always {@code false} for instances created by the request
     * constructor.
     */
    public final boolean reloadPending;

    /**
     * Create a new instance of {@link AbstractTransactionHistoryRefreshCallback}.
     *
     * @param request the request that initiates this request's transaction history loading.
     * @param tag           the tag.
     */
    public AbstractTransactionHistoryRefreshCallback(@NonNull final AbstractRequest request,
                                                     @NonNull final String tag) {
        super(request, tag, true);
        // Instances built from a request always start with the flag false. Only a parcelled copy
        // can carry a different value.
        reloadPending = false;
    }

    /**
     * Parcelable constructor: the parent fields, then the flag as writeToParcel wrote it.
     *
     * @param in the parcel.
     */
    public AbstractTransactionHistoryRefreshCallback(@NonNull final Parcel in) {
        super(in);
        reloadPending = in.readInt() != 0;
    }

    @Override
    public final void onSuccess(@NonNull final FragmentActivity activity,
                                @Nullable final Parcelable result) {
        final OrdersList ordersList = (OrdersList) result;
        onOrdersLoaded(activity);
    }

    @NonNull
    @Override
    public final Parcelable parseResponse(@NonNull final Context context,
                                          @NonNull final ApiResponse result)
            throws JSONException, LevelUpWorkerFragment.UnProcessableResponseException {
        final OrdersList ordersList;
        final String body = result.data;

        // A null or empty body yields an empty list and writes nothing, so the stored history is
        // left as it was.
        if (!TextUtils.isEmpty(body)) {
            ordersList = new OrdersList(
                    new OrderJsonFactory().fromList(new JSONArray(body)));

            final OrderRemoteStore orderStore = DatabaseProvider.requireDatabase().getIxleTraStore();
            // The parsed list and this callback are handed to the store action, so the database
            // write depends on a successful parse.
            orderStore.transaction(false,
                    new TransactionHistoryRefreshAction(this, orderStore, ordersList));

        } else {
            ordersList = new OrdersList();
        }

        return ordersList;
    }

    /**
     * To be implemented by callbacks; called when the orders have been loaded.
     *
     * @param activity the fragment activity
     */
    public abstract void onOrdersLoaded(@NonNull final FragmentActivity activity);

    @Override
    public void writeToParcel(@NonNull final Parcel dest, final int flags) {
        // The parent fields come first, then the flag as 1 or 0. A subclass's Parcel constructor
        // must read them back in this order.
        super.writeToParcel(dest, flags);
        dest.writeInt(reloadPending ? 1 : 0);
    }
}
