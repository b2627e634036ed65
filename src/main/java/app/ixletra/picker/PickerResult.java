/*
 * Defines the outcomes a picker dialog reports back, as parcelable DialogArguments. Four outcomes
 * carry no data and are singletons: each writes one placeholder int, and its creator reads that
 * int back and returns the shared INSTANCE. An outcome that has crossed a Parcel is therefore
 * still the same object and compares equal by identity. FulfillmentSelected carries the chosen
 * type, written as the constant's name and rebuilt with valueOf.
 */
package app.ixletra.picker;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import app.dialog.DialogArgument;

import com.meldelia.levelup.core.model.ixletra.OrderConveyance;

public abstract class PickerResult implements DialogArgument {

    public static final class Cancelled extends PickerResult {

        /**
         * createFromParcel returns this same object, so callers can test for a cancelled result
         * with ==.
         */
        public static final Cancelled INSTANCE = new Cancelled();

        @NonNull
        public static final Parcelable.Creator<Cancelled> CREATOR = new CancelledCreator();

        @Override
        public void writeToParcel(@NonNull final Parcel out, final int flags) {
            // The int carries no information, but writer and creator must agree on it.
            // createFromParcel reads exactly one int, which keeps the parcel position aligned with
            // what was written.
            out.writeInt(1);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final class CancelledCreator implements Parcelable.Creator<Cancelled> {

            @Override
            public Cancelled createFromParcel(@NonNull final Parcel source) {
                // Reads and discards the placeholder. Returning INSTANCE rather than a new object
                // keeps the singleton the only Cancelled in use.
                source.readInt();
                return INSTANCE;
            }

            @Override
            public Cancelled[] newArray(final int size) {
                return new Cancelled[size];
            }
        }

    }

    /**
     * Same single-int layout and singleton rule as Cancelled. Changing writeToParcel requires the
     * matching change in DismissedCreator.
     */
    public static final class Dismissed extends PickerResult {

        public static final Dismissed INSTANCE = new Dismissed();

        @NonNull
        public static final Parcelable.Creator<Dismissed> CREATOR = new DismissedCreator();

        @Override
        public void writeToParcel(@NonNull final Parcel out, final int flags) {
            out.writeInt(1);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final class DismissedCreator implements Parcelable.Creator<Dismissed> {

            @Override
            public Dismissed createFromParcel(@NonNull final Parcel source) {
                source.readInt();
                return INSTANCE;
            }

            @Override
            public Dismissed[] newArray(final int size) {
                return new Dismissed[size];
            }
        }

    }

    /**
     * Same layout as Cancelled: one placeholder int, which is read back as INSTANCE.
     */
    public static final class Confirmed extends PickerResult {

        public static final Confirmed INSTANCE = new Confirmed();

        @NonNull
        public static final Parcelable.Creator<Confirmed> CREATOR = new ConfirmedCreator();

        @Override
        public void writeToParcel(@NonNull final Parcel out, final int flags) {
            out.writeInt(1);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final class ConfirmedCreator implements Parcelable.Creator<Confirmed> {

            @Override
            public Confirmed createFromParcel(@NonNull final Parcel source) {
                source.readInt();
                return INSTANCE;
            }

            @Override
            public Confirmed[] newArray(final int size) {
                return new Confirmed[size];
            }
        }

    }

    /**
     * Same layout as Cancelled: one placeholder int, which is read back as INSTANCE.
     */
    public static final class Reset extends PickerResult {

        public static final Reset INSTANCE = new Reset();

        @NonNull
        public static final Parcelable.Creator<Reset> CREATOR = new ResetCreator();

        @Override
        public void writeToParcel(@NonNull final Parcel out, final int flags) {
            out.writeInt(1);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final class ResetCreator implements Parcelable.Creator<Reset> {

            @Override
            public Reset createFromParcel(@NonNull final Parcel source) {
                source.readInt();
                return INSTANCE;
            }

            @Override
            public Reset[] newArray(final int size) {
                return new Reset[size];
            }
        }

    }

    public static final class FulfillmentSelected extends PickerResult {

        @NonNull
        public final OrderConveyance.FulfillmentType fulfillmentType;

        @NonNull
        public static final Parcelable.Creator<FulfillmentSelected> CREATOR =
                new FulfillmentSelectedCreator();

        public FulfillmentSelected(@NonNull final OrderConveyance.FulfillmentType fulfillmentType) {
            this.fulfillmentType = fulfillmentType;
        }

        @Override
        public String toString() {
            return "PresentFulfillmentPicker(fulfillmentType=" + fulfillmentType + ')';
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof FulfillmentSelected)) return false;

            final FulfillmentSelected other = (FulfillmentSelected) o;
            // Two results are equal exactly when they carry the same type constant.
            return fulfillmentType == other.fulfillmentType;

        }

        @Override
        public int hashCode() {
            return fulfillmentType.hashCode();
        }

        @Override
        public void writeToParcel(@NonNull final Parcel out, final int flags) {
            // Only the constant's name is written; for example, PICKUP is stored as the string
            // "PICKUP". The creator must map that exact name back.
            out.writeString(fulfillmentType.name());
        }

        public static final class FulfillmentSelectedCreator
                implements Parcelable.Creator<FulfillmentSelected> {

            @Override
            public FulfillmentSelected createFromParcel(@NonNull final Parcel source) {
                // valueOf turns the stored name back into its constant. It throws for a null
                // string or for a name that matches no constant.
                return new FulfillmentSelected(
                        OrderConveyance.FulfillmentType.valueOf(source.readString()));
            }

            @Override
            public FulfillmentSelected[] newArray(final int size) {
                return new FulfillmentSelected[size];
            }
        }
    }
}
