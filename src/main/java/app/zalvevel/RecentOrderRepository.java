/*
 * Exposes the most recent completed order from a CartItemStore as a live stream. loadRecentOrders
 * watches the store's query on a background scheduler and turns each emitted row list into a
 * RecentOrderResult. ProfileUpdateTask writes orders through this same queries store.
 */
package app.zalvevel;

import com.meldelia.levelup.core.model.ixletra.RecentlyCompletedOrder;

import app.campaign.CartItemStore;
import app.campaign.RecentlyCompletedOrderEntity;
import com.squareup.sqldelight.Query;
import io.reactivex.Observable;
import io.reactivex.Scheduler;
import kotlin.jvm.internal.Intrinsics;
import ui.theme.ThemeColors;

public final class RecentOrderRepository {
  public final CartItemStore queries;

  public final ThemeColors schedulers;

  public RecentOrderRepository(CartItemStore queries, ThemeColors schedulers) {
    Intrinsics.checkNotNullParameter(queries, "queries");
    Intrinsics.checkNotNullParameter(schedulers, "schedulers");
    this.queries = queries;
    this.schedulers = schedulers;
  }

  /**
   * Emits once on subscription and again each time the query reports a change; the scheduler comes
   * from schedulers.getAccentColor().
   */
  public final Observable<RecentOrderResult> loadRecentOrders() {
    Query<RecentlyCompletedOrderEntity> query = this.queries.get();
    Scheduler io = this.schedulers.getAccentColor();
    Intrinsics.checkNotNullExpressionValue(io, "schedulers.io()");
    // An empty table emits a value rather than nothing, and the stream stays open for later
    // changes.
    Observable result = com.squareup.sqldelight.runtime.rx.RxQuery.mapToList(com.squareup.sqldelight.runtime.rx.RxQuery.toObservable(query, io)).map(RecentOrderRepository::toRecentOrderResult);
    Intrinsics.checkNotNullExpressionValue(result, "queries.get()\n          \u2026          }\n            }");
    return result;
  }

  /**
   * ResultMapper kind 1 (recentOrdersMapper), read from the fields the entity has: an empty list maps to
   * RecentOrderEmpty; otherwise only the first row is converted.
   */
  public static RecentOrderResult toRecentOrderResult(java.util.List<RecentlyCompletedOrderEntity> orderList) {
    if (orderList.isEmpty()) {
      return RecentOrderResult.RecentOrderEmpty.INSTANCE;
    }
    final RecentlyCompletedOrderEntity entity = orderList.get(0);
    // The RecentlyCompletedOrder constructor is positional, so this argument order must match it.
    // orderNumber, orderUrl and readyTime come first, and deliveryConfirmationCode comes last.
    return new RecentOrderResult.RecentOrderSuccess(new RecentlyCompletedOrder(entity.orderNumber, entity.orderUrl,
        entity.readyTime, entity.merchantName, entity.locationTitle, entity.locationSubtitle, entity.commentsFeedback,
        entity.onTimeFeedback, entity.ratingsFeedback, entity.feedbackSubmitted, entity.isManagedDeliveryOrder,
        entity.estimatedDropoffAt, entity.fulfillmentType, entity.timeZone, entity.deliveryConfirmationCode));
  }

  /**
   * Result type with two cases. RecentOrderEmpty is a shared singleton compared by identity, and
   * RecentOrderSuccess compares and hashes by order alone.
   */
  public abstract static class RecentOrderResult {
    public static final class RecentOrderEmpty extends RecentOrderResult {
      public static final RecentOrderEmpty INSTANCE = new RecentOrderEmpty();
    }

    public static final class RecentOrderSuccess extends RecentOrderResult {
      public final RecentlyCompletedOrder order;

      public RecentOrderSuccess(RecentlyCompletedOrder order) {
        this.order = order;
      }

      @Override
      public final String toString() {
        // Formats as Success(order=...) using the order's own toString.
        StringBuilder stringBuilder = new StringBuilder("Success(order=");
        stringBuilder.append(this.order);
        stringBuilder.append(')');
        return stringBuilder.toString();
      }

      @Override
      public final boolean equals(Object other) {
        if (this == other) {
          return true;
        }
        if (!(other instanceof RecentOrderSuccess)) {
          return false;
        }
        RecentOrderSuccess success = (RecentOrderSuccess) other;
        if (!Intrinsics.areEqual(this.order, success.order)) {
          return false;
        }
        return true;
      }

      @Override
      public final int hashCode() {
        return this.order.hashCode();
      }
    }
  }
}
