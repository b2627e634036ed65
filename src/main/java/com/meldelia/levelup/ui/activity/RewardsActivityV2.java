/*
 * Shows the rewards screen as a ViewPager of fragments whose class names and tab titles come from
 * string-array resources, with action-bar tabs and pager kept on the same index in both
 * directions. On first creation it requests the white-label app record and starts a loader. When
 * constants load, the loader callbacks fetch details for a loyalty campaign and a status campaign;
 * when a display merchant id arrives, they fetch that merchant's loyalty. Each request runs
 * through a worker fragment with its own callback, and the loyalty callback stores its parsed
 * result in the local database without ever showing an error dialog.
 */
package com.meldelia.levelup.ui.activity;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentFactory;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.api2.AccountAccessTokenSource;
import app.api2.ApiKeyProvider;
import app.api2.ApiRequest;
import app.api2.HttpMethod;
import app.database.DatabaseProvider;
import org.json.JSONObject;
import androidx.loader.app.LoaderManager;
import modules.ModuleRegistry;
import app.ordering.RequestCodes;
import app.rewards2.ConstantsLoaderCallbacks;
import config.AppSettings;

import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.core.model.AppConstants;
import com.meldelia.levelup.core.model.Loyalty;
import com.meldelia.levelup.core.model.factory.json.LoyaltyJsonFactory;
import com.meldelia.levelup.core.net.AbstractRequest;
import com.meldelia.levelup.core.net.ApiResponse;
import com.meldelia.levelup.ui.callback.AbstractParcelableLevelUpWorkerCallback;
import com.meldelia.levelup.ui.callback.AbstractRetryingRefreshCallback;
import com.meldelia.levelup.ui.callback.AppConstantsRefreshCallback;
import com.meldelia.levelup.ui.callback.CampaignDetailsRefreshCallback;
import com.meldelia.levelup.ui.fragment.LevelUpWorkerFragment;

import menu.BundleKeys;

import java.util.HashMap;

import org.json.JSONException;
import java.util.Locale;

/**
 * Displays rewards.
 */
public class RewardsActivityV2 extends NavigationBaseActivity implements ActionBar.TabListener {

    /**
     * Loader id for the constants loader below, taken once from the shared request-code sequence
     * when the class is initialised.
     */
    public static final int loaderId = RequestCodes.nextRequestCode();

    /**
     * Kept as a field so onTabSelected can move the pager to the tapped tab.
     */
    public ViewPager mPager;

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.levelup_activity_rewards);
        setTitle(R.string.levelup_title_rewards);

        final ActionBar actionBar = getSupportActionBar();

        // Tabs mode is set before the loop below adds the tabs.
        actionBar.setNavigationMode(ActionBar.NAVIGATION_MODE_TABS);

        final TabPagerAdapter adapter =
                new TabPagerAdapter(getSupportFragmentManager(), this);

        mPager = (ViewPager) findViewById(R.id.pager);
        mPager.setAdapter(adapter);
        // Pager swipes update the selected tab, and tab taps update the pager through
        // onTabSelected, so both stay on the same position.
        mPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public final void onPageSelected(final int position) {
                actionBar.setSelectedNavigationItem(position);

                // The module registry is initialised whenever the page at the rewards-tab position
                // configured in resources becomes selected.
                if (position == getResources().getInteger(R.integer.levelup_rewards_tab_position)) {
                    ModuleRegistry.initialize();
                }
            }
        });

        // The registry is also initialised at creation, before any page change happens.
        if (getResources().getInteger(R.integer.levelup_rewards_tab_position)
                == getResources().getInteger(R.integer.levelup_rewards_tab_position)) {
            ModuleRegistry.initialize();
        }

        /*
         * Add a tab to the action bar for each page of the adapter.
         */
        for (int i = 0; i < adapter.mFragmentClasses.length; ++i) {
            // One tab per fragment class; mTabTitles is read with the same index, so it must hold
            // at least as many entries as mFragmentClasses.
            final ActionBar.Tab tab = actionBar.newTab();
            tab.setText(adapter.mTabTitles[i]);
            tab.setTabListener(this);

            // When the font resource yields no typeface, the tab keeps the plain title set by
            // setText.
            final Typeface tabbarFont =
                    androidx.core.content.res.ResourcesCompat.getFont(this, R.font.levelup_tabbar);
            if (tabbarFont != null) {
                // The custom view uses the action bar's tab text style, so only the typeface
                // differs from a default tab, and long titles are cut with an ellipsis at the end.
                final TextView text =
                        new TextView(
                                this,
                                null,
                                R.attr.actionBarTabTextStyle);
                text.setText(adapter.mTabTitles[i]);
                text.setEllipsize(TextUtils.TruncateAt.END);
                final LinearLayout.LayoutParams params =
                        new LinearLayout.LayoutParams(
                                ViewGroup.LayoutParams.WRAP_CONTENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT);
                params.gravity = Gravity.CENTER_VERTICAL;
                text.setLayoutParams(params);
                text.setTypeface(tabbarFont);
                tab.setCustomView(text);
            }

            actionBar.addTab(tab);
        }

        // Requests start only on first creation, not when the activity is recreated from saved
        // state.
        if (savedInstanceState == null) {
            /*
             * Load the app constants.
             */
            final AccountAccessTokenSource tokenSource = new AccountAccessTokenSource();
            final Context applicationContext = getApplicationContext();
            final String apiKey = ApiKeyProvider.getApiKey(this);
            // The app id is narrowed to int for the path; for id 42 the path becomes
            // white_label_apps/42, and the API key goes in the api_key query parameter.
            final int whiteLabelId = (int) AppSettings.getAppId(this);
            final HashMap<String, String> query = new HashMap<>();
            query.put("api_key", apiKey);
            final ApiRequest request = new ApiRequest(applicationContext, HttpMethod.GET, "v15",
                    String.format(Locale.US, "%s/%d", "white_label_apps", Integer.valueOf(whiteLabelId)),
                    query, null, tokenSource);
            // The callback's class name serves as the worker tag.
            final String tag = AppConstantsRefreshCallback.class.getName();
            final AppConstantsRefreshCallback appConstantsRefreshCallback =
                    new AppConstantsRefreshCallback(request, tag);
            LevelUpWorkerFragment.startWorker(getSupportFragmentManager(), request,
                    appConstantsRefreshCallback);

            // These loader callbacks drive the follow-up requests: onConstantsLoaded picks
            // campaigns to fetch, and onDisplayMerchantId fetches loyalty.
            LoaderManager.getInstance(this).initLoader(loaderId, null, new ConstantsLoaderCallbacks(this) {
                @Override
                public final void onConstantsLoaded(AppConstants appConstants) {
                    // load campaign details after AppConstants is loaded
                    if (appConstants.getCustomAttributes() != null) {
                        // Both loops below choose from this resource array, not from the
                        // constants, and nothing is requested when the custom attributes are null.
                        final String[] campaignRepresentations = RewardsActivityV2.this.getResources()
                                .getStringArray(
                                        R.array.levelup_rewards_campaign_representations);

                        Integer loyaltyCampaignId = null;
                        if (appConstants.getCustomAttributes().get("loyalty_campaign_id") != null) {
                            loyaltyCampaignId =
                                    Integer.valueOf(appConstants
                                            .getCustomAttributes().get("loyalty_campaign_id"));
                        }
                        // Keeps the last array entry that is one of the three loyalty
                        // representations; for the array [visit_based_loyalty_v1,
                        // raw_spend_based_status_v1, spend_based_loyalty_v1] it ends as
                        // spend_based_loyalty_v1.
                        String loyaltyCampaignRepresentation = null;
                        for (String representation : campaignRepresentations) {
                            if (!"item_based_loyalty_v1".equals(representation)
                                    && !"spend_based_loyalty_v1".equals(representation)
                                    && !"visit_based_loyalty_v1".equals(representation)
                            ) {
                                /*
                                 * We are now considering only those campaigns which have these representations.
                                 */
                                continue;
                            }
                            loyaltyCampaignRepresentation = representation;
                        }
                        // Loyalty details are requested only when both the campaign id attribute
                        // and a matching representation exist.
                        if (loyaltyCampaignId != null && loyaltyCampaignRepresentation != null) {
                            loadCampaignDetails(loyaltyCampaignId, loyaltyCampaignRepresentation);
                        }

                        Integer statusCampaignId = null;
                        if (appConstants.getCustomAttributes().get("status_campaign_id") != null) {
                            statusCampaignId =
                                    Integer.valueOf(appConstants
                                            .getCustomAttributes().get("status_campaign_id"));
                        }
                        // Same selection for the two status representations; with the example
                        // array above it ends as raw_spend_based_status_v1.
                        String statusCampaignRepresentation = null;
                        for (String representation : campaignRepresentations) {
                            if (!"raw_spend_based_status_v1".equals(representation)
                                    && !"raw_visit_based_status_v1".equals(representation)
                            ) {
                                /*
                                 * We are now considering only those campaigns which have these representations.
                                 */
                                continue;
                            }
                            statusCampaignRepresentation = representation;
                        }
                        if (statusCampaignId != null && statusCampaignRepresentation != null) {
                            loadCampaignDetails(statusCampaignId, statusCampaignRepresentation);
                        }
                    }
                }

                @Override
                public final void onDisplayMerchantId(int displayMerchantId) {
                    final NoNetworkErrorLoyaltyRefreshCallback callback;
                    final AccountAccessTokenSource tokenSource = new AccountAccessTokenSource();
                    // For merchant id 5 the path is merchants/5/loyalty; unlike the app request,
                    // no query map is sent.
                    final ApiRequest request =
                            new ApiRequest(RewardsActivityV2.this.getApplicationContext(), HttpMethod.GET,
                                    "v15",
                                    String.format(Locale.US, "merchants/%d/loyalty", (long) displayMerchantId),
                                    null, null, tokenSource);
                    final String tag = NoNetworkErrorLoyaltyRefreshCallback.class.getName();
                    callback = new NoNetworkErrorLoyaltyRefreshCallback(request, tag);
                    // Like loadCampaignDetails, this uses the state-loss variant of startWorker,
                    // because the start comes from a loader callback rather than from onCreate.
                    LevelUpWorkerFragment.startWorkerAllowingStateLoss(
                            RewardsActivityV2.this.getSupportFragmentManager(), request, callback);
                }
            });
        }
    }

    /**
     * Requests one campaign's details in the given representation; for campaign 7 and
     * spend_based_loyalty_v1 the path is campaigns/7/spend_based_loyalty_v1.
     */
    public final void loadCampaignDetails(long campaignId, String campaignRepresentationKey) {
        final CampaignDetailsRefreshCallback callback;
        final AccountAccessTokenSource tokenSource = new AccountAccessTokenSource();
        final ApiRequest request = new ApiRequest(getApplicationContext(), HttpMethod.GET, "v15",
                String.format(Locale.US, "campaigns/%d/%s", Long.valueOf(campaignId), campaignRepresentationKey),
                null, null, tokenSource);
        // The tag joins class name, id and representation, for example
        // ...CampaignDetailsRefreshCallback_7_spend_based_loyalty_v1, so the loyalty and status
        // requests get different tags.
        final String tag = String.format("%s_%s_%s", CampaignDetailsRefreshCallback.class.getName(), campaignId, campaignRepresentationKey);
        callback = new CampaignDetailsRefreshCallback(request, tag, campaignId, campaignRepresentationKey);
        LevelUpWorkerFragment.startWorkerAllowingStateLoss(getSupportFragmentManager(), request,
                callback);
    }

    @Override
    public final void onTabUnselected(final ActionBar.Tab tab, final androidx.fragment.app.FragmentTransaction ft) {
        // No action needed.
    }

    @Override
    public final void onTabReselected(final ActionBar.Tab tab, final androidx.fragment.app.FragmentTransaction ft) {
        // No action needed.
    }

    @Override
    public final void onTabSelected(final ActionBar.Tab tab, final androidx.fragment.app.FragmentTransaction ft) {
        // Tab positions match pager positions because the tabs were added in adapter order.
        mPager.setCurrentItem(tab.getPosition());
    }

    /**
     * Tab pager adapter.
     */
    public static final class TabPagerAdapter
            extends FragmentPagerAdapter {
        public final String[] mFragmentClasses;
        /**
         * Holds the fragment manager's FragmentFactory, which getItem uses to create pages.
         */
        public final FragmentFactory mFragmentManager;
        public final String[] mTabTitles;

        /**
         * Instantiates a new tab pager adapter.
         *
         * @param fragmentManager the fragment manager
         * @param context the context
         */
        public TabPagerAdapter(final FragmentManager fragmentManager,
                final Context context) {
            super(fragmentManager);

            mFragmentClasses = context.getResources().getStringArray(R.array.rewards_fragment_classes);
            mFragmentManager = fragmentManager.getFragmentFactory();
            mTabTitles = context.getResources().getStringArray(R.array.rewards_tab_titles);
        }

        @Override
        public final Fragment getItem(final int position) {
            // Instantiates the class named at this position with the adapter's class loader; a
            // name that is not a loadable Fragment class fails here.
            return mFragmentManager.instantiate(
                    TabPagerAdapter.class.getClassLoader(),
                    mFragmentClasses[position]);
        }

        @Override
        public final int getCount() {
            // The page count comes only from the class array; titles are read at the same
            // positions.
            return mFragmentClasses.length;
        }

        @Override
        public final CharSequence getPageTitle(final int position) {
            return mTabTitles[position];
        }
    }

    /**
     * Worker callback for the merchant loyalty request; it parses the response, stores the result
     * and never shows an error dialog.
     */
    public static final class NoNetworkErrorLoyaltyRefreshCallback
            extends AbstractRetryingRefreshCallback {

        /**
         * This creator and the Parcel constructor below let the callback be rebuilt from a parcel.
         */
        public static final Parcelable.Creator<NoNetworkErrorLoyaltyRefreshCallback> CREATOR =
                AbstractParcelableLevelUpWorkerCallback.creatorFor(
                        NoNetworkErrorLoyaltyRefreshCallback.class);

        public NoNetworkErrorLoyaltyRefreshCallback(final AbstractRequest request,
                final String tag) {
            super(request, tag, true);
        }

        @Override
        public final Parcelable parseResponse(final Context context,
                final ApiResponse apiResponse)
                throws JSONException, LevelUpWorkerFragment.UnProcessableResponseException {
            final LoyaltyJsonFactory factory = new LoyaltyJsonFactory();

            // The body must be a JSON object; otherwise JSONObject throws JSONException, which
            // parseResponse declares.
            final Loyalty loyalty = factory.from(new JSONObject(apiResponse.body));

            // The loyalty is saved to the database's loyalty store before it is returned as the
            // parcelable result.
            app.database.EntitySaver.saveLoyalty(DatabaseProvider.requireDatabase().getLoyaltyStore(), loyalty);

            return loyalty;
        }

        @Override
        public final boolean shouldShowErrorDialog(final ApiResponse result) {
            // Returning false keeps failures of this background refresh silent.
            return false;
        }

        public NoNetworkErrorLoyaltyRefreshCallback(final Parcel in) {
            super(in);
        }
    }
}
