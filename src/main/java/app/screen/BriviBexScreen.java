/*
 * Describes a navigation screen identified by a single CampaignRepresentationType. Screens with
 * the same constant are equal, and the Parcel form stores only the constant's name. The Creator
 * rebuilds an instance from that name, so writing and reading must stay in step.
 */
package app.screen;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;
import com.meldelia.levelup.core.model.campaign.CampaignRepresentationType;

public final class BriviBexScreen extends Screen {
    public static final Parcelable.Creator<BriviBexScreen> CREATOR = new Creator();
    public final CampaignRepresentationType representationType;

    public BriviBexScreen(CampaignRepresentationType representationType) {
        Intrinsics.checkNotNullParameter(representationType, "representationType");
        this.representationType = representationType;
    }

    @Override
    public final int hashCode() {
        // Enum hashCode is identity-based, so this value can differ between processes even for
        // equal screens; compare with equals rather than with stored hashes.
        return this.representationType.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("BriviBexScreen(representationType=");
        sb.append(this.representationType);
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
        if (!(obj instanceof BriviBexScreen)) {
            return false;
        }
        // Reference comparison is enough here because each enum constant exists only once.
        return this.representationType == ((BriviBexScreen) obj).representationType;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        // Storing the name rather than the ordinal lets a parcel survive a reordering of the enum
        // constants, but not a renaming of them.
        parcel.writeString(this.representationType.name());
    }

    public static final class Creator implements android.os.Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // valueOf throws IllegalArgumentException if the stored name matches no constant, and
            // NullPointerException if the parcel held a null string.
            return new BriviBexScreen(CampaignRepresentationType.valueOf(parcel.readString()));
        }

        @Override
        public final Object[] newArray(int size) {
            return new BriviBexScreen[size];
        }
    }
}
