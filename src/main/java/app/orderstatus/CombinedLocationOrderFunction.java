/*
 * Combines a loaded cart and a location lookup into the record saved for a completed order that is
 * not tracked as a delivery. apply reads the order completion URL from the cart configuration and
 * replaces null with an empty string. It then delegates to
 * OrderStatusUseCase.buildRecentlyCompletedOrder with no delivered time and the delivery flag
 * false.
 */
package app.orderstatus;

import app.checkout2.LocationLookup;
import app.zalvevel.CartManager;
import com.meldelia.levelup.core.model.ixletra.CompletedOrder;
import io.reactivex.functions.BiFunction;

public final class CombinedLocationOrderFunction<T1, T2, R> implements BiFunction<T1, T2, R> {

  public final OrderStatusUseCase statusUseCase;
  public final CompletedOrder completedOrder;
  public final long readyAtMillis;

  public CombinedLocationOrderFunction(
      OrderStatusUseCase statusUseCase,
      CompletedOrder completedOrder,
      long readyAtMillis
  ) {
    this.statusUseCase = statusUseCase;
    this.completedOrder = completedOrder;
    this.readyAtMillis = readyAtMillis;
  }

  @Override
  public final R apply(T1 t1, T2 t2) {
    // The casts fix the argument order: t1 must be a CartManager.Result and t2 a
    // LocationLookup.Result, or a ClassCastException is thrown.
    final LocationLookup.Result locationResult = (LocationLookup.Result) t2;

    final String orderCompletionUrl = ((CartManager.Result) t1).cart.getConfiguration().getOrderCompletionUrl();
    final String nonNullOrderCompletionUrl = orderCompletionUrl == null ? "" : orderCompletionUrl;

    return (R) OrderStatusUseCase.buildRecentlyCompletedOrder(
        statusUseCase,
        locationResult,
        nonNullOrderCompletionUrl,
        completedOrder,
        readyAtMillis,
        null,
        false
    );
  }
}
