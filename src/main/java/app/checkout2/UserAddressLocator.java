/*
 * Defines the request and result types for locating a user address, plus a holder for a numeric id
 * and the location repository. A LocateAction wraps the address to look up. Results are idle,
 * loading, success with a Location, or error with a throwable; LocateErrorMapper builds the error
 * result from a throwable. The action and the success and error results compare by their single
 * field, while idle and loading are shared singletons compared by identity.
 */
package app.checkout2;

import app.api.LocationRepository;
import com.meldelia.levelup.core.model.Location;
import com.meldelia.levelup.core.model.UserAddress;
import kotlin.jvm.internal.Intrinsics;

public final class UserAddressLocator {

    public final long id;

    public final LocationRepository locationRepository;

    /**
     * Carries the one address a lookup is for, and compares and hashes by it.
     */
    public static final class LocateAction {

        public final UserAddress userAddress;

        /**
         * The address is required, and equals and hashCode rely on it being non-null.
         */
        public LocateAction(UserAddress userAddress) {
            Intrinsics.checkNotNullParameter(userAddress, "userAddress");
            this.userAddress = userAddress;
        }

        /**
         * Printed with the short label Action rather than the class name.
         */
        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("Action(userAddress=");
            sb.append(this.userAddress);
            sb.append(')');
            return sb.toString();
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof LocateAction)) {
                return false;
            }
            LocateAction locateAction = (LocateAction) obj;
            if (!Intrinsics.areEqual(this.userAddress, locateAction.userAddress)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            return this.userAddress.hashCode();
        }
    }

    public static abstract class LocateResult {
        public static final class LocateError extends LocateResult {

            public final Throwable exception;

            /**
             * The throwable is required and is the only field used by equals and hashCode.
             */
            public LocateError(Throwable exception) {
                Intrinsics.checkNotNullParameter(exception, "exception");
                this.exception = exception;
            }

            /**
             * Printed with the short label Error rather than the class name.
             */
            public String toString() {
                StringBuilder sb = new StringBuilder();
                sb.append("Error(exception=");
                sb.append(this.exception);
                sb.append(')');
                return sb.toString();
            }

            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof LocateError)) {
                    return false;
                }
                LocateError locateError = (LocateError) obj;
                if (!Intrinsics.areEqual(this.exception, locateError.exception)) {
                    return false;
                }
                return true;
            }

            public int hashCode() {
                return this.exception.hashCode();
            }
        }

        /**
         * Idle and Loading carry no data, so one instance of each is shared and compared by
         * identity.
         */
        public static final class LocateIdle extends LocateResult {

            public static final LocateIdle INSTANCE = new LocateIdle();
        }

        public static final class LocateLoading extends LocateResult {

            public static final LocateLoading INSTANCE = new LocateLoading();
        }

        public static final class LocateSuccess extends LocateResult {

            public final Location location;

            /**
             * The location is stored as given; equals compares locations with Intrinsics.areEqual.
             */
            public LocateSuccess(Location location) {
                this.location = location;
            }

            public String toString() {
                // Printed with the short label Success rather than the class name.
                StringBuilder sb = new StringBuilder();
                sb.append("Success(location=");
                sb.append(this.location);
                sb.append(')');
                return sb.toString();
            }

            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof LocateSuccess)) {
                    return false;
                }
                LocateSuccess locateSuccess = (LocateSuccess) obj;
                if (!Intrinsics.areEqual(this.location, locateSuccess.location)) {
                    return false;
                }
                return true;
            }

            public int hashCode() {
                return this.location.hashCode();
            }
        }
    }

    /**
     * The id is stored as given with no range check, while the repository must be non-null.
     */
    public UserAddressLocator(long id, LocationRepository locationRepository) {
        Intrinsics.checkNotNullParameter(locationRepository, "locationRepository");
        this.id = id;
        this.locationRepository = locationRepository;
    }
}
