/*
 * Shows the rewards available for the display merchant and lets the user pause or resume them.
 * onStart starts two loaders. One loads app constants and, once the merchant id arrives, stores it
 * and asks the server for fresh rewards, near the user's location when one can be found. The other
 * loads the reward list from RewardRequest and binds it to the adapter along with a count label.
 * Server requests run through LevelUpWorkerFragment with worker callbacks. A pause toggle from the
 * adapter reloads the list and sends a PUT whose parsed response is saved to the reward store.
 */
package com.meldelia.levelup.ui.fragment.rewards;

import android.app.Activity;
import android.content.Context;
import android.location.Location;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.location.LocationServices;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.core.model.Reward;
import com.meldelia.levelup.core.model.factory.json.RewardJsonFactory;
import com.meldelia.levelup.core.net.ApiResponse;
import com.meldelia.levelup.ui.callback.AbstractParcelableLevelUpWorkerCallback;
import com.meldelia.levelup.ui.callback.AbstractSubmitRequestCallback;
import com.meldelia.levelup.ui.callback.RewardRefreshCallback;
import com.meldelia.levelup.ui.fragment.AbstractContentFragment;
import com.meldelia.levelup.ui.fragment.LevelUpWorkerFragment;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import views.ViewUtils;

import app.api2.AccountAccessTokenSource;
import app.api2.ApiRequest;
import app.api2.HttpMethod;
import app.api2.JsonResponse;

import app.zalvevel.PermissionChecker;
import app.zalvevel.GeoLocationRepository;

import app.loader.RewardRequest;

import app.rewards2.ConstantsLoaderCallbacks;

import app.database.DatabaseProvider;

import com.google.android.gms.location.FusedLocationProviderClient;

import androidx.core.content.ContextCompat;

import app.levelup.adapter.MerchantRewardsAdapter;

import io.reactivex.disposables.CompositeDisposable;

import menu.BundleKeys;

import app.database.EntitySaver;


import app.ordering.RequestCodes;

import org.json.JSONException;

/**
 * Select a single merchant and see the rewards.
 */
public final class MerchantRewardsFragment
        extends AbstractContentFragment
        implements MerchantRewardsAdapter.MerchantRewardsListener {

    /**
     * Holds the location subscription started in onStart. It is disposed only in onDestroy, so
     * updates keep arriving while the fragment is paused or stopped.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * loader id for loading the merchant App Constants.
     */
    public static final int LOADER_MERCHANT_ID = RequestCodes.nextRequestCode();

    /**
     * loader id for loading rewards.
     */
    public static final int LOADER_REWARDS = RequestCodes.nextRequestCode();

    /**
     * the merchant id to which this view is bound.
     */
    public Long mMerchantId;

    /**
     * the adapter which renders items from {@link #mRewards}.
     */
    public MerchantRewardsAdapter mRewardsAdapter;

    /**
     * the rewards we have loaded.
     */
    public List<Reward> mRewards;

    /**
     * Loader callbacks which bind loaded data to {@link #mRewardsAdapter}.
     */
    public final class RewardsLoaderCallbacks implements androidx.loader.app.LoaderManager.LoaderCallbacks {

        /**
         * Creates the loader.
         */
        @Override
        public final androidx.loader.content.Loader onCreateLoader(int id, final Bundle extras) {
            // The loader gets only a context; the merchant id isn't passed in here.
            return new RewardRequest(requireContext());
        }

        /**
         * Binds the loaded rewards.
         */
        @Override
        public final void onLoadFinished(final androidx.loader.content.Loader loader,
                                   final Object data) {

            // Unchecked cast; a null result leaves the list, the label and content visibility as
            // they were.
            final List<Reward> rewards = (List<Reward>) data;

            if (null != rewards) {
                mRewards = rewards;

                final int count = rewards.size();

                // count both selects the plural form and fills its placeholder. In English, 1
                // reward picks the "one" form, and 3 picks the "other" form showing 3.
                final String text = getResources()
                        .getQuantityString(
                                R.plurals.levelup_merchant_rewards_available_rewards,
                                count,
                                Integer.valueOf(count));

                ((TextView) ViewUtils.findView(
                        getView(),
                        R.id.levelup_merchant_rewards_available_rewards)).setText(text);

                // mRewardsAdapter is set in onViewCreated, so the view must exist before this load
                // finishes.
                mRewardsAdapter.setItems(mRewards);

                // Content becomes visible only after a non-null list arrives.
                setContentVisible(true);
            }
        }

        /**
         * Handles a reset of the loader.
         */
        @Override
        public final void onLoaderReset(final androidx.loader.content.Loader loader) {
            // Intentional no-op.
        }
    }

    @Override
    public final View onCreateView(final LayoutInflater inflater,
                             final ViewGroup container,
                             final Bundle savedInstanceState) {
        return inflater.inflate(R.layout.levelup_fragment_merchant_rewards, container, false);
    }

    @Override
    public final void onStart() {
        super.onStart();

        // initLoader keeps an existing constants loader across restarts instead of reloading it.
        androidx.loader.app.LoaderManager.getInstance(this).initLoader(
            LOADER_MERCHANT_ID,
            null, new ConstantsLoaderCallbacks(requireContext()) {
                    @Override
                    public final void onDisplayMerchantId(final int merchantId) {
                        final MerchantRewardsFragment fragment = MerchantRewardsFragment.this;
                        // The id is stored before any refresh so that refreshRewards passes its
                        // null check; the int is widened to long.
                        fragment.mMerchantId = (long) merchantId;

                        final Activity activity = fragment.getActivity();

                        // The location is looked up only while the activity is alive and not
                        // finishing; otherwise rewards are requested at once without a location.
                        if (activity != null && !activity.isFinishing()) {
                            // Start getting the location as soon as we know the merchant.
                            final CompositeDisposable fragmentDisposables = fragment.disposables;
                            final Context applicationContext =
                                    fragment.requireContext().getApplicationContext();
                            final PermissionChecker permissionChecker =
                                    new PermissionChecker(applicationContext);
                            final Api<Api.ApiOptions.NoOptions> locationApi = LocationServices.API;
                            // A fused client from LocationServices, paired with a permission
                            // checker inside GeoLocationRepository.
                            final FusedLocationProviderClient locationClient =
                                    LocationServices.getFusedLocationProviderClient(applicationContext);
                            // Adding the subscription to disposables lets onDestroy cancel it. An
                            // error ends in a refresh without location, so errors are handled here
                            // rather than left unhandled by the subscription.
                            fragmentDisposables.add(new GeoLocationRepository(
                                    permissionChecker,
                                    locationClient
                            ).observeLocation().subscribe(
                                    update -> {
                                        // The first fix (or its absence) loads the rewards near
                                        // it; a refused or failed lookup loads them without one.
                                        if (update instanceof GeoLocationRepository.LocationUpdate.Located) {
                                            // Each Located update sends a new refresh, so several
                                            // fixes mean several requests; update types other than
                                            // Located and Failure are ignored.
                                            fragment.refreshRewards(((GeoLocationRepository.LocationUpdate.Located) update).location);
                                        } else if (update instanceof GeoLocationRepository.LocationUpdate.Failure) {
                                            fragment.refreshRewards(null);
                                        }
                                    },
                                    error -> fragment.refreshRewards(null)));
                        } else {
                            // Load without the user's location.
                            fragment.refreshRewards(null);
                        }
                    }
                });

        // The rewards loader starts in the same onStart and does not wait for the merchant id.
        androidx.loader.app.LoaderManager.getInstance(this).initLoader(LOADER_REWARDS, null, new RewardsLoaderCallbacks());
    }

    @Override
    public final void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        final ListView listView = (ListView) ViewUtils
                .findView(view, android.R.id.list);

        // The list shows the empty view whenever the adapter has no items.
        listView.setEmptyView(ViewUtils.findView(view, android.R.id.empty));

        final ImageView emptyImage = (ImageView) ViewUtils.findView(
                view, R.id.levleup_merchant_rewards_empty_list_image);
        final FragmentActivity activity = requireActivity();
        // The empty-list image is tinted with the color resource.
        emptyImage.setColorFilter(
                ContextCompat.getColor(
                        activity, R.color.levelup_merchant_reward_image_color_filter));

        // The fragment is the adapter's listener, so pause toggles come back through
        // onRewardPausedChanged.
        mRewardsAdapter = new MerchantRewardsAdapter(requireActivity(), this);

        listView.setAdapter(mRewardsAdapter);
    }

    /**
     * refresh our rewards from the server.
     *
     * @param location can be null or a valid geolocation.
     */
    public final void refreshRewards(final Location location) {
        // If we don't have a merchant, just break out.
        if (null == mMerchantId) {
            // Without a merchant id no request is sent; the constants loader sets it in
            // onDisplayMerchantId.
            return;
        }

        final Context context = requireContext();

        final AccountAccessTokenSource authTokenSource = new AccountAccessTokenSource();

        // Locale.US keeps the id in ASCII digits regardless of device locale; for example,
        // merchant 12 gives merchants/12/rewards.
        final String endpoint = String.format(Locale.US, "merchants/%d/rewards", 
                mMerchantId.longValue());

        final HashMap<String, String> query = new HashMap<>();

        // lat and lng are added only with a location, as Double.toString text such as 40.7; a null
        // location sends no query keys.
        if (null != location) {
            query.put("lat", Double.toString(location.getLatitude()));
            query.put("lng", Double.toString(location.getLongitude()));
        }

        // A GET on version v15 with the query and no body, authorized through the account access
        // token source.
        final ApiRequest request = new ApiRequest(
                context.getApplicationContext(),
                HttpMethod.GET,
                "v15",
                endpoint,
                query,
                null,
                authTokenSource);

        // And create a worker callback to handle the result.
        final RewardRefreshCallback worker = new RewardRefreshCallback(
                request,
                RewardRefreshCallback.class
                        .getName());

        // The response is handled by RewardRefreshCallback inside the worker fragment, not by this
        // fragment.
        LevelUpWorkerFragment.startWorkerAllowingStateLoss(getParentFragmentManager(),
                request,
                worker);
    }

    /**
     * Reloads the rewards, and sends the paused state only once mMerchantId is set, like
     * refreshRewards.
     */
    public final void onRewardPausedChanged(final String rewardId, final boolean paused) {
        // Reload the rewards.
        androidx.loader.app.LoaderManager.getInstance(this).restartLoader(
            LOADER_REWARDS,
            null,
            new RewardsLoaderCallbacks());

        // The reload above runs even when the merchant id is still null; only the PUT below
        // depends on it.
        final Context context = requireContext();
        final AccountAccessTokenSource authTokenSource = new AccountAccessTokenSource();

        if (null == mMerchantId) {
            return;
        }

        // For example, merchant 12 and reward abc give merchants/12/rewards/abc; rewardId is
        // inserted as given.
        final String endpoint = String.format(Locale.US, "merchants/%d/rewards/%s", 
                mMerchantId.longValue(), 
                rewardId);

        final JsonObject requestJson = new JsonObject();
        final JsonObject rewardJson = new JsonObject();
        // The body is {"reward":{"paused":true}} when pausing and carries false when resuming.
        rewardJson.add("paused", new JsonPrimitive(Boolean.valueOf(paused)));
        requestJson.add("reward", rewardJson);

        // A PUT with the JSON body and no query, using the same kind of token source as
        // refreshRewards.
        final ApiRequest request = new ApiRequest(
                context.getApplicationContext(),
                HttpMethod.PUT,
                "v15",
                endpoint,
                null,
                new JsonResponse(requestJson)
                , authTokenSource);

        // And create a worker callback to handle the result.
        final PausableRewardRequestCallback worker = new PausableRewardRequestCallback();

        // Started the same way as refreshRewards, with a worker that carries no reference to this
        // fragment.
        LevelUpWorkerFragment.startWorkerAllowingStateLoss(getParentFragmentManager(),
                request,
                worker);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Disposing ends the location subscription.
        disposables.dispose();
    }

    /**
     * LevelUpWorkerCallback implementation which handles the request and response to set the
     * paused or enabled state of a reward.
     */
    public static class PausableRewardRequestCallback extends AbstractSubmitRequestCallback {
        /**
         * {@link android.os.Parcelable.Creator} of {@link PausableRewardRequestCallback}.
         */
        public static final Parcelable.Creator<PausableRewardRequestCallback> CREATOR =
                AbstractParcelableLevelUpWorkerCallback.creatorFor(
                        PausableRewardRequestCallback.class);

        /**
         * this is the creator constructor used by Android.
         *
         * @param parcel the parcel from which to deserialize this callback.
         */
        public PausableRewardRequestCallback(final Parcel parcel) {
            // Used through CREATOR to rebuild the callback from a parcel.
            super(parcel);
        }

        /**
         * Create a new {@link PausableRewardRequestCallback}.
         */
        public PausableRewardRequestCallback() {
            // No extras.
        }

        @Override
        public final Parcelable parseResponse(final Context context,
                                           final ApiResponse response)
                throws JSONException, LevelUpWorkerFragment.UnProcessableResponseException {
            final String responseString = response.body;
            // A response without a body can't be parsed and raises UnProcessableResponseException.
            if (responseString == null) {
                throw new LevelUpWorkerFragment.UnProcessableResponseException(response, null);
            }

            // Parsing may throw JSONException, which parseResponse declares.
            final Reward reward = new RewardJsonFactory().from(responseString);
            // The updated reward is saved to the database's reward store before it is returned.
            EntitySaver.saveReward(DatabaseProvider.requireDatabase().getRewardStore(), reward);
            // The reward is returned as the worker's Parcelable result.
            return reward;
        }
    }
}
