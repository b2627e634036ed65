/*
 * Shows the settings screen and, only on first creation, starts a worker that GETs the current
 * user from the "users" endpoint under "v15" with the account token, handing the result to
 * UserRefreshCallback. Lock-state changes are ignored.
 */
package com.meldelia.levelup.ui.activity;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import app.api2.AccountAccessTokenSource;
import app.api2.ApiRequest;
import app.api2.HttpMethod;
import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.ui.callback.UserRefreshCallback;
import com.meldelia.levelup.ui.fragment.LevelUpWorkerFragment;

/**
 * An activity for changing settings.
 */
public class SettingsActivity extends AbstractSecureLevelUpActivity {

    @Override
    public final void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.levelup_activity_settings);

        setTitle(R.string.levelup_title_settings);

        // On recreation no new worker is started, so a rotation does not fetch the user again.
        if (savedInstanceState == null) {
            // Fetch the current user.
            final Context applicationContext = getApplicationContext();
            final FragmentManager fm = getSupportFragmentManager();
            final AccountAccessTokenSource tokenSource = new AccountAccessTokenSource();
            final ApiRequest request =
                    new ApiRequest(applicationContext.getApplicationContext(), HttpMethod.GET,
                            "v15", "users", null, null, tokenSource);
            // The callback gets its own class name as the second argument.
            LevelUpWorkerFragment.startWorker(fm, request,
                    new UserRefreshCallback(request, UserRefreshCallback.class.getName()));
        }
    }

    /**
     * The secure base activity's lock hook is deliberately a no-op on this screen.
     */
    @Override
    public final void onLockStateChanged(final boolean isLocked) {
        // Do nothing.
    }

}
