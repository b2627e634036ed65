package com.meldelia.levelup.ui.fragment.navigation;

import android.content.Context;

import java.util.Locale;


import com.meldelia.levelup.ui.fragment.LevelUpWorkerFragment;

import app.api2.ApiRequest;
import app.api2.BlockingAccessTokenSource;
import app.api2.HttpMethod;
import app.rewards2.ConstantsLoaderCallbacks;
import androidx.loader.app.LoaderManager;

/**
 * {@link ConstantsLoaderCallbacks} implementation that, once the merchant ID is known, starts the loyalty
 * loader and requests the merchant's loyalty from the API.
 */
public final class MerchantLoyaltyCallback extends ConstantsLoaderCallbacks {

    /**
     * The {@link NavigationListCreditFragment} with which this callback is associated.
     */
    public final NavigationListCreditFragment creditFragment;

    /**
     * Constructor.
     *
     * @param creditFragment the {@link NavigationListCreditFragment} with which this callback is associated.
     * @param context a {@link Context} for the underlying callbacks.
     */
    public MerchantLoyaltyCallback(final NavigationListCreditFragment creditFragment, final Context context) {
        super(context);
        this.creditFragment = creditFragment;
    }

    @Override
    public final void onDisplayMerchantId(final int merchantId) {
        // Loaders are scoped to the credit fragment, so they follow that fragment's lifecycle, not
        // this callback's.
        final LoaderManager loaderManager = LoaderManager.getInstance(creditFragment);

        // The loyalty loader is started as well as the network request below, so a Loyalty it
        // loads can show before the response arrives.
        loaderManager.restartLoader(NavigationListCreditFragment.LOYALTY_LOADER_ID,
                null,
                creditFragment.new CreditLoaderCallbacks(merchantId));

        final Context context = creditFragment.requireContext();
        final BlockingAccessTokenSource tokenSource = new BlockingAccessTokenSource();
        // The request holds the application context, not the activity.
        final Context applicationContext = context.getApplicationContext();
        final HttpMethod method = HttpMethod.GET;
        final String path = String.format(Locale.US, "merchants/%d/loyalty", (long) merchantId);
        final ApiRequest request = new ApiRequest(applicationContext, method, "v15", path, null, null,
                tokenSource);
        final NavigationListCreditFragment.NoNetworkErrorLoyaltyRefreshCallback refreshCallback =
                new NavigationListCreditFragment.NoNetworkErrorLoyaltyRefreshCallback(
                        request,
                        NavigationListCreditFragment.NoNetworkErrorLoyaltyRefreshCallback.class
                                .getName());
        // The worker is started on the parent fragment manager. It allows state loss because this
        // callback can run after the host has saved its state.
        LevelUpWorkerFragment.startWorkerAllowingStateLoss(creditFragment.getParentFragmentManager(),
                request,
                refreshCallback);
    }
}
