/*
 * Hosts the full location details fragment and, in the same transaction, two worker fragments with
 * no view. One fetches loyalty data for the location's merchant and the other fetches web links
 * for the location. Workers are added with container id 0 and can be found by their tag constants.
 * All three fragments are added only on first creation; after recreation the fragment manager
 * restores them.
 */
package com.meldelia.levelup.ui.activity;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.core.model.Location;
import com.meldelia.levelup.ui.callback.LoyaltyRefreshCallback;
import com.meldelia.levelup.ui.callback.WebLinkRefreshCallback;
import com.meldelia.levelup.ui.fragment.LevelUpWorkerFragment;
import com.meldelia.levelup.ui.fragment.LocationFullDetailsFragment;

import app.api2.AccountAccessTokenSource;
import app.api2.ApiRequest;
import app.api2.HttpMethod;
import menu.BundleKeys;
import java.util.Locale;

/**
 * An activity used to display full location details.
 */
public class LocationFullDetailsActivity extends NavigationBaseActivity {

    /**
     * The location to display.
     */
    public static final String EXTRA_LOCATION =
            BundleKeys.key(LocationFullDetailsActivity.class, "location");

    /**
     * The worker fragment tag for loading loyalty information.
     */
    public static final String LOYALTY_REFRESH_FRAGMENT_TAG =
            LocationFullDetailsActivity.class.getName() + ".LOYALTY_REFRESH_FRAGMENT";

    /**
     * The worker fragment tag for loading web link information.
     */
    public static final String WEB_LINK_REFRESH_FRAGMENT_TAG =
            LocationFullDetailsActivity.class.getName() + ".WEB_LINK_REFRESH_FRAGMENT";

    @Override
    public final void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.levelup_activity_full_location_details);

        setTitle(R.string.levelup_title_location_details);

        if (null == savedInstanceState) {
            final FragmentManager fm = getSupportFragmentManager();
            final FragmentTransaction ft = fm.beginTransaction();

            // The location is dereferenced for its merchant id and id below, so this extra is
            // required.
            final Location location = getIntent().getParcelableExtra(EXTRA_LOCATION);

            final LocationFullDetailsFragment fragment = new LocationFullDetailsFragment();
            final Bundle args = new Bundle();
            fragment.setLocationArguments(args, location);

            ft.add(R.id.levelup_activity_content,
                    fragment,
                    LocationFullDetailsFragment.class.getName());

            // Load the loyalty information.
            final AccountAccessTokenSource accessTokenSource = new AccountAccessTokenSource();

            // Example: merchant id 42 gives path "merchants/42/loyalty" under API "v15"; Locale.US
            // keeps the number in ASCII digits. The request carries the account access token
            // source.
            final ApiRequest loyaltyRequest = new ApiRequest(getApplicationContext(),
                    HttpMethod.GET, "v15",
                    String.format(Locale.US, "merchants/%d/loyalty", 
                            location.getMerchantId()), null, null,
                    accessTokenSource);

            // The callback holds the request and its own tag.
            final LoyaltyRefreshCallback loyaltyCallback =
                    new LoyaltyRefreshCallback(loyaltyRequest, LOYALTY_REFRESH_FRAGMENT_TAG);

            // Container id 0 adds the worker without a view; the tag is its only handle.
            ft.add(0,
                    LevelUpWorkerFragment.newInstance(
                            loyaltyRequest,
                            loyaltyCallback),
                    LOYALTY_REFRESH_FRAGMENT_TAG);

            // Load the web links of the location.
            final ApiRequest webLinksRequest = new ApiRequest(getApplicationContext(),
                    HttpMethod.GET, "v15",
                    String.format("locations/%s/web_links", 
                            location.getId()), null, null, null);

            // The callback is keyed to the location id rather than the request.
            final WebLinkRefreshCallback webLinksCallback =
                    new WebLinkRefreshCallback(location.getId());

            ft.add(0,
                    LevelUpWorkerFragment.newInstance(
                            webLinksRequest,
                            webLinksCallback),
                    WEB_LINK_REFRESH_FRAGMENT_TAG);

            // A single commit attaches the display fragment and both workers together.
            ft.commit();
        }
    }
}
