/*
 * Lists locations near the last known location, paging through the results of a location post
 * request. When a request is ready, onRequestLoaded reuses the existing paging callback or makes a
 * new one, stamps the user's coordinates on it, and starts a worker. For each page, the callback
 * computes every location's distance, adds it to an accumulated list, and gives the whole list to
 * the list view's adapter. It shows the empty view and hides the loading footer once the last page
 * arrives. The callback is saved into instance state, and a static flag tracks whether a request
 * is pending.
 */
package com.meldelia.levelup.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;
import android.widget.HeaderViewListAdapter;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.core.model.Location;
import com.meldelia.levelup.core.model.LocationList;
import com.meldelia.levelup.core.net.AbstractRequest;
import com.meldelia.levelup.core.net.ApiResponse;
import com.meldelia.levelup.ui.callback.AbstractAutoNextPagingCallback;
import com.meldelia.levelup.ui.callback.AbstractParcelableLevelUpWorkerCallback;
import com.meldelia.levelup.ui.callback.LocationListRefreshCallback;
import com.meldelia.levelup.ui.callback.PagingLevelUpWorkerWrapperCallback;
import com.meldelia.levelup.ui.fragment.AbstractNearbyLocationsListFragment;
import com.meldelia.levelup.ui.fragment.LevelUpLocationsListFragment;
import com.meldelia.levelup.ui.fragment.LevelUpWorkerFragment;

import app.levelup.adapter.ItemListAdapter;
import app.levelup.adapter.LocationAdapter;
import app.levelup.adapter.ParcelableListAdapter;
import app.api2.AccountAccessTokenSource;
import config.AppSettings;
import storage.LastPageStore;
import menu.BundleKeys;
import app.model.LocatedAmount;
import app.refresh.ResponseHandler;
import app.levelup.request.LocationPostRequest;
import app.levelup.request.PagedRequestBase;
import views.ViewUtils;

import java.util.ArrayList;
import java.util.Date;

/**
 * Displays a list of locations.
 */
@Deprecated
public class LocationsListActivity extends LocationRequestActivity {

    /**
     * A boolean value indicating whether or not the location request is currently pending.
     */
    public static boolean locationRequestPending;

    /**
     * The key for the saved state paging callback.
     */
    public static final String STATE_PAGING_CALLBACK =
            BundleKeys.key(LocationsListActivity.class, "mPagingCallback");

    /**
     * The callback for paging through the location data.
     */
    public LocationListNextPagingCallback pagingCallback;

    @NonNull
    @Override
    public final PagedRequestBase createApiClient(@NonNull final Context context) {
        // Builds the request from the base class's lastLocation, a new LastPageStore, and the
        // configured app id.
        return new LocationPostRequest(
                context,
                new AccountAccessTokenSource(),
                new LastPageStore(),
                AppSettings.getAppId(context),
                lastLocation
        );
    }

    @Override
    public final void onRequestLoaded(@NonNull final AbstractRequest request) {
        // Workers are looked up by the callback class name; reusing a running worker's callback
        // keeps its accumulated locations and paging position.
        final FragmentManager fm = getSupportFragmentManager();
        final LevelUpWorkerFragment fragment =
                (LevelUpWorkerFragment) fm
                .findFragmentByTag(LocationListNextPagingCallback.class.getName());

        final LocationListNextPagingCallback callback;
        if (null != fragment) {
            callback = (LocationListNextPagingCallback) fragment.getCallback();
        } else {
            // A fresh callback wraps a refresh callback stamped with the current time.
            callback = new LocationListNextPagingCallback(new LocationListRefreshCallback(new Date()));
        }
        this.pagingCallback = callback;

        // Coordinates are refreshed on every request, so distances on later pages use the latest
        // fix; lastLocation must be non-null here.
        callback.userLatitude = lastLocation.getLatitude();
        callback.userLongitude = lastLocation.getLongitude();

        locationRequestPending = true;
        // Allowing state loss lets the worker start even after instance state has been saved.
        LevelUpWorkerFragment.startWorkerAllowingStateLoss(fm, request, callback);
    }

    @Override
    public final void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.levelup_activity_locations_list);

        setTitle(R.string.levelup_title_locations_list);

        if (null == savedInstanceState) {
            final LevelUpLocationsListFragment fragment =
                    new LevelUpLocationsListFragment();
            getSupportFragmentManager()
                    .beginTransaction()
                    .add(R.id.levelup_activity_content, fragment,
                            AbstractNearbyLocationsListFragment.class.getName())
                    .commit();
        } else {
            // Restores the callback saved in onSaveInstanceState; it is null if none had been
            // created yet.
            this.pagingCallback = savedInstanceState
                    .getParcelable(STATE_PAGING_CALLBACK);
        }
    }

    @Override
    public final void onSaveInstanceState(@NonNull final Bundle outState) {
        super.onSaveInstanceState(outState);
        // Written even when null, so a restore returns exactly what was current.
        outState.putParcelable(STATE_PAGING_CALLBACK, pagingCallback);
    }

    @NonNull
    @Override
    public final Runnable getRetryRunnable() {
        return new Runnable() {
            @Override
            public void run() {
                // Retrying only starts the location loader while no paging callback exists; once
                // paging has begun, retry does nothing.
                if (null == pagingCallback) {
                    androidx.loader.app.LoaderManager.getInstance(LocationsListActivity.this)
                            .initLoader(REQUEST_CODE, null, requestLoaderCallbacks);
                }
            }
        };
    }

    /**
     * A {@link ResponseHandler} wrapper which handles paging through
     * location results.
     */
    public static final class LocationListNextPagingCallback extends
            PagingLevelUpWorkerWrapperCallback<LocationList> {

        /**
         * Standard parcel creator.
         */
        @NonNull
        public static final Parcelable.Creator<LocationListNextPagingCallback> CREATOR =
                AbstractParcelableLevelUpWorkerCallback.creatorFor(
                        LocationListNextPagingCallback.class);

        /**
         * The user's latitude.
         */
        public double userLatitude;

        /**
         * The user's longitude.
         */
        public double userLongitude;

        /**
         * All {@link Location} objects along with their distance from the current user location.
         */
        public ArrayList<LocatedAmount> locationsWithDistance =
                new ArrayList<LocatedAmount>();

        /**
         * Creates a new instance of {@link LocationListNextPagingCallback}.
         *
         * @param wrappedHandler the response handler to use.
         */
        public LocationListNextPagingCallback(
                                              @NonNull final ResponseHandler<LocationList> wrappedHandler) {
            super(wrappedHandler);
        }

        public LocationListNextPagingCallback(@NonNull final Parcel in) {
            super(in);
        }

        @Override
        public final void onStart(
                                @NonNull final FragmentActivity activity) {
            super.onStart(activity);

            // The flag is cleared as each page starts and set again in onFinish.
            locationRequestPending = false;

            final FragmentManager fm = activity.getSupportFragmentManager();

            final LevelUpLocationsListFragment fragment =
                    (LevelUpLocationsListFragment) fm
                            .findFragmentByTag(AbstractNearbyLocationsListFragment.class.getName());

            if (this.lastPage) {
                final ListView lv = (ListView) ViewUtils.requireViewById(fragment.getView(), android.R.id.list);
                // Counts only real rows. Example: getCount 1 with one footer and no header gives
                // 0, so the empty view appears.
                if (lv.getCount() - lv.getFooterViewsCount() - lv.getHeaderViewsCount() == 0) {
                    ViewUtils.requireViewById(fragment.getView(), android.R.id.empty)
                            .setVisibility(View.VISIBLE);
                    fragment.setContentVisible(true);
                }
            }

            // Stored on the fragment as well, so a footer view created later can use it; applied
            // now if the view already exists.
            fragment.loadingFooterVisibility = this.lastPage ? View.GONE : View.VISIBLE;
            if ((null != fragment.loadingFooterView)) {
                fragment.loadingFooterView.setVisibility(fragment.loadingFooterVisibility);
            }
        }

        @Override
        public final void onResult(@NonNull final FragmentActivity activity,
                                   @Nullable final ApiResponse apiResponse,
                                   @Nullable final LocationList result) {
            super.onResult(activity, apiResponse, result);

            final FragmentManager fm = activity.getSupportFragmentManager();

            final LevelUpLocationsListFragment fragment =
                    (LevelUpLocationsListFragment) fm
                            .findFragmentByTag(AbstractNearbyLocationsListFragment.class.getName());

            if (null != fragment) {
                if (null != result) {
                    for (final Location location : result) {
                        final float[] results = new float[1];
                        // distanceBetween writes the distance in meters into results[0].
                        android.location.Location.distanceBetween(userLatitude, userLongitude,
                                location.getLatitude(), location.getLongitude(), results);
                        final LocatedAmount locationWithDistance =
                                new LocatedAmount(
                                        location, results[0]);
                        locationsWithDistance.add(locationWithDistance);
                    }
                }

                // The adapter receives the whole accumulated list, not just the current page.
                final ArrayList<LocatedAmount> adapterArrayList = this.locationsWithDistance;

                final ListView lv = (ListView) ViewUtils.requireViewById(fragment.getView(), android.R.id.list);

                // Once set, the list's adapter is wrapped by HeaderViewListAdapter because of its
                // header or footer views; the items are replaced on the wrapped adapter.
                final HeaderViewListAdapter adapter = (HeaderViewListAdapter) lv.getAdapter();

                // The first page creates a LocationAdapter and attaches it to the list.
                if (null == adapter) {
                    final ParcelableListAdapter newAdapter =
                            new LocationAdapter();

                    if (null != adapterArrayList) {
                        newAdapter.setItems(adapterArrayList);
                    }
                    lv.setAdapter(newAdapter);
                } else {
                    ((ItemListAdapter) adapter.getWrappedAdapter())
                            .setItems(adapterArrayList);
                }
                fragment.setContentVisible(true);
            }
        }

        @Override
        public final void onFinish(
                                @NonNull final FragmentActivity activity) {
            super.onFinish(activity);

            // Set again once a page finishes, mirroring the true set just before a request starts.
            locationRequestPending = true;
        }
    }

}
