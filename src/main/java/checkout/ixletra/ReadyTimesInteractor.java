/*
 * Declares the request and result types for fetching ready times, alongside a location repository
 * held from construction. A ReadyTimesAction names a fulfillment type and a location id. A
 * ReadyTimesResult is an error, empty or success outcome, the last wrapping ReadyTimes. Equality
 * and hashing in these types follow their fields, so results and requests compare by content.
 */
package checkout.ixletra;


import app.api.LocationRepository;

import com.meldelia.levelup.core.model.ixletra.OrderConveyance;
import com.meldelia.levelup.core.model.ixletra.ReadyTimes;


import kotlin.jvm.internal.Intrinsics;

public final class ReadyTimesInteractor {
    public final LocationRepository locationRepository;

    /**
     * Request key: two actions are equal only when both the fulfillment type and the location id
     * match. A null fulfillment type is rejected at construction.
     */
    public static final class ReadyTimesAction {
        public final OrderConveyance.FulfillmentType fulfillmentType;
        public final long locationId;

        public final String toString() {
            StringBuilder sb = new StringBuilder("Action(fulfillmentType=");
            sb.append(this.fulfillmentType);
            sb.append(", locationId=");
            return sb.append(this.locationId).append(')').toString();
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ReadyTimesAction)) {
                return false;
            }
            ReadyTimesAction readyTimesAction = (ReadyTimesAction) obj;
            // The fulfillment type is compared by reference and the id as a primitive long.
            return this.fulfillmentType == readyTimesAction.fulfillmentType && this.locationId == readyTimesAction.locationId;
        }

        public final int hashCode() {
            // Combines the fields as the type hash times 31 plus the id hash, and int overflow
            // simply wraps. Example: id 7 gives Long.hashCode 7, since the high 32 bits are zero,
            // so the result is 31 times the type hash plus 7.
            return Long.hashCode(this.locationId) + (this.fulfillmentType.hashCode() * 31);
        }

        public ReadyTimesAction(OrderConveyance.FulfillmentType fulfillmentType, long locationId) {
            Intrinsics.checkNotNullParameter(fulfillmentType, "fulfillmentType");
            this.fulfillmentType = fulfillmentType;
            this.locationId = locationId;
        }
    }

    /**
     * Outcome of a ready-times request. EmptyResult carries no data and is used through INSTANCE,
     * while ErrorResult and SuccessResult compare and hash by one field that the constructor makes
     * non-null.
     */
    public static abstract class ReadyTimesResult {

        public static final class ErrorResult extends ReadyTimesResult {
            public final Throwable exception;

            public final String toString() {
                return new StringBuilder("Error(exception=").append(this.exception).append(')').toString();
            }

            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof ErrorResult)) {
                    return false;
                }
                return Intrinsics.areEqual(this.exception, ((ErrorResult) obj).exception);
            }

            public final int hashCode() {
                return this.exception.hashCode();
            }

            public ErrorResult(Throwable exception) {
                Intrinsics.checkNotNullParameter(exception, "exception");
                this.exception = exception;
            }
        }

        public static final class EmptyResult extends ReadyTimesResult {
            public static final EmptyResult INSTANCE = new EmptyResult();
        }

        public static final class SuccessResult extends ReadyTimesResult {
            public final ReadyTimes readyTimes;

            public final String toString() {
                StringBuilder sb = new StringBuilder("Success(readyTimes=");
                sb.append(this.readyTimes);
                sb.append(')');
                return sb.toString();
            }

            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof SuccessResult)) {
                    return false;
                }
                return Intrinsics.areEqual(this.readyTimes, ((SuccessResult) obj).readyTimes);
            }

            public final int hashCode() {
                return this.readyTimes.hashCode();
            }

            public SuccessResult(ReadyTimes readyTimes) {
                Intrinsics.checkNotNullParameter(readyTimes, "readyTimes");
                this.readyTimes = readyTimes;
            }
        }
    }

    /**
     * A null repository is rejected here, and the final field keeps the same repository for the
     * interactor's whole life.
     */
    public ReadyTimesInteractor(LocationRepository locationRemoteRepository) {
        Intrinsics.checkNotNullParameter(locationRemoteRepository, "locationRemoteRepository");
        this.locationRepository = locationRemoteRepository;
    }
}
