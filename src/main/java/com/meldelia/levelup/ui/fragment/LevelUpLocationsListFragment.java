/*
 * Deprecated list of nearby locations that loads further pages through the hosting
 * LocationsListActivity. When more locations are needed, it takes the next page URI from that
 * activity's paging callback and builds a request with the activity's API client. It then runs the
 * request in a LevelUpWorkerFragment that reports to the same callback. View setup adds a
 * non-selectable loading footer, an empty view, and the scroll and item-click listeners.
 */
package com.meldelia.levelup.ui.fragment;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;

import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.core.net.AbstractRequest;
import com.meldelia.levelup.ui.activity.LocationsListActivity;

import app.levelup.request.PagedRequestBase;
import views.ViewUtils;

@Deprecated
public class LevelUpLocationsListFragment
        extends AbstractNearbyLocationsListFragment
{
    public static final int INITIAL_OFFSET = 0;

    @Override
    public final void loadMoreLocations(final int currentPage) {
        // Advance the offset by one page of 100.
        if (currentPage > offset) {
            offset += 100;
        }

        if ( getActivity() instanceof LocationsListActivity) {
            LocationsListActivity activity = ((LocationsListActivity)getActivity());
            // Nothing starts unless no location request is pending, a paging callback and a
            // next-page URI exist, and buildRequest returns non-null. startWorker tags the worker
            // with the callback's class name, so calls made while that worker is still added do
            // nothing.
            if (!LocationsListActivity.locationRequestPending &&
                    activity.pagingCallback != null) {
                PagedRequestBase requestBase = activity.createApiClient(activity);
                Uri nextPage = activity.pagingCallback.nextPageUri;
                if (nextPage != null) {
                    AbstractRequest request =
                            requestBase.buildRequest(nextPage);
                    if (request != null) {

                        LevelUpWorkerFragment.startWorker(activity.getSupportFragmentManager(), request, activity.pagingCallback);
                    }
                }
            }

        }

    }

    @Override
    public final void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        final ListView listview = (ListView) view.findViewById(android.R.id.list);

        loadingFooterView =
                LayoutInflater.from(getActivity()).inflate(
                        R.layout.levelup_places_list_loading_footer, listview, false);
        listview.addFooterView(loadingFooterView, null, false);
        listview.setEmptyView(ViewUtils.findView(view, android.R.id.empty));
        listview.setOnScrollListener(new AbstractNearbyLocationsListFragment.ScrollListener());
        listview.setOnItemClickListener(new LocationItemClickListener(this));
        // The list content starts hidden.
        setContentVisible(false);
    }

}
