/*
 * Handles each result of polling a submitted order, and SubmitOrderSubscriber attaches it once
 * submission succeeds. A successful response does several things in turn. It ends the pending
 * order, clears and resets the cart, refreshes cart defaults for the presenter's fulfillment type,
 * and logs a purchase with one product per ordered item. It then slides away a visible network
 * banner and opens the home flow together with the completed order. A network-error response only
 * shows the network error, so the pending order is kept. Any other failure, or a thrown error,
 * cancels the pending order, shows a failure and reports it.
 */
package evdafen;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.core.model.OrderItem;
import com.meldelia.levelup.core.model.ixletra.CompletedOrder;
import com.meldelia.levelup.core.model.ixletra.OrderConveyance;
import com.meldelia.levelup.ui.activity.ProcessOrderActivity;
import com.meldelia.levelup.ui.fragment.ixletra.ProcessingOrderFragment;

import app.analytics.AnalyticsBridge;
import app.analytics.Product2;
import app.analytics.TransactionAttributes2;

import app.evdafen.ProcessingAnimationListener;

import api.request.ApiResponse;

import app.api2.ErrorType;

import app.flow.Flow;
import app.flow.HomeFlow;
import app.flow.OrderFlow;

import app.levelup.helpers.AppHelpers;

import host.ActivityHost;

import app.navigation.navigator.ActivityNavigator;
import app.navigation.navigator.Navigator;

import app.zalvevel.CartManager;
import checkout.CartResetUseCase;
import checkout.ConfigurationReset;

import rx.Observable;

import app.rx.LoggingSubscriber;

import kotlin.jvm.internal.Intrinsics;


import ui.NavigationViewModelsKt;

import views.ViewUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class PendingOrderSubscriber
        extends LoggingSubscriber {
    public final IxleTraPresenter presenter;

    public PendingOrderSubscriber(final IxleTraPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onError(final Throwable throwable) {
        // A thrown error shows a failure with no text. reportError logs only when its message is
        // null, so the attribute it logs is the throwable's message, or "error polling pending
        // order" when that message is null or empty.
        IxleTraPresenter.showErrorAndCancel(this.presenter, null);
        IxleTraPresenter.reportError(this.presenter, null, throwable.getMessage() == null || throwable.getMessage().isEmpty() ? "error polling pending order" : throwable.getMessage());
    }

    @Override
    public final void onNext(final Object object) {
        final ApiResponse apiResponse = (ApiResponse) object;
        // There are three outcomes: success, a network-level error that keeps the order pending,
        // and any other API error.
        if (apiResponse.successful) {
            IxleTraPresenter.cancelPendingOrder(this.presenter);
            final IxleTraPresenter presenter = this.presenter;
            // Empties the stored cart item queries. CartManager is resolved from Koin inside the
            // callable, each time it runs.
            Observable.fromCallable(() -> { ((CartManager) AppHelpers.resolveKoinDependency(CartManager.class, null, null)).itemQueries.clear(); return true; }).subscribe(new LoggingSubscriber<>());

            final IxleTraPresenter loaderPresenter = this.presenter;
            // Resets the configuration inside a repository transaction, through a CartResetUseCase
            // built from the repository and the cart's item queries and schedulers.
            Observable.fromCallable(() -> { final CartManager cart = (CartManager) AppHelpers.resolveKoinDependency(CartManager.class, null, null); loaderPresenter.repository.transaction(false, new ConfigurationReset(new CartResetUseCase(loaderPresenter.repository, cart.itemQueries, cart.schedulers))); return true; }).subscribe(new LoggingSubscriber<>());

            final ActivityHost activity = this.presenter.activity;
            final OrderConveyance.FulfillmentType fulfillmentType = this.presenter.fulfillmentType;
            // Throws if activity has not been set, and does so before any cart refresh.
            Objects.requireNonNull((ProcessOrderActivity) activity);
            CartManager cartService = (CartManager) AppHelpers.resolveKoinDependency(CartManager.class, null, null);
            Objects.requireNonNull(cartService);
            // Throws if fulfillmentType is still null at this point.
            Intrinsics.checkNotNullParameter(fulfillmentType, "fulfillmentType");
            CartManager.refreshCartWithDefaults$default(cartService, true, true, true, true, fulfillmentType, 32);

            // The body of a successful response is cast to CompletedOrder, so a success must carry
            // one.
            final CompletedOrder completedOrder = (CompletedOrder) apiResponse.body;
            final List<OrderItem> items = completedOrder.getItems();
            // Each item becomes a Product2 made of its name, id, price including selected options,
            // and quantity, so three items give three products. The list is presized to the item
            // count.
            final ArrayList<Product2> list = new ArrayList<>(items.size());
            for (final OrderItem orderItem : items) {
                list.add(new Product2(orderItem.getName(), orderItem.getId(), orderItem.getPriceWithSelectedOptionsAmount().getAmount(), orderItem.getQuantity()));
            }
            final TransactionAttributes2 transactionAttributes2 = new TransactionAttributes2(completedOrder.getOrderNumber(), completedOrder.getTotalAmount().getAmount());
            // Logged together with the order number and the order total as transaction attributes.
            AnalyticsBridge.logProductAction(list, 4, transactionAttributes2);
            final ProcessingOrderFragment fragment = ((ProcessOrderActivity) this.presenter.activity).getProcessingFragment();
            // A visibility of 0 is View.VISIBLE, so only a banner that is currently shown gets the
            // slide-down animation. A missing fragment skips this step.
            if (fragment != null && fragment.networkMessageView.getVisibility() == 0) {
                final View networkMessageView = fragment.networkMessageView;
                final ProcessingAnimationListener listener = new ProcessingAnimationListener(fragment);
                Animation animation = AnimationUtils.loadAnimation(fragment.getContext(), R.anim.levelup_window_slide_down);
                animation.setAnimationListener(listener);
                networkMessageView.setAnimation(animation);
            }

            final ProcessOrderActivity processOrderActivity = (ProcessOrderActivity) this.presenter.activity;
            Objects.requireNonNull(processOrderActivity);
            completedOrder.getSpendAmount();
            final Navigator navigator = NavigationViewModelsKt.activityNavigator(processOrderActivity);
            // The flows are passed in this order, home first and then the cached completed order.
            final Flow[] flows = {new HomeFlow(), new OrderFlow.CachedOrderFlow(completedOrder)};
            ((ActivityNavigator) navigator).openFlows(flows);

        } else if (apiResponse.apiResponse.errorType == ErrorType.ERROR_NETWORK) {
            // The pending order is not cancelled here. Only the processing fragment, if present,
            // shows the network error.
            final ProcessingOrderFragment fragment = ((ProcessOrderActivity) this.presenter.activity).getProcessingFragment();
            if (fragment != null) {
                fragment.showNetworkError();
            }
        } else {
            // Any other failure turns the API response into a message, then shows it and reports
            // it. reportError logs only when that message is null or empty, and then falls back to
            // "error polling pending order".
            IxleTraPresenter.cancelPendingOrder(this.presenter);
            final String errorMessage = ViewUtils.toErrorMessage(apiResponse.apiResponse);
            IxleTraPresenter.showErrorAndCancel(this.presenter, errorMessage);
            IxleTraPresenter.reportError(this.presenter, errorMessage, "error polling pending order");
        }
    }
}
