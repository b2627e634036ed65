/*
 * Extends the profile screen so the user can also pick a favorite location, using its own fragment
 * and layout. On each creation it builds a GET request for this app's locations and starts a
 * worker, reusing the callback of a worker already registered under LocationListRefreshCallback's
 * class name, or else a new one created with the current date. Profile edits are still submitted
 * through UserProfileActivity.UserSubmitCallback.
 */
package com.meldelia.levelup.ui.activity;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import app.api2.AccountAccessTokenSource;
import app.api2.ApiRequest;
import app.api2.HttpMethod;
import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.core.net.AbstractRequest;
import com.meldelia.levelup.ui.callback.LocationListRefreshCallback;
import com.meldelia.levelup.ui.fragment.AbstractUserInfoFavoriteLocationFragment;
import com.meldelia.levelup.ui.fragment.LevelUpWorkerFragment;

import config.AppSettings;

import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

/**
 * A variation on {@link UserProfileActivity} that also loads the app's locations for choosing a
 * favorite location.
 */
public class UserProfileFavoriteLocationActivity extends UserProfileActivity {

    /** A concrete fragment implementation for {@link AbstractUserInfoFavoriteLocationFragment}. */
    public static final class UserProfileFragmentImpl extends AbstractUserInfoFavoriteLocationFragment {

        @Override
        public final int getLayoutResId() {
            return R.layout.levelup_fragment_user_profile_favorite_location;
        }

        @NonNull
        @Override
        public final LevelUpWorkerFragment<?> createWorkerFragment(@NonNull final AbstractRequest request) {
            // Reuses the parent's submit callback, so a successful save also finishes with
            // RESULT_OK here.
            return LevelUpWorkerFragment.newInstance(request,
                    new UserProfileActivity.UserSubmitCallback());
        }
    }

    @Override
    public final void onCreate(@Nullable final Bundle savedInstanceState) {
        // The parent sets its own layout and title here; both are replaced further down by this
        // activity's layout and the same title.
        super.onCreate(savedInstanceState);

        final AccountAccessTokenSource tokenSource = new AccountAccessTokenSource();

        // Example: an app id of 42 produces the path "apps/42/locations"; Locale.US keeps the
        // digits in ASCII form.
        final long appId = AppSettings.getAppId(this);

        // Unlike the other requests in these activities, this one passes an empty map instead of
        // null as its fifth argument.
        final ApiRequest request =
                new ApiRequest(getApplicationContext().getApplicationContext(), HttpMethod.GET,
                        "v15", String.format(Locale.US, "apps/%d/locations", appId),
                        new HashMap<String, String>(), null, tokenSource);

        final FragmentManager fm = getSupportFragmentManager();

        // Reuse the callback of an already running worker, if there is one.
        final LevelUpWorkerFragment existingWorker =
                (LevelUpWorkerFragment) fm.findFragmentByTag(LocationListRefreshCallback.class.getName());

        LevelUpWorkerFragment.startWorker(fm, request,
                existingWorker != null ? (LocationListRefreshCallback) existingWorker.getCallback()
                        : new LocationListRefreshCallback(new Date()));

        // The layout is set after the worker is started, replacing the one set by the parent's
        // onCreate.
        setContentView(R.layout.levelup_activity_user_profile_favorite_location);

        setTitle(R.string.levelup_title_user_profile);
    }
}
