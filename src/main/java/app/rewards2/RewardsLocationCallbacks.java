/*
 * Deprecated loader callbacks that fetch the device location and pass it to the rewards fragment's
 * loadRewards. Subclasses must be MyRewardsFragment.LocationCallbacks, because every callback
 * casts this to that type to reach the fragment. The loader is built on the application context
 * taken from that fragment.
 */
package app.rewards2;

import android.content.Context;
import android.location.Location;
import android.os.Bundle;

import com.meldelia.levelup.ui.fragment.rewards.MyRewardsFragment;

import location.LocationFetcher;

@Deprecated
public abstract class RewardsLocationCallbacks implements androidx.loader.app.LoaderManager.LoaderCallbacks<Location> {
    @Override
    public final void onLoadFinished(androidx.loader.content.Loader<Location> loader, Location location) {
        Location location2 = location;
        // Both branches call loadRewards, so a failed location fetch still loads rewards, with
        // null as the location.
        if (location2 != null) {
            ((MyRewardsFragment.LocationCallbacks) this).getFragment().loadRewards(location2);
        } else {
            ((MyRewardsFragment.LocationCallbacks) this).getFragment().loadRewards(null);
        }
    }

    @Override
    public final androidx.loader.content.Loader<Location> onCreateLoader(int id, Bundle bundle) {
        Object providers = LocationFetcher.PROVIDERS;
        Context context = ((MyRewardsFragment.LocationCallbacks) this).getFragment().requireContext();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
        Context applicationContext = context.getApplicationContext();
        return new LocationFetcher(applicationContext);
    }

    @Override
    public final void onLoaderReset(androidx.loader.content.Loader<Location> loader) {
    }
}
