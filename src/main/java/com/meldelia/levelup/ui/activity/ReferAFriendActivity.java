/*
 * Shows the refer-a-friend screen and, on a fresh start only, fetches the campaign whose id is
 * read from the levelup_refer_a_friend_campaign_id integer resource. The fetch is a GET to
 * campaigns/<id> on API version v14 with an account token source. It runs through a
 * LevelUpWorkerFragment, and a CampaignRefreshCallback handles the result.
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
import com.meldelia.levelup.ui.callback.CampaignRefreshCallback;
import com.meldelia.levelup.ui.fragment.LevelUpWorkerFragment;
import java.util.Locale;

/**
 * Activity for the refer-a-friend campaign.
 */
public class ReferAFriendActivity extends NavigationBaseActivity {

    @Override
    public final void onCreate(@Nullable final Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.levelup_activity_refer_a_friend);
        setTitle(R.string.levelup_title_refer_a_friend);

        // Skipped when state is being restored, so recreating the activity, for example on
        // rotation, does not start the campaign fetch a second time.
        if (null == savedInstanceState) {
            final Context applicationContext = getApplicationContext();
            final FragmentManager fragmentManager = getSupportFragmentManager();
            final int campaignId = applicationContext.getResources()
                    .getInteger(R.integer.levelup_refer_a_friend_campaign_id);
            final AccountAccessTokenSource tokenSource = new AccountAccessTokenSource();
            // Locale.US keeps the id in ASCII digits, so campaign id 42 gives the path
            // "campaigns/42".
            final ApiRequest request = new ApiRequest(applicationContext.getApplicationContext(),
                    HttpMethod.GET, "v14", String.format(Locale.US, "campaigns/%d", Integer.valueOf(campaignId)),
                    null, null, tokenSource);
            LevelUpWorkerFragment.startWorker(fragmentManager, request,
                    new CampaignRefreshCallback(request, CampaignRefreshCallback.class.getName()));
        }
    }
}
