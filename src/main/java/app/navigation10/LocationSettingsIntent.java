/*
 * Maps a LocationSettingsFlow to a plain Intent carrying the system location-source settings
 * action. No data, extras or flags are set on it.
 */
package app.navigation10;

import android.content.Intent;
import app.flow.LocationSettingsFlow;
import java.util.Objects;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LocationSettingsIntent extends Lambda implements Function1 {
    public final FlowRouter router;

    public LocationSettingsIntent(FlowRouter flowRouter) {
        super(1);
        this.router = flowRouter;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((LocationSettingsFlow) obj, "it");
        // Throws NullPointerException when the router has no factory; otherwise the factory plays
        // no part in the result.
        Objects.requireNonNull(this.router.factory);
        return new Intent("android.settings.LOCATION_SOURCE_SETTINGS");
    }
}
