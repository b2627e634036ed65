/*
 * Carries the Location shown by a map details screen, and delegates equality, hashing and toString
 * to that Location. The Location is nested in the parcel as a Parcelable, and the Creator rebuilds
 * the screen from it.
 */
package app.screen;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;
import com.meldelia.levelup.core.model.Location;

public final class MapDetailsScreen extends Screen {
    public static final Parcelable.Creator<MapDetailsScreen> CREATOR = new Creator();
    public final Location location;

    public MapDetailsScreen(Location location) {
        Intrinsics.checkNotNullParameter(location, "location");
        this.location = location;
    }

    @Override
    public final int hashCode() {
        // Delegates fully to Location, so it agrees with equals only as far as Location's own
        // equals and hashCode agree.
        return this.location.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("MapDetailsScreen(location=");
        sb.append(this.location);
        sb.append(')');
        return sb.toString();
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MapDetailsScreen)) {
            return false;
        }
        return Intrinsics.areEqual(this.location, ((MapDetailsScreen) obj).location);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        // writeParcelable stores the class name ahead of the contents, which is why the read side
        // needs a class loader.
        parcel.writeParcelable(this.location, flags);
    }

    public static final class Creator implements android.os.Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // This class's loader resolves the stored Location class. A null read fails the
            // constructor's non-null check with NullPointerException.
            return new MapDetailsScreen((Location) parcel.readParcelable(MapDetailsScreen.class.getClassLoader()));
        }

        @Override
        public final Object[] newArray(int size) {
            return new MapDetailsScreen[size];
        }
    }
}
