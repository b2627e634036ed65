package com.meldelia.levelup.ui.callback;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.meldelia.levelup.core.model.UserState;
import com.meldelia.levelup.core.model.factory.json.UserStateJsonFactory;
import com.meldelia.levelup.core.net.AbstractRequest;
import com.meldelia.levelup.core.net.ApiResponse;
import com.meldelia.levelup.ui.fragment.LevelUpWorkerFragment;

import app.campaign.UserStateDao;

import app.database.DatabaseProvider;

import org.json.JSONObject;

import org.json.JSONException;

/**
 * A callback that parses the user's state and stores it.
 */
public final class UserStateRefreshCallback extends
        AbstractRetryingRefreshCallback {

    /** This is a statically-initialized {@link android.os.Parcelable.Creator}.
     */
    public static final Creator<UserStateRefreshCallback> CREATOR =
            creatorFor(UserStateRefreshCallback.class);

    /** The ID of the user whose state to refresh. */
    public final long mUserId;

    /**
     * Constructor.
     *
     * @param request the {@link AbstractRequest} that we're using.
     * @param retryingFragmentTag the tag of the fragment that retried
     * @param userId the ID of the user
     */
    public UserStateRefreshCallback(@NonNull final AbstractRequest request,
            @NonNull final String retryingFragmentTag, final long userId) {
        super(request, retryingFragmentTag, true);
        // The user ID is given to the state factory in parseResponse and is parcelled after the
        // superclass fields.
        mUserId = userId;
    }

    /**
     * Parcelable Constructor.
     *
     * @param in the {@link android.os.Parcel} to read from.
     */
    public UserStateRefreshCallback(final Parcel in) {
        super(in);
        // The ID is read after the superclass fields, which matches the write order in
        // writeToParcel.
        mUserId = in.readLong();
    }

    @Override
    public final void writeToParcel(@NonNull final Parcel out, final int flags) {
        super.writeToParcel(out, flags);

        out.writeLong(mUserId);
    }

    @NonNull
    @Override
    public final Parcelable parseResponse(@NonNull final Context context,
            @NonNull final ApiResponse response) throws JSONException,
                    LevelUpWorkerFragment.UnProcessableResponseException {
        // The factory is built with the stored user ID for each parse, and no user ID comes from
        // the body.
        final UserStateJsonFactory factory = new UserStateJsonFactory(mUserId);
        final UserState state = factory.from(new JSONObject(response.body));

        final UserStateDao dao = DatabaseProvider.requireDatabase().getSettingsStore();

        // Only the campaign ID and five visit and progress values go to the dao; nothing else from
        // the parsed state is written here.
        dao.insertUserState(state.getCampaignId(),
                state.getCurrentCyclePercentComplete(),
                state.getCurrentCycleVisitNumber(),
                state.getNumQualifiedVisits(),
                state.getNumVisitsFromNextReward(),
                state.getVisitNumberOfNextReward());
        return state;
    }
}
