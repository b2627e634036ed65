/*
 * Shows the user profile screen, whose fragment submits edits through a worker built with
 * UserSubmitCallback. The callback's parseResponse turns the response body into a User and saves
 * it to the database's receipt store. Its onSuccess ignores the object it receives and only
 * finishes the activity with RESULT_OK. Lock-state changes are ignored.
 */
package com.meldelia.levelup.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import app.database.DatabaseProvider;
import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.core.model.User;
import com.meldelia.levelup.core.model.factory.json.UserJsonFactory;
import com.meldelia.levelup.core.net.AbstractRequest;
import com.meldelia.levelup.core.net.ApiResponse;
import com.meldelia.levelup.ui.callback.AbstractParcelableLevelUpWorkerCallback;
import com.meldelia.levelup.ui.callback.AbstractSubmitRequestCallback;
import com.meldelia.levelup.ui.fragment.AbstractUserInfoFragment;
import com.meldelia.levelup.ui.fragment.LevelUpWorkerFragment;

import org.json.JSONObject;

import org.json.JSONException;

/**
 * Displays a user's profile information, and enables it to be updated.
 */
public class UserProfileActivity extends AbstractSecureLevelUpActivity {

    /** A request callback used when submitting user data. */
    public static final class UserSubmitCallback extends AbstractSubmitRequestCallback {

        /** Required by {@link Parcelable}. */
        public static final Parcelable.Creator<UserSubmitCallback> CREATOR =
                AbstractParcelableLevelUpWorkerCallback.creatorFor(UserSubmitCallback.class);

        /**
         * No-argument constructor used by createWorkerFragment when a new worker is built.
         */
        public UserSubmitCallback() {
        }

        /**
         * Parcel constructor used by CREATOR when the callback is rebuilt from a Parcel.
         */
        public UserSubmitCallback(@NonNull final Parcel source) {
            super(source);
        }

        @Override
        public final void onSuccess(@NonNull final FragmentActivity fragmentActivity,
                @NonNull final Parcelable responseBodyObject) {

            // The caller learns of the update through RESULT_OK; the saved User is not put in the
            // result.
            fragmentActivity.setResult(Activity.RESULT_OK);
            fragmentActivity.finish();
        }

        @Override
        public final Parcelable parseResponse(@NonNull final Context context,
                @NonNull final ApiResponse response) throws JSONException,
                LevelUpWorkerFragment.UnProcessableResponseException {
            final UserJsonFactory factory = new UserJsonFactory();

            // A body that is not a valid JSON object throws JSONException, which the method
            // declares.
            final User user =
                    factory.from(new JSONObject(response.responseBody));

            // The user is saved inside parsing, before onSuccess runs, so the stored copy is
            // already updated when the activity finishes.
            app.database.EntitySaver.saveUser(DatabaseProvider.requireDatabase().getReceiptStore(), user);

            return user;
        }

    }

    /** A concrete fragment implementation for {@link AbstractUserInfoFragment}. */
    public static final class UserProfileFragmentImpl extends AbstractUserInfoFragment {

        @Override
        public final int getLayoutResId() {
            return R.layout.levelup_fragment_user_profile;
        }

        @NonNull
        @Override
        public final LevelUpWorkerFragment<?> createWorkerFragment(@NonNull final AbstractRequest request) {
            // Each submission gets a fresh UserSubmitCallback, so success always finishes this
            // activity.
            return LevelUpWorkerFragment.newInstance(request, new UserSubmitCallback());
        }

    }

    @Override
    public void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.levelup_activity_user_profile);

        setTitle(R.string.levelup_title_user_profile);
    }

    /**
     * Lock-state changes are ignored on this screen.
     */
    @Override
    public final void onLockStateChanged(final boolean isLocked) {
        // Do nothing.
    }

}
