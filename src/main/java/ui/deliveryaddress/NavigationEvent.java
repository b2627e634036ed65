/*
 * Closed set of navigation requests that DeliveryAddressNavigator.handle dispatches on by concrete
 * subclass. The single-field variants provide value equality, hashing and a readable toString over
 * that field. PopBackStack and ShowStatePicker are instead matched by identity against their
 * shared instance. Constructors of the variants that carry an object reject null with an NPE, so
 * handlers read those fields without checking.
 */
package ui.deliveryaddress;


import com.meldelia.levelup.core.model.PlacesPrediction;
import com.meldelia.levelup.core.model.UserAddress;

import text.TextResource;

import kotlin.jvm.internal.Intrinsics;

public abstract class NavigationEvent {

    /**
     * Handled by opening the edit screen prefilled with this address.
     */
    public static final class EditAddress extends NavigationEvent {
        public final UserAddress address;

        public EditAddress(UserAddress address) {
            super();
            Intrinsics.checkNotNullParameter(address, "address");
            this.address = address;
        }

        @Override
        public final String toString() {
            return new StringBuilder("EditAddress(address=").append(address).append(')').toString();
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof EditAddress)) {
                return false;
            }
            EditAddress other = (EditAddress) o;
            // Two events are equal exactly when their addresses are equal. The hashCode below uses
            // the same field, so the two agree.
            if (!Intrinsics.areEqual(address, other.address)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return address.hashCode();
        }
    }

    /**
     * Shown as an error dialog. The message is resolved to text only when that dialog is built.
     */
    public static final class Error extends NavigationEvent {
        public final TextResource message;

        public Error(TextResource message) {
            super();
            Intrinsics.checkNotNullParameter(message, "message");
            this.message = message;
        }

        @Override
        public final String toString() {
            return new StringBuilder("Error(message=").append(message).append(')').toString();
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof Error)) {
                return false;
            }
            Error other = (Error) o;
            if (!Intrinsics.areEqual(message, other.message)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return message.hashCode();
        }
    }

    /**
     * Handled by finishing the activity with this address as an OK result.
     */
    public static final class FinishWithResult extends NavigationEvent {
        public final UserAddress address;

        public FinishWithResult(UserAddress address) {
            super();
            Intrinsics.checkNotNullParameter(address, "address");
            this.address = address;
        }

        @Override
        public final String toString() {
            return new StringBuilder("FinishWithResult(address=").append(address).append(')').toString();
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof FinishWithResult)) {
                return false;
            }
            FinishWithResult other = (FinishWithResult) o;
            if (!Intrinsics.areEqual(address, other.address)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return address.hashCode();
        }
    }

    public static final class PopBackStack extends NavigationEvent {
        /**
         * equals is not overridden here, so a newly constructed PopBackStack is not equal to this
         * instance.
         */
        public static final PopBackStack instance = new PopBackStack();
    }

    public static final class SelectAddress extends NavigationEvent {
        public final boolean useTransitions;

        /**
         * The no-argument form turns transitions on.
         */
        public SelectAddress() {
            useTransitions = true;
        }

        @Override
        public final String toString() {
            return new StringBuilder("SelectAddress(useTransitions=").append(useTransitions).append(')').toString();
        }

        public SelectAddress(boolean useTransitions) {
            this.useTransitions = useTransitions;
        }

        @Override
        public final boolean equals(Object o) {
            if (this != o) {
                if (!(o instanceof SelectAddress)) {
                    return false;
                }
                SelectAddress other = (SelectAddress) o;
                return useTransitions == other.useTransitions;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // true hashes to 1 and false to 0. The conditional on the next line maps 1 to 1 and 0
            // to 0, so the result is the same as this value.
            int value = useTransitions ? 1 : 0;
            return value != 0 ? 1 : value;
        }
    }

    public static final class SelectPlace extends NavigationEvent {
        /**
         * Only its place id is read by the navigator, which then opens the edit screen for that
         * place.
         */
        public final PlacesPrediction place;

        public SelectPlace(PlacesPrediction place) {
            super();
            Intrinsics.checkNotNullParameter(place, "place");
            this.place = place;
        }

        @Override
        public final String toString() {
            return new StringBuilder("SelectPlace(place=").append(place).append(')').toString();
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof SelectPlace)) {
                return false;
            }
            SelectPlace other = (SelectPlace) o;
            if (!Intrinsics.areEqual(place, other.place)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return place.hashCode();
        }
    }

    public static final class ShowStatePicker extends NavigationEvent {
        /**
         * Like PopBackStack, this is matched by identity against this instance.
         */
        public static final ShowStatePicker instance = new ShowStatePicker();
    }
}
