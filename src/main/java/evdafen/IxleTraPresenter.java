/*
 * Holds the state that the order subscribers share: the host activity, the fulfillment type, the
 * configuration DAO whose order completion URL marks a pending order, and three sources built on
 * one IxleTraRepository. The static helpers do three jobs. One clears that pending order through
 * an Rx callable, one also shows a failure on the ProcessOrderActivity, and one logs a "submit
 * order failed" analytics event. SubmitOrderSubscriber and PendingOrderSubscriber call these
 * helpers, so activity must be assigned before any result arrives.
 */
package evdafen;

import com.meldelia.levelup.core.model.ixletra.OrderConveyance;
import com.meldelia.levelup.ui.activity.ProcessOrderActivity;

import app.analytics.AnalyticsBridge;
import app.campaign.IxleTraConfigurationDao;
import app.checkout2.RepositoryHolder;
import util.ChoiceUtils;
import kotlin.Pair;
import app.integrations.CrashReporter;
import app.flow.ProcessingOrderFlow;
import app.levelup.helpers.AppHelpers;
import host.ActivityHost;
import kotlin.collections.MapsKt;
import app.zalvevel.IxleTraRepository;
import app.orderstatus.OrderStatusUseCase;
import app.jalnerio.CompletedOrdersSource;
import app.jalnerio.OrderStatusSource;
import rx.Observable;
import rx.Subscription;
import app.rx.LoggingSubscriber;
import com.meldelia.levelup.ui.lifecycle.ViewModelBase;

import kotlin.NoWhenBranchMatchedException;

import java.util.Map;
import java.util.Objects;

public final class IxleTraPresenter
extends ViewModelBase {
    /**
     * Set from outside the constructor. The helpers and both subscribers cast it to
     * ProcessOrderActivity, so it must be non-null and of that type by the time an error or a
     * result is handled.
     */
    public ActivityHost activity;
    public final ProcessingOrderFlow.Source callback;
    /**
     * PendingOrderSubscriber reads this when it refreshes the cart after success and null-checks
     * it there, so it must be set before polling succeeds.
     */
    public OrderConveyance.FulfillmentType fulfillmentType;
    public final IxleTraConfigurationDao repository;
    public final OrderStatusSource orderRequester;
    public final CompletedOrdersSource orderPoller;
    public final RepositoryHolder orderStore;
    public Subscription subscription;

    public IxleTraPresenter(final RepositoryHolder loyaltyService, final String organizationUuid, final ProcessingOrderFlow.Source callback,
            final OrderStatusUseCase accountStore, final boolean enabled) {
        // All sources wrap the same repository, which must be an IxleTraRepository or these
        // casts throw.
        this.repository = ((IxleTraRepository) loyaltyService.repository).getAccountStore();
        this.callback = callback;
        // organizationUuid and enabled reach only the OrderStatusSource, and accountStore reaches
        // only the CompletedOrdersSource that the subscribers poll.
        this.orderRequester = new OrderStatusSource((IxleTraRepository) loyaltyService.repository, organizationUuid, enabled);
        this.orderPoller = new CompletedOrdersSource((IxleTraRepository) loyaltyService.repository, accountStore);
        this.orderStore = new RepositoryHolder((IxleTraRepository) loyaltyService.repository);
    }

    /**
     * fromCallable is lazy, so the subscribe call is what runs CancelPendingOrderCallable, which
     * nulls the repository's order completion URL. The LoggingSubscriber receives the result or
     * any error from that callable.
     */
    public static void cancelPendingOrder(final IxleTraPresenter ixleTraPresenter) {
        Objects.requireNonNull(ixleTraPresenter);
        Observable.fromCallable(new CancelPendingOrderCallable(ixleTraPresenter)).subscribe(new LoggingSubscriber<>());
    }

    /**
     * Clears the pending order first, then shows the failure. message may be null, because
     * PendingOrderSubscriber.onError passes null.
     */
    public static void showErrorAndCancel(final IxleTraPresenter presenter, final String message) {
        Objects.requireNonNull(presenter);
        Observable.fromCallable(new CancelPendingOrderCallable(presenter)).subscribe(new LoggingSubscriber<>());
        ((ProcessOrderActivity) presenter.activity).showOrderFailure(message);
    }

    public static void reportError(final IxleTraPresenter presenter, final String message, final String defaultMessage) {
        Objects.requireNonNull(presenter);
        // Logging happens only when message is null or empty, and defaultMessage then becomes the
        // "Error Message" attribute. A non-empty message logs nothing.
        if (message == null || message.isEmpty()) {
            final Map<String, String> pairToMap = MapsKt.mapOf(new Pair<String, String>("Error Message", defaultMessage));
            try {
                final AppHelpers kit = AnalyticsBridge.kit;
                // With no analytics kit, nothing is logged.
                if (kit != null) {
                    final AnalyticsBridge instance = AnalyticsBridge.INSTANCE;
                    int eventType = 1;
                    // The choice index maps to the event type: index 0 keeps 1, index 1 gives 2,
                    // and any other index throws NoWhenBranchMatchedException, which the catch
                    // below absorbs.
                    final int choice = ChoiceUtils.choiceIndex(1);
                    if (choice != 0) {
                        if (choice != 1) {
                            throw new NoWhenBranchMatchedException();
                        }
                        eventType = 2;
                    }
                    kit.logCustomEvent("submit order failed", eventType, instance.normalizeAttributes(pairToMap));
                }
            } catch (Throwable t) {
                // Any failure while logging, including that throw, is recorded to the crash
                // reporter and is not rethrown, so reporting cannot fail the caller.
                CrashReporter.recordException(t);
            }
        }
    }
}
