/*
 * Parses application constants from a response body, saves them to the database's account store
 * and returns them. When the body is null it returns null and saves nothing. Its CREATOR is built
 * by reflection, which looks up the Parcel constructor when the class initializes and throws if
 * that constructor is missing or not public.
 */
package com.meldelia.levelup.ui.callback;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meldelia.levelup.core.model.AppConstants;
import com.meldelia.levelup.core.model.factory.json.AppConstantsJsonFactory;
import com.meldelia.levelup.core.net.AbstractRequest;
import com.meldelia.levelup.core.net.ApiResponse;
import com.meldelia.levelup.ui.fragment.LevelUpWorkerFragment;

import app.database.DatabaseProvider;

import org.json.JSONException;

import app.refresh.ResponseHandler;

/**
 * A {@link ResponseHandler} that handles loading of {@link AppConstants}.
 */
public class AppConstantsRefreshCallback
        extends AbstractRetryingRefreshCallback {

    /**
     * Needed by {@link Parcelable}.
     */
    @NonNull
    public static final Parcelable.Creator<AppConstantsRefreshCallback> CREATOR
            = AbstractParcelableLevelUpWorkerCallback.creatorFor(
            AppConstantsRefreshCallback.class);

    /**
     * Create a new instance of {@link AppConstantsRefreshCallback}.
     *
     * @param request the request
     * @param tag the request tag
     */
    public AppConstantsRefreshCallback(@NonNull final AbstractRequest request,
                                       @NonNull final String tag) {
        super(request, tag, true);
    }

    @Nullable
    @Override
    public final Parcelable parseResponse(@NonNull final Context context,
                                          @NonNull final ApiResponse result)
            throws JSONException, LevelUpWorkerFragment.UnProcessableResponseException {
        final AppConstants appConstants;

        // Only a null body is skipped; an empty string is still passed to the factory.
        if (result.data != null) {
            appConstants = new AppConstantsJsonFactory().from(result.data);

            // Saving happens before the return, so the stored constants match this response by the
            // time the result is handed on.
            app.database.EntitySaver.saveAppConstants(DatabaseProvider.requireDatabase().getAccountStore(), appConstants);
        } else {
            appConstants = null;
        }

        return appConstants;
    }

    /**
     * Parcelable constructor.
     *
     * @param in the parcel.
     */
    public AppConstantsRefreshCallback(@NonNull final Parcel in) {
        // Reads only the parent's request, tag and retry flag, which matches the parent's
        // writeToParcel, since this class adds no fields.
        super(in);
    }
}
