/*
 * Shows the rewards screen as action-bar tabs backed by a ViewPager, whose pages are created by
 * class name from a string array resource. Tabs and pages drive each other: selecting a tab moves
 * the pager to that page, and changing the page selects the matching tab. Reaching the page whose
 * index is set by levelup_rewards_tab_position also calls ModuleRegistry.initialize. On a fresh
 * start, a non-zero visit-based loyalty campaign id starts two workers, one for the campaign and
 * one for the user's state in it. On every start, a loader reports a merchant id, and a non-zero
 * id restarts the merchant loyalty request.
 */
package com.meldelia.levelup.ui.activity;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentFactory;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.api2.AccountAccessTokenSource;
import app.api2.ApiRequest;
import app.api2.HttpMethod;
import app.ordering.RequestCodes;
import app.rewards2.ConstantsLoaderCallbacks;

import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.ui.callback.CampaignV15RefreshCallback;
import com.meldelia.levelup.ui.callback.LoyaltyRefreshCallback;
import com.meldelia.levelup.ui.callback.UserStateRefreshCallback;
import com.meldelia.levelup.ui.fragment.LevelUpWorkerFragment;

import menu.BundleKeys;

import modules.ModuleRegistry;

import androidx.loader.app.LoaderManager;
import java.util.Locale;

/**
 * An activity that displays the rewards tabs.
 */
public class RewardsActivity
        extends NavigationBaseActivity
        implements ActionBar.TabListener {

    /**
     * The {@link ViewPager} used to keep track of the current pager page.
     */
    public ViewPager mPager;

    /**
     * A loyalty service availability request id.
     */
    public static final int loyaltyLoaderId = RequestCodes.nextRequestCode();

    @Override
    public final void onCreate(@Nullable final Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.levelup_activity_rewards);
        setTitle(R.string.levelup_title_rewards);

        @Nullable final ActionBar actionBar = getSupportActionBar();

        // Tab navigation mode is needed before tabs are added in the loop below, or they are not
        // shown as tabs.
        actionBar.setNavigationMode(ActionBar.NAVIGATION_MODE_TABS);

        // The adapter reads the fragment class names and tab titles from two array resources. The
        // titles array must have at least as many entries as the class names array, because tabs
        // and titles are indexed by the same position.
        final RewardsPagerAdapter rewardsPagerAdapter = new RewardsPagerAdapter(
                getSupportFragmentManager(), this);

        mPager = (ViewPager) findViewById(R.id.pager);
        mPager.setAdapter(rewardsPagerAdapter);

        // Keeps the action bar tab in step with swipes. The selected tab then calls onTabSelected,
        // which sets the pager to the same position.
        mPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {

            @Override
            public final void onPageSelected(final int position) {
                actionBar.setSelectedNavigationItem(position);

                // The integer resource picks the rewards page by index; a value of 2 means
                // initialization runs when the third page is selected.
                if (position == getResources().getInteger(R.integer.levelup_rewards_tab_position)) {
                    ModuleRegistry.initialize();
                }
            }
        });

        // If the tab is the first one, call this here too.
        if (0 == getResources().getInteger(R.integer.levelup_rewards_tab_position)) {
            // The pager starts on page 0 without firing onPageSelected, so this is the only place
            // initialization happens when the rewards page is first.
            ModuleRegistry.initialize();
        }

        // Tab count comes from the class names array, so there is one tab per fragment class,
        // added in adapter order.
        final int tabCount = rewardsPagerAdapter.fragmentClassNames.length;

        for (int i = 0; i < tabCount; i++) {

            final ActionBar.Tab tab = actionBar.newTab();

            tab.setText(rewardsPagerAdapter.tabTitles[i]);
            tab.setTabListener(this);

            // The font is resolved on every iteration. When it comes back null, the tab keeps the
            // default text set above instead of a custom view.
            final Typeface fontFace = androidx.core.content.res.ResourcesCompat.getFont(this, R.font.levelup_tabbar);
            if (fontFace != null) {

                // The custom title view uses the action bar tab text style. It is ellipsized at
                // the end, vertically centered, and given the tab bar font, so long titles are cut
                // off rather than wrapped.
                final TextView titleTextView = new TextView(this, null, R.attr.actionBarTabTextStyle);
                titleTextView.setText(rewardsPagerAdapter.tabTitles[i]);
                titleTextView.setEllipsize(TextUtils.TruncateAt.END);
                final LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                layoutParams.gravity = Gravity.CENTER_VERTICAL;
                titleTextView.setLayoutParams(layoutParams);
                titleTextView.setTypeface(fontFace);
                tab.setCustomView(titleTextView);
            }

            actionBar.addTab(tab);
        }

        // Only a fresh start launches the campaign requests; after recreation they are not started
        // again.
        if (null == savedInstanceState) {
            final long campaignId;

            // The integer resource is widened to a long, and 0 means no visit-based campaign is
            // set, so both requests are skipped.
            campaignId = getResources()
                    .getInteger(R.integer.levelup_visit_based_loyalty_campaign_id);

            if (0 != campaignId) {
                final AccountAccessTokenSource campaignTokenSource = new AccountAccessTokenSource();
                final Context applicationContext = getApplicationContext();
                final HttpMethod method = HttpMethod.GET;
                // Both requests use GET on v15. Campaign id 12 gives "campaigns/12" here and
                // "campaigns/12/user_state" for the user state request below.
                final ApiRequest campaignRequest = new ApiRequest(applicationContext, method,
                        "v15", String.format(Locale.US, "%s/%d", "campaigns", Long.valueOf(campaignId)), null, null,
                        campaignTokenSource);
                final CampaignV15RefreshCallback campaignCallback = new CampaignV15RefreshCallback(
                        campaignRequest, CampaignV15RefreshCallback.class.getName());
                LevelUpWorkerFragment.startWorker(getSupportFragmentManager(), campaignRequest,
                        campaignCallback);

                final AccountAccessTokenSource userStateTokenSource = new AccountAccessTokenSource();
                final Context userStateContext = getApplicationContext();
                final ApiRequest userStateRequest = new ApiRequest(userStateContext, method,
                        "v15", String.format(Locale.US, "%s/%d/%s", "campaigns", Long.valueOf(campaignId), 
                        "user_state"), null, null, userStateTokenSource);
                // The user state callback also receives the campaign id along with the request and
                // its tag.
                final UserStateRefreshCallback userStateCallback = new UserStateRefreshCallback(
                        userStateRequest, UserStateRefreshCallback.class.getName(), campaignId);
                LevelUpWorkerFragment.startWorker(getSupportFragmentManager(), userStateRequest,
                        userStateCallback);
            }
        }
    }

    @Override
    public final void onStart() {

        super.onStart();

        // initLoader reuses a loader already registered under loyaltyLoaderId rather than creating
        // a new one on each start.
        LoaderManager.getInstance(this).initLoader(loyaltyLoaderId, null,
                new ConstantsLoaderCallbacks(this) {

                    @Override
                    public final void onDisplayMerchantId(final int merchantId) {

                        // A merchant id of 0 is taken as none, and no loyalty request is made.
                        if (0 != merchantId) {
                            final NavigationBaseActivity activity = RewardsActivity.this;
                            final AccountAccessTokenSource tokenSource =
                                    new AccountAccessTokenSource();
                            final Context applicationContext = activity.getApplicationContext();
                            final HttpMethod method = HttpMethod.GET;
                            // The id is widened to a long for the %d format, so merchant id 5
                            // gives "merchants/5/loyalty".
                            final String path = String.format(Locale.US, "merchants/%d/loyalty", (long) merchantId);
                            final ApiRequest request = new ApiRequest(applicationContext, method,
                                    "v15", path, null, null, tokenSource);
                            final LoyaltyRefreshCallback callback = new LoyaltyRefreshCallback(
                                    request, LoyaltyRefreshCallback.class.getName());
                            // Unlike the requests in onCreate, this one goes through
                            // restartWorker, using the same tag as a worker from an earlier call.
                            LevelUpWorkerFragment.restartWorker(
                                    activity.getSupportFragmentManager(), request, callback);
                        }
                    }
                });

    }

    @Override
    public final void onTabReselected(final ActionBar.Tab tab, final androidx.fragment.app.FragmentTransaction transaction) {
        // no-op
    }

    @Override
    public final void onTabSelected(@NonNull final ActionBar.Tab tab, final androidx.fragment.app.FragmentTransaction transaction) {
        // Tab positions map one to one to pager pages because the tabs were added in adapter
        // order.
        mPager.setCurrentItem(tab.getPosition());
    }

    @Override
    public final void onTabUnselected(final ActionBar.Tab tab, final androidx.fragment.app.FragmentTransaction transaction) {
        // no-op
    }

    /**
     * PagerAdapter for the rewards fragments.
     */
    public static final class RewardsPagerAdapter extends
            FragmentPagerAdapter {

        /**
         * Class names of the tab fragments.
         */
        public final String[] fragmentClassNames;

        /**
         * Tab titles.
         */
        public final String[] tabTitles;

        /**
         * Factory used to instantiate the tab fragments.
         */
        public final FragmentFactory mFragmentFactory;

        /**
         * Constructor.
         *
         * @param fm      the {@link FragmentManager} used by all the fragments.
         * @param context the current {@link Context}.
         */
        public RewardsPagerAdapter(@NonNull final FragmentManager fm,
                                   @NonNull final Context context) {

            super(fm);

            // Class names come from the resource array, and their order sets both page order and
            // tab order.
            fragmentClassNames = context.getResources()
                    .getStringArray(R.array.rewards_fragment_classes);

            // Pages are created by the fragment manager's own factory, so any custom
            // FragmentFactory set on it is used for the tab fragments.
            mFragmentFactory = fm.getFragmentFactory();

            tabTitles = context.getResources().getStringArray(R.array.rewards_tab_titles);
        }

        @NonNull
        @Override
        public final Fragment getItem(final int position) {
            // The class name at this position must name a Fragment subclass the factory can
            // instantiate, or instantiate throws.
            final ClassLoader classLoader = RewardsPagerAdapter.class.getClassLoader();
            final String className = fragmentClassNames[position];
            return mFragmentFactory.instantiate(classLoader, className);
        }

        @Override
        public final int getCount() {
            // The page count matches the tab count built in onCreate, since both use the class
            // names array length.
            return fragmentClassNames.length;
        }

        @NonNull
        @Override
        public final CharSequence getPageTitle(final int position) {
            // Titles come from the same positions as the tab texts set in onCreate.
            return tabTitles[position];
        }
    }
}
