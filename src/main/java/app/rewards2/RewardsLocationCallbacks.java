package app.rewards2;

import android.content.Context;
import android.location.Location;
import android.os.Bundle;

import com.meldelia.levelup.ui.fragment.rewards.MyRewardsFragment;

import location.LocationFetcher;

/**
 * Each callback casts itself to MyRewardsFragment.LocationCallbacks, so a subclass of any other
 * type fails with ClassCastException.
 */
@Deprecated
public abstract class RewardsLocationCallbacks implements v3.a_2.a_3<Location> {
    @Override
    public final void a(w3.b_2<Location> loader, Location location) {
        Location location2 = location;
        // A null location is forwarded as well, so the fragment must handle having no location.
        if (location2 != null) {
            ((MyRewardsFragment.LocationCallbacks) this).this$0.onLocationLoaded(location2);
        } else {
            ((MyRewardsFragment.LocationCallbacks) this).this$0.onLocationLoaded(null);
        }
    }

    @Override
    public final w3.b_2<Location> c(Bundle bundle) {
        Object providers = LocationFetcher.PROVIDERS;
        Context context = ((MyRewardsFragment.LocationCallbacks) this).this$0.requireContext();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
        // The fetcher gets the application context rather than the fragment's.
        Context applicationContext = context.getApplicationContext();
        return new LocationFetcher(applicationContext);
    }

    @Override
    public final void b(w3.b_2<Location> loader) {
    }
}
