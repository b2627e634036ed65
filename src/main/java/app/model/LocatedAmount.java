package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.meldelia.levelup.core.model.Location;
import com.meldelia.levelup.core.model.MonetaryValue;

/**
 * Class to hold an {@link Location} and an associated amount.
 */
public final class LocatedAmount implements Parcelable {

    /**
     * Creator for Parcels.
     */
    public static final Creator<LocatedAmount> CREATOR = new Creator<LocatedAmount>() {

        @Override
        public LocatedAmount createFromParcel(final Parcel in) {
            return new LocatedAmount(in);
        }

        @Override
        public LocatedAmount[] newArray(final int size) {
            return new LocatedAmount[size];
        }
    };

    /** The {@link Location} instance. */
    public final Location location;

    /** The amount for this location. */
    public final float amount;

    /**
     * The {@link MonetaryValue} for this location; {@code null} when built
     * from a location and an amount.
     */
    public final MonetaryValue monetaryValue;

    /**
     * @param locationIn The {@link Location} instance.
     * @param amountIn The amount for this location.
     */
    public LocatedAmount(final Location locationIn, final float amountIn) {
        // location must be non-null, because equals and hashCode call methods on it without a null
        // check.
        location = locationIn;
        amount = amountIn;
        monetaryValue = null;
    }

    /**
     * @see Object#equals(Object)
     */
    @Override
    public boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        // Comparing getClass excludes subclasses. Because the class is final, this behaves the
        // same as instanceof.
        if ((obj == null) || (getClass() != obj.getClass())) {
            return false;
        }
        LocatedAmount other = (LocatedAmount) obj;

        // monetaryValue may be null, so null only matches null here.
        if (monetaryValue == null) {
            if (other.monetaryValue != null) {
                return false;
            }
        } else if (!monetaryValue.equals(other.monetaryValue)) {
            return false;
        }

        // Exact float comparison with no tolerance; amounts of 1.0f and 1.0000001f are unequal.
        if (amount != other.amount) {
            return false;
        }

        if (!location.equals(other.location)) {
            return false;
        }

        return true;
    }

    /**
     * @see Object#hashCode()
     */
    @Override
    public int hashCode() {
        // Combines the fields as result = 31 * result + fieldHash, starting from 1, in the fixed
        // order amount, monetaryValue, location.
        final int prime = 31;
        int result = 1;

        // floatToIntBits turns the float into a stable int; for example, 1.0f contributes
        // 0x3F800000.
        result = prime * result + Float.floatToIntBits(amount);
        // A null monetaryValue contributes 0, matching the null handling in equals.
        result = prime * result + (monetaryValue == null ? 0 : monetaryValue.hashCode());
        result = (prime * result) + location.hashCode();

        return result;
    }

    /**
     * Describe the kinds of special objects contained in this Parcelable
     * instance's marshaled representation. For example, if the object will
     * include a file descriptor in the output of {@link #writeToParcel(Parcel, int)},
     * the return value of this method must include the
     * {@link #CONTENTS_FILE_DESCRIPTOR} bit.
     *
     * @return a bitmask indicating the set of special object types marshalled
     * by the Parcelable.
     */
    @Override
    public int describeContents() {
        // Nothing written holds a file descriptor, so no content flags are set.
        return 0;
    }

    /**
     * Flatten this object in to a Parcel.
     *
     * @param dest The Parcel in which the object should be written.
     * @param flags Additional flags about how the object should be written.
     * May be 0 or {@link #PARCELABLE_WRITE_RETURN_VALUE}.
     */
    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        // Write order must match the Parcel constructor: location, amount, then monetaryValue.
        dest.writeParcelable(location, flags);
        dest.writeFloat(amount);
        // A null monetaryValue is written as a null marker, and reading it back yields null again.
        dest.writeParcelable(monetaryValue, flags);
    }

    /**
     * Constructs a {@link LocatedAmount} from a parcel.
     *
     * @param in Parcel in which the object is stored.
     */
    public LocatedAmount(final Parcel in) {
        // Each read uses the class loader of the expected type so the concrete class can be found
        // when unparceling.
        location = in.readParcelable(Location.class.getClassLoader());
        amount = in.readFloat();
        monetaryValue = in.readParcelable(MonetaryValue.class.getClassLoader());
    }
}
