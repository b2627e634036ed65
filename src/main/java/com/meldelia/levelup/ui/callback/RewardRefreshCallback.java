/*
 * Parses a reward list from a successful response and stores it in one transaction on the reward
 * store. A missing body is rejected as unprocessable before any parsing. The error dialog is
 * requested for every failed response.
 */
package com.meldelia.levelup.ui.callback;

import app.refresh.RewardRefreshAction;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.meldelia.levelup.core.model.RewardList;
import com.meldelia.levelup.core.model.factory.json.RewardJsonFactory;
import com.meldelia.levelup.core.net.AbstractRequest;
import com.meldelia.levelup.core.net.ApiResponse;
import com.meldelia.levelup.ui.fragment.LevelUpWorkerFragment;

import app.campaign.RewardStore;

import app.database.DatabaseProvider;

import org.json.JSONException;

/**
 * A callback that parses the user's rewards and stores them.
 */
public final class RewardRefreshCallback extends
        AbstractRetryingRefreshCallback {

    /** This is a statically-initialized {@link android.os.Parcelable.Creator}.
     */
    public static final Creator<RewardRefreshCallback> CREATOR =
            creatorFor(RewardRefreshCallback.class);

    /**
     * Constructor.
     *
     * @param request the {@link AbstractRequest} that we're using.
     * @param retryingFragmentTag the tag of the fragment that retried
     */
    public RewardRefreshCallback(@NonNull final AbstractRequest request,
            @NonNull final String retryingFragmentTag) {
        super(request, retryingFragmentTag, true);
    }

    /**
     * Parcelable Constructor.
     *
     * @param in the {@link android.os.Parcel} to read from.
     */
    public RewardRefreshCallback(final Parcel in) {
        super(in);
    }

    @NonNull
    @Override
    public final Parcelable parseResponse(@NonNull final Context context,
            @NonNull final ApiResponse response) throws JSONException,
                    LevelUpWorkerFragment.UnProcessableResponseException {
        // A null body is reported as unprocessable with the original response and no cause.
        if (null == response.body) {
            throw new LevelUpWorkerFragment.UnProcessableResponseException(response, null);
        }

        final RewardJsonFactory factory = new RewardJsonFactory();
        final RewardList rewardList;

        // The factory parses the raw body string directly; its exceptions are not caught here.
        rewardList = new RewardList(factory.fromList(response.body));

        RewardStore dao = DatabaseProvider.requireDatabase().getRewardStore();
        // The store and list are handed to RewardRefreshAction, which runs inside the store's
        // transaction.
        dao.transaction(false,
                new RewardRefreshAction(dao, rewardList));

        return rewardList;
    }

    @Override
    public final boolean shouldShowErrorDialog(
            @NonNull final ApiResponse response) {
        // Returns true for every response, whatever its status.
        return true;
    }
}
