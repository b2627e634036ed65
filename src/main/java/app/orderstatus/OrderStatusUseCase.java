/*
 * Records a finished order locally once its status inputs are known. observeOrderStatus picks one
 * of two pipelines: a trackable delivery combines the cart, the first non-empty tracking result
 * and the location, while any other order combines only the cart and the location. Every input is
 * cut to one value, so combineLatest yields at most one RecentlyCompletedOrder. The combiner
 * classes build that value through buildRecentlyCompletedOrder, and it is written through
 * ProfileUpdateTask. isDeliveryTrackable decides which pipeline runs, and getReadyAtMillis and
 * getLocationResult serve both.
 */
package app.orderstatus;

import app.zalvevel.ProfileUpdateTask;
import app.checkout2.DeliveryTracker;
import com.meldelia.levelup.core.model.ixletra.OrderConveyance;
import app.checkout2.LocationLookup;
import app.checkout2.DeliveryTracker.TrackingResult;
import app.zalvevel.CartManager;
import app.zalvevel.RecentOrderRepository;
import app.utils.AppHelpers;
import com.meldelia.levelup.core.model.ixletra.CompletedOrder;
import com.meldelia.levelup.core.model.ixletra.RecentlyCompletedOrder;
import config.DeliveryConfiguration;
import dates.DateUtils;
import filters.ResultFilters;
import java.text.ParseException;
import io.reactivex.Completable;
import io.reactivex.Observable;
import kotlin.jvm.internal.Intrinsics;

public final class OrderStatusUseCase {

    public final CartManager cartRepository;
    public final DeliveryTracker deliveryStatusUseCase;
    public final LocationLookup locationDetailsUseCase;
    public final RecentOrderRepository recentlyCompletedOrderLocalRepository;
    public final DeliveryConfiguration managedDeliveryConfiguration;

    public OrderStatusUseCase(
        CartManager cartRepository,
        DeliveryTracker deliveryStatusUseCase,
        LocationLookup locationDetailsUseCase,
        RecentOrderRepository recentlyCompletedOrderLocalRepository,
        DeliveryConfiguration managedDeliveryConfiguration
    ) {
        Intrinsics.checkNotNullParameter(cartRepository, "cartRepository");
        Intrinsics.checkNotNullParameter(deliveryStatusUseCase, "deliveryStatusUseCase");
        Intrinsics.checkNotNullParameter(locationDetailsUseCase, "locationDetailsUseCase");
        Intrinsics.checkNotNullParameter(recentlyCompletedOrderLocalRepository, "recentlyCompletedOrderLocalRepository");
        Intrinsics.checkNotNullParameter(managedDeliveryConfiguration, "managedDeliveryConfiguration");
        this.cartRepository = cartRepository;
        this.deliveryStatusUseCase = deliveryStatusUseCase;
        this.locationDetailsUseCase = locationDetailsUseCase;
        this.recentlyCompletedOrderLocalRepository = recentlyCompletedOrderLocalRepository;
        this.managedDeliveryConfiguration = managedDeliveryConfiguration;
    }

    /**
     * Nothing is loaded or saved until the returned Completable is subscribed. It completes after
     * the save, or without saving if any input completes with no value.
     */
    public final Completable observeOrderStatus(final CompletedOrder completedOrder) {

        Observable observable;

        // The isReplayerDeliveryIdSet flag lets a delivery with no status URL still count as
        // trackable.
        if (isDeliveryTrackable(completedOrder, managedDeliveryConfiguration.isReplayerDeliveryIdSet)) {
            // The ready time is parsed before any subscription, so an unparsable value throws from
            // observeOrderStatus itself rather than as a stream error.
            final long readyAtMillis = getReadyAtMillis(completedOrder);
            // take(1) keeps only the first cart, so later cart changes produce no further saves.
            final Observable cart = cartRepository.loadCart().take(1L);

            final Observable deliveryStatusInput;
            final String deliveryStatusUrl = completedOrder.getDeliveryStatusUrl();

            final long replayerDeliveryId = managedDeliveryConfiguration.replayerDeliveryId;
            // With a replayer id of 0, the order's own status URL is used, and that URL must then
            // be non-null or checkNotNull throws.
            if (replayerDeliveryId == 0L) {
                Intrinsics.checkNotNull(deliveryStatusUrl);
                deliveryStatusInput = Observable.just(new DeliveryTracker.TrackingAction.TrackWithUrl(deliveryStatusUrl));
            } else {
                deliveryStatusInput = Observable.just(new DeliveryTracker.TrackingAction.TrackWithReplayerId(replayerDeliveryId));
            }

            // TrackingEmpty results are dropped, so the combine waits for the first other tracking
            // result, whether it is a success or not.
            final Observable deliveryStatus =
                deliveryStatusInput.compose(deliveryStatusUseCase.transformer())
                    .filter(result -> !(result instanceof TrackingResult.TrackingEmpty))
                    .take(1L);

            final Observable<LocationLookup.Result> locationResult = getLocationResult(completedOrder.getLocationId());
            // The source order here fixes the t1, t2 and t3 types that CombinedOrderStatusFunction
            // casts to.
            observable = Observable.combineLatest(
                cart,
                deliveryStatus,
                locationResult,
                new CombinedOrderStatusFunction(
                    this,
                    completedOrder,
                    readyAtMillis
                )
            );
        } else {
            final long readyAtMillis = getReadyAtMillis(completedOrder);
            final Observable cart = cartRepository.loadCart().take(1L);
            final Observable<LocationLookup.Result> locationResult = getLocationResult(completedOrder.getLocationId());

            observable = Observable.combineLatest(
                cart,
                locationResult,
                new CombinedLocationOrderFunction(
                    this,
                    completedOrder,
                    readyAtMillis
                )
            );
        }

        // The save completes on another io thread while the single combined value completes; RxJava 2.2's
        // switchMapCompletable can then end twice (ExceptionHelper$Termination), flatMapCompletable cannot.
        return observable.flatMapCompletable(order -> Completable.fromCallable(new ProfileUpdateTask(recentlyCompletedOrderLocalRepository, (RecentlyCompletedOrder) order, 0)).observeOn(recentlyCompletedOrderLocalRepository.schedulers.io()));
    }

    /**
     * Returns -1 when the order has no ready time, otherwise the parsed instant in epoch
     * milliseconds; a string DateUtils cannot parse becomes an IllegalStateException.
     */
    public final long getReadyAtMillis(CompletedOrder completedOrder) {
        final long readyAtMillis;
        if (completedOrder.getReadyAt() == null) {
            readyAtMillis = -1;
        } else {
            try {
                final String readyAt = completedOrder.getReadyAt();
                Intrinsics.checkNotNull(readyAt);

                readyAtMillis = DateUtils.parse(readyAt).getTime();
            } catch (ParseException e) {
                throw new IllegalStateException("Unable to parse the ready time.", e);
            }
        }
        return readyAtMillis;
    }

    public final Observable<LocationLookup.Result> getLocationResult(long locationId) {
        // Wraps the id in a single lookup action and keeps only the first result passing
        // ResultFilters.LOCATION_RESULT, so this emits at most once.
        return Observable.just(new LocationLookup.Action(Long.valueOf(locationId)))
            .compose(locationDetailsUseCase.transformer())
            .filter(ResultFilters.LOCATION_RESULT)
            .take(1L);
    }

    public static final RecentlyCompletedOrder buildRecentlyCompletedOrder(OrderStatusUseCase statusUseCase, LocationLookup.Result locationResult, String orderCompletionUrl, CompletedOrder completedOrder, long readyAtMillis, Long deliveredAt, boolean isDeliveryOrder) {
        final String timeZone;
        // An Error result still yields an order, only with a null time zone; any result other than
        // Error or Success throws IllegalStateException.
        if (locationResult instanceof LocationLookup.Result.Error) {
            timeZone = null;
        } else if (locationResult instanceof LocationLookup.Result.Success) {
            timeZone = ((LocationLookup.Result.Success) locationResult).location.getTimeZone();
        } else {
            throw new IllegalStateException("Invalid state".toString());
        }
        final String deliveryConfirmationCode = completedOrder.getDeliveryConfirmationCode();
        // Most fields are copied from completedOrder, but the completion URL, ready time,
        // delivered time and delivery flag come from the caller, and the time zone comes from the
        // lookup above.
        return new RecentlyCompletedOrder(completedOrder.getOrderNumber(), orderCompletionUrl, readyAtMillis, completedOrder.getMerchantName(), completedOrder.getLocationTitle(), completedOrder.getLocationSubtitle(), null, null, null, false, isDeliveryOrder, deliveredAt, completedOrder.getConveyance().getFulfillmentType(), timeZone, deliveryConfirmationCode);
    }


    /**
     * Copied from db.AppHelpers (which does not compile): only delivery orders with an address id qualify; then
     * either a non-empty status URL or trackWithoutStatusUrl is enough.
     */
    public static final boolean isDeliveryTrackable(CompletedOrder order, boolean trackWithoutStatusUrl) {
        Intrinsics.checkNotNullParameter(order, "order");
        // Both conditions must hold, so a DELIVERY order with a null address id returns false even
        // when tracking without a URL is allowed.
        if (order.getConveyance().getFulfillmentType() == OrderConveyance.FulfillmentType.DELIVERY && order.getConveyance().getDeliveryAddressId() != null) {
            CharSequence deliveryStatusUrl = order.getDeliveryStatusUrl();
            // For example, an empty status URL with trackWithoutStatusUrl false gives false, and
            // the same order with the flag true gives true.
            if ((deliveryStatusUrl != null && deliveryStatusUrl.length() != 0) || trackWithoutStatusUrl) {
                return true;
            }
        }
        return false;
    }
}
