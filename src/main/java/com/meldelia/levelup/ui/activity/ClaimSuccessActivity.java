/*
 * Shows the result of a successful claim. It needs a Claim in the claimExtraKey extra and finishes
 * right away if the extra is missing. On first creation it adds a ClaimSuccessFragment carrying
 * the claim as arguments. It also starts a worker that sends a GET for the claimed campaign and
 * reports to a CampaignRefreshCallback. After recreation neither step runs again.
 */
package com.meldelia.levelup.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;

import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.core.model.Claim;
import com.meldelia.levelup.ui.callback.CampaignRefreshCallback;
import com.meldelia.levelup.ui.fragment.ClaimSuccessFragment;
import com.meldelia.levelup.ui.fragment.LevelUpWorkerFragment;

import app.api2.AccountAccessTokenSource;
import app.api2.ApiRequest;
import app.api2.HttpMethod;

import menu.BundleKeys;
import java.util.Locale;

/**
 * A {@link NavigationBaseActivity} that displays the result of a
 * successful claim. The {@link Claim} object is passed to this activity via an Intent.
 */
public class ClaimSuccessActivity extends NavigationBaseActivity {
    /**
     * (Required) Extra whose value is the {@link Claim} sent from the activity that
     * handled the result.
     */
    public static final String claimExtraKey = BundleKeys.key(ClaimSuccessActivity.class,
            "claim");

    @Override
    public final void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.levelup_activity_claim_success);
        setTitle(R.string.levelup_title_claim_success);

        final Intent i = getIntent();
        final Claim extra = i.getParcelableExtra(claimExtraKey);

        // Without a claim there is nothing to show, so the activity closes before adding any
        // fragment.
        if (extra == null) {
            finish();
        } else if (savedInstanceState == null) {
            /*
             * No saved instance state == creation. Add the content fragment and retrieve an
             * updated campaign.
             */
            final FragmentManager fm = getSupportFragmentManager();
            final ClaimSuccessFragment fragment = new ClaimSuccessFragment();
            final Bundle args = new Bundle();

            // The claim is put into the new argument bundle through the fragment's own helper.
            fragment.setClaimArguments(args, extra);

            final FragmentTransaction ft = fm.beginTransaction();
            // The fragment goes into the layout's content container under its class name as the
            // tag.
            ft.add(
                    R.id.levelup_activity_content,
                    fragment,
                    ClaimSuccessFragment.class.getName()
                    );
            ft.commit();

            /*
             * Refresh the claimed campaign.
             */
            final Context appContext = getApplicationContext();
            final AccountAccessTokenSource accountAccessTokenSource =
                    new AccountAccessTokenSource();
            final Context applicationContext = appContext.getApplicationContext();
            // The claim's campaign ID is cast to int for the request path; campaign 12 gives
            // "campaigns/12" on API version "v14".
            final int campaignId = (int) extra.getCampaignId();
            final ApiRequest request = new ApiRequest(applicationContext,
                    HttpMethod.GET,
                    "v14",
                    String.format(Locale.US, "campaigns/%d", campaignId),
                    null,
                    null,
                    accountAccessTokenSource);

            final CampaignRefreshCallback callback = new CampaignRefreshCallback(
                    request,
                    CampaignRefreshCallback.class.getName());
            // The refresh runs in a worker fragment managed by the same fragment manager that
            // holds the content fragment.
            LevelUpWorkerFragment.startWorker(fm, request, callback);
        }
    }
}
