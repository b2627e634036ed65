/*
 * Callable that writes one record, chosen by kind. Kind 0 copies a RecentlyCompletedOrder into a
 * RecentOrderRepository's store, and any other kind saves a User through a CurrentUserRepository.
 * owner and order are untyped, so each must match what its kind casts it to.
 * RecentOrderRepository.loadRecentOrders reads the same queries store through queries.get().
 */
package app.zalvevel;

import com.meldelia.levelup.core.model.User;
import com.meldelia.levelup.core.model.ixletra.OrderConveyance;
import com.meldelia.levelup.core.model.ixletra.RecentlyCompletedOrder;

import app.campaign.CartItemStore;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.Callable;

public final class ProfileUpdateTask implements Callable {
    public final int kind;
    public final Object owner;
    public final Object order;

    public ProfileUpdateTask(Object owner, Object order, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.order = order;
    }

    @Override
    public final Object call() {
        switch (this.kind) {
            case 0:
                RecentOrderRepository repository = (RecentOrderRepository) this.owner;
                RecentlyCompletedOrder order = (RecentlyCompletedOrder) this.order;
                // These checks throw if either captured value is null, before any write happens.
                Intrinsics.checkNotNullParameter(repository, "this$0");
                Intrinsics.checkNotNullParameter(order, "$order");
                CartItemStore store = repository.queries;
                Intrinsics.checkNotNullParameter(store, "<this>");
                // Each getter is read into a local first. The write below passes these locals in a
                // different order than they are read, so check positions against addCartItem when
                // adding a field.
                String commentsFeedback = order.getCommentsFeedback();
                String deliveryConfirmationCode = order.getDeliveryConfirmationCode();
                Long estimatedDropoffAt = order.getEstimatedDropoffAt();
                boolean feedbackSubmitted = order.feedbackSubmitted();
                OrderConveyance.FulfillmentType fulfillmentType = order.getFulfillmentType();
                boolean isManagedDeliveryOrder = order.isManagedDeliveryOrder();
                String locationSubtitle = order.getLocationSubtitle();
                String locationTitle = order.getLocationTitle();
                String merchantName = order.getMerchantName();
                Boolean onTimeFeedback = order.onTimeFeedback();
                String orderNumber = order.getOrderNumber();
                String orderUrl = order.getOrderUrl();
                Integer ratingsFeedback = order.getRatingsFeedback();
                long readyTime = order.getReadyTime();
                String timeZone = order.getTimeZone();
                // The leading 1L is a constant passed on every save, whatever the order holds.
                store.addCartItem(1L, commentsFeedback, estimatedDropoffAt, feedbackSubmitted, isManagedDeliveryOrder, locationSubtitle, locationTitle, merchantName, onTimeFeedback, orderNumber, orderUrl, ratingsFeedback, readyTime, fulfillmentType, timeZone, deliveryConfirmationCode);
                return Unit.INSTANCE;
            default:
                CurrentUserRepository repository2 = (CurrentUserRepository) this.owner;
                User user = (User) this.order;
                Intrinsics.checkNotNullParameter(repository2, "this$0");
                Intrinsics.checkNotNullParameter(user, "$user");
                // Returns Unit rather than the user, unlike kind 1 of OpenHoursLoader, which
                // returns the saved User.
                app.database.EntitySaver.saveUser(repository2.queries, user);
                return Unit.INSTANCE;
        }
    }
}
