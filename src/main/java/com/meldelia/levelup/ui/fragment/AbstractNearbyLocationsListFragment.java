package com.meldelia.levelup.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;

import androidx.fragment.app.Fragment;

import com.meldelia.levelup.ui.databinding.LevelupFragmentLocationsListBinding;

import views.ViewUtils;

/**
 * Base for the list of nearby locations: a list with a loading footer that asks for the next page
 * once the user scrolls to its end.
 */
@Deprecated
public abstract class AbstractNearbyLocationsListFragment extends Fragment {

    /**
     * How many locations the pages asked for so far cover.
     */
    public int offset;

    public View loadingFooterView;

    public int loadingFooterVisibility = View.VISIBLE;

    /**
     * Called when the list has been scrolled to its end; currentPage is the number of rows shown.
     */
    public abstract void loadMoreLocations(int currentPage);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return LevelupFragmentLocationsListBinding.inflate(inflater, container, false).getRoot();
    }

    /**
     * Shows or hides the list; while hidden only the empty view can show.
     */
    public void setContentVisible(boolean visible) {
        ViewUtils.findView(getView(), android.R.id.list).setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public final class ScrollListener implements AbsListView.OnScrollListener {

        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {
        }

        @Override
        public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            if (totalItemCount > 0 && firstVisibleItem + visibleItemCount >= totalItemCount) {
                loadMoreLocations(totalItemCount);
            }
        }
    }
}
