/*
 * Combines a cart, a delivery tracking result and a location lookup into the record saved for a
 * tracked delivery order. apply takes the completion URL from the cart configuration, with null
 * becoming an empty string. It derives a delivered time in epoch milliseconds from a successful
 * tracking result's dropoff time. Both values go to OrderStatusUseCase.buildRecentlyCompletedOrder
 * with the delivery flag set to true.
 */
package app.orderstatus;

import app.checkout2.DeliveryTracker;
import app.checkout2.LocationLookup;
import app.zalvevel.CartManager;
import com.meldelia.levelup.core.model.ixletra.CompletedOrder;
import dates.DateUtils;
import java.text.ParseException;
import io.reactivex.functions.Function3;

public final class CombinedOrderStatusFunction<T1, T2, T3, R> implements Function3<T1, T2, T3, R> {

  public final OrderStatusUseCase statusUseCase;
  public final CompletedOrder completedOrder;
  public final long readyAtMillis;

  public CombinedOrderStatusFunction(
      OrderStatusUseCase statusUseCase,
      CompletedOrder completedOrder,
      long readyAtMillis
  ) {
    this.statusUseCase = statusUseCase;
    this.completedOrder = completedOrder;
    this.readyAtMillis = readyAtMillis;
  }

  @Override
  public final R apply(T1 t1, T2 t2, T3 t3) {
    // Inputs arrive as t1 cart, t2 tracking result and t3 location, matching the source order
    // given to combineLatest in OrderStatusUseCase.
    final LocationLookup.Result locationResult = (LocationLookup.Result) t3;
    final DeliveryTracker.TrackingResult deliveryTrackingResult = (DeliveryTracker.TrackingResult) t2;

    final String orderCompletionUrl = ((CartManager.Result) t1).cart.getConfiguration().getOrderCompletionUrl();

    final String nonNullOrderCompletionUrl = orderCompletionUrl == null ? "" : orderCompletionUrl;
    Long deliveredAt = null;
    // deliveredAt stays null for any result other than TrackingSuccess, and also for a success
    // whose dropoff time is null.
    if (deliveryTrackingResult instanceof DeliveryTracker.TrackingResult.TrackingSuccess) {
      final DeliveryTracker.TrackingResult.TrackingSuccess trackingSuccess =
          (DeliveryTracker.TrackingResult.TrackingSuccess) deliveryTrackingResult;
      final String dropoffTime = trackingSuccess.status.getDropoffTime();
      if (dropoffTime != null) {
        long time;
        try {
          time = DateUtils.parse(dropoffTime).getTime();
        } catch (ParseException e) {
          throw new IllegalStateException("Unable to parse the ready time.", e);
        }
        deliveredAt = time;
      }
    }

    return (R) OrderStatusUseCase.buildRecentlyCompletedOrder(
        statusUseCase,
        locationResult,
        nonNullOrderCompletionUrl,
        completedOrder,
        readyAtMillis,
        deliveredAt,
        true
    );
  }
}
