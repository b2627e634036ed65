/*
 * Converts delivery tracking requests into delivery status results for reactive streams. A request
 * names either a status URL or a replayer id. transformer maps each request to one network lookup,
 * wraps the returned DeliveryStatus or error as a TrackingResult, and subscribes on the IO
 * scheduler taken from the ThemeColors field. The fields are set once in the constructor and
 * shared by every lookup the transformer starts. The request types and the error and success
 * results compare by their single field.
 */
package app.checkout2;

import app.api.OrdersRepository;
import app.zalvevel.ApiCallWrapper;
import com.meldelia.levelup.core.model.DeliveryStatus;
import config.DeliveryConfiguration;
import ui.theme.ThemeColors;
import kotlin.jvm.internal.Intrinsics;

public final class DeliveryTracker {

    public final DeliveryConfiguration managedDeliveryConfiguration;

    /**
     * In this class this field serves only as the source of the io() scheduler on which lookups
     * subscribe.
     */
    public final ThemeColors levelUpSchedulers;

    /**
     * Supplies the orders API used when a request carries a status URL directly.
     */
    public final OrdersRepository ordersRemoteRepository;

    /**
     * Supplies the API for the replay path: creating a delivery replay, then reading status by the
     * URL that replay returns.
     */
    public final ApiCallWrapper replayerRemoteRepository;

    public static abstract class TrackingAction {
        public static final class TrackWithReplayerId extends TrackingAction {

            /**
             * Kept as a long here, but the transformer narrows it to int with Math.toIntExact, so
             * only ids within the int range can be looked up.
             */
            public final long replayerId;

            public TrackWithReplayerId(long replayerId) {
                this.replayerId = replayerId;
            }

            public String toString() {
                StringBuilder sb = new StringBuilder();
                sb.append("TrackWithReplayerId(replayerId=");
                sb.append(this.replayerId);
                sb.append(')');
                return sb.toString();
            }

            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof TrackWithReplayerId)) {
                    return false;
                }
                // The primitive ids are compared directly, and Long.hashCode below keeps equal ids
                // hashing alike.
                if (this.replayerId != ((TrackWithReplayerId) obj).replayerId) {
                    return false;
                }
                return true;
            }

            public int hashCode() {
                return Long.hashCode(this.replayerId);
            }
        }

        public static final class TrackWithUrl extends TrackingAction {

            /**
             * The URL handed to the orders API's getDeliveryStatus.
             */
            public final String statusTrackingUrl;

            public TrackWithUrl(String statusTrackingUrl) {
                this.statusTrackingUrl = statusTrackingUrl;
            }

            public String toString() {
                StringBuilder sb = new StringBuilder();
                sb.append("TrackWithUrl(statusTrackingUrl=");
                sb.append(this.statusTrackingUrl);
                sb.append(')');
                return sb.toString();
            }

            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof TrackWithUrl)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.statusTrackingUrl, ((TrackWithUrl) obj).statusTrackingUrl)) {
                    return false;
                }
                return true;
            }

            public int hashCode() {
                return this.statusTrackingUrl.hashCode();
            }
        }
    }

    /**
     * TrackingEmpty and TrackingLoading carry no data and are shared singletons compared by
     * identity. TrackingError and TrackingSuccess compare by their payload.
     */
    public static abstract class TrackingResult {
        public static final class TrackingEmpty extends TrackingResult {

            public static final TrackingEmpty INSTANCE = new TrackingEmpty();
        }

        public static final class TrackingError extends TrackingResult {

            public final Throwable exception;

            public TrackingError(Throwable exception) {
                Intrinsics.checkNotNullParameter(exception, "exception");
                this.exception = exception;
            }

            public String toString() {
                StringBuilder sb = new StringBuilder();
                // Printed with the short label Error rather than the class name.
                sb.append("Error(exception=");
                sb.append(this.exception);
                sb.append(')');
                return sb.toString();
            }

            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof TrackingError)) {
                    return false;
                }
                TrackingError trackingError = (TrackingError) obj;
                if (!Intrinsics.areEqual(this.exception, trackingError.exception)) {
                    return false;
                }
                return true;
            }

            public int hashCode() {
                return this.exception.hashCode();
            }
        }

        public static final class TrackingLoading extends TrackingResult {

            public static final TrackingLoading INSTANCE = new TrackingLoading();
        }

        public static final class TrackingSuccess extends TrackingResult {

            public final DeliveryStatus status;

            public TrackingSuccess(DeliveryStatus deliveryStatus) {
                Intrinsics.checkNotNullParameter(deliveryStatus, "status");
                this.status = deliveryStatus;
            }

            public String toString() {
                StringBuilder sb = new StringBuilder();
                // Printed with the short label Success rather than the class name.
                sb.append("Success(status=");
                sb.append(this.status);
                sb.append(')');
                return sb.toString();
            }

            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof TrackingSuccess)) {
                    return false;
                }
                TrackingSuccess trackingSuccess = (TrackingSuccess) obj;
                if (!Intrinsics.areEqual(this.status, trackingSuccess.status)) {
                    return false;
                }
                return true;
            }

            public int hashCode() {
                return this.status.hashCode();
            }
        }
    }

    /**
     * Each dependency is null-checked under its field's name before any field is assigned.
     */
    public DeliveryTracker(DeliveryConfiguration deliveryConfiguration, ThemeColors themeColors, OrdersRepository ordersRepository, ApiCallWrapper apiCallWrapper) {
        Intrinsics.checkNotNullParameter(deliveryConfiguration, "managedDeliveryConfiguration");
        Intrinsics.checkNotNullParameter(themeColors, "levelUpSchedulers");
        Intrinsics.checkNotNullParameter(ordersRepository, "ordersRemoteRepository");
        Intrinsics.checkNotNullParameter(apiCallWrapper, "replayerRemoteRepository");
        this.managedDeliveryConfiguration = deliveryConfiguration;
        this.levelUpSchedulers = themeColors;
        this.ordersRemoteRepository = ordersRepository;
        this.replayerRemoteRepository = apiCallWrapper;
    }

    /**
     * Turns tracking actions into delivery status results (written here: the body exists nowhere). A status URL is
     * read through the orders API; a replayer id first starts a delivery replay and then reads the replay's status
     * URL. A failure becomes TrackingError. No Loading or Empty is emitted, so a caller's take(1) gets the outcome.
     */
    public final io.reactivex.ObservableTransformer<TrackingAction, TrackingResult> transformer() {
        // switchMap abandons a lookup still running for an earlier action once a new action
        // arrives, so only the latest request produces a result.
        return upstream -> upstream.switchMap(action -> {
            io.reactivex.Single<DeliveryStatus> status;
            // Any action that is not TrackWithUrl takes the replayer path and is cast to
            // TrackWithReplayerId.
            if (action instanceof TrackingAction.TrackWithUrl) {
                status = this.ordersRemoteRepository.ordersApi.getDeliveryStatus(((TrackingAction.TrackWithUrl) action).statusTrackingUrl);
            } else {
                // fromCallable defers the int conversion to subscription time, so an id too large
                // for an int fails the chain and becomes a TrackingError rather than an exception
                // thrown inside switchMap. For example, 42L becomes 42, while 3000000000L raises
                // ArithmeticException.
                status = io.reactivex.Single.fromCallable(() -> Math.toIntExact(((TrackingAction.TrackWithReplayerId) action).replayerId))
                        .flatMap(replayerId -> this.replayerRemoteRepository.api.createDeliveryReplay(replayerId))
                        .flatMap(replayer -> this.replayerRemoteRepository.api.getDeliveryStatusByUrl(replayer.getDeliveryStatusUrl()));
            }
            // map wraps the status before onErrorReturn, so an error from any step of either path
            // becomes TrackingError. subscribeOn moves the whole chain, including both replay
            // calls, onto the IO scheduler.
            return status.<TrackingResult>map(TrackingResult.TrackingSuccess::new)
                    .onErrorReturn(TrackingResult.TrackingError::new)
                    .subscribeOn(this.levelUpSchedulers.io())
                    .toObservable();
        });
    }
}
