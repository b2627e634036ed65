package app.checkout2;

import com.meldelia.levelup.core.model.Location;
import kotlin.jvm.internal.Intrinsics;

/**
 * A helper wrapper for Location.
 */
public final class LocationHolder {
    /**
     * Never null, because the constructor throws before storing a null location.
     */
    public final Location location;

    /**
     * Creates a new {@link LocationHolder}
     *
     * @param location the {@link com.meldelia.levelup.core.model.Location Location} to store
     */
    public LocationHolder(final Location location) {
        Intrinsics.checkNotNullParameter(location, "location");

        this.location = location;
    }
}
