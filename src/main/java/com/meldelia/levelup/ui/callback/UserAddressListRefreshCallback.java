/*
 * Parses a list of user addresses and saves it through a transaction on the address store. A null
 * body is turned into an unprocessable-response error tagged ERROR_PARSING before any parsing is
 * tried. The parsed list is returned as the result.
 */
package com.meldelia.levelup.ui.callback;

import app.refresh.UserAddressListRefreshAction;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.meldelia.levelup.core.model.UserAddressList;
import com.meldelia.levelup.core.model.factory.json.UserAddressJsonFactory;
import com.meldelia.levelup.core.net.ApiResponse;
import com.meldelia.levelup.ui.fragment.LevelUpWorkerFragment;

import app.campaign.UserAddressStore;

import app.database.DatabaseProvider;

import org.json.JSONException;

import app.api2.ErrorType;

/**
 * Gets a list of user addresses and saves them.
 */
public class UserAddressListRefreshCallback extends
        AbstractRetryingRefreshCallback {

    /** This is a statically-initialized {@link android.os.Parcelable.Creator}.
     */
    public static final Creator<
            UserAddressListRefreshCallback> CREATOR =
            creatorFor(UserAddressListRefreshCallback.class);

    /**
     * Parcelable Constructor.
     *
     * @param in the {@link android.os.Parcel} to read from.
     */
    public UserAddressListRefreshCallback(final Parcel in) {
        super(in);
    }

    @NonNull
    @Override
    public final Parcelable parseResponse(@NonNull final Context context,
            @NonNull final ApiResponse response) throws JSONException,
                    LevelUpWorkerFragment.UnProcessableResponseException {

        // The null-body error wraps the response in a new ApiResponse with ERROR_PARSING, so
        // callers see a parsing status instead of the original one.
        if (null == response.body) {
            throw new LevelUpWorkerFragment.UnProcessableResponseException(
                    new ApiResponse(ErrorType.ERROR_PARSING, response),
                    null);
        }

        final UserAddressJsonFactory factory =
                new UserAddressJsonFactory();
        // The raw body string goes to the factory as is; a JSONException from it reaches the
        // caller.
        final UserAddressList userAddressList = new UserAddressList(
                factory.fromList(response.body));

        UserAddressStore dao = DatabaseProvider.requireDatabase()
                .getAddressStore();
        // The store and list are handed to UserAddressListRefreshAction, which runs inside the
        // address store's transaction.
        dao.transaction(false,
                new UserAddressListRefreshAction(dao,
                        userAddressList));

        return userAddressList;
    }
}
