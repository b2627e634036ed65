/*
 * Maps an OrdersSessionState to the menu activity's view state. Loading, Offline and Unavailable
 * each produce an embedded message. Closed, and a Success with no cart or an empty cart, produce a
 * blank state. A Success with items produces the cart total, a review-order text, a navigation
 * target chosen by login state, and a banner shown when a delivery cart is below its minimum. Any
 * other state, cart type or login type throws NoWhenBranchMatchedException.
 */
package zalvevel;

import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.core.model.MonetaryValue;
import com.meldelia.levelup.core.model.ixletra.Cart;

import text.TextStyle;

import java.util.Objects;

import kotlin.collections.ArraysKt;

import app.checkout2.CartStateUseCase;
import app.checkout2.LoginStateProvider;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.internal.Intrinsics;

import app.talnodor.IxleTraAction;
import app.message.EmbeddedMessageViewState;
import app.menu5.NavigationEvent;
import menu.MenuActivityViewState;
import menu.banner.MenuActivityBanner;
import ordersstate.OrdersSessionState;
import text.TextBinder;
import text.TextResource;
import mapping.ViewStateMapper;

public final class DeliveryBannerMapper implements ViewStateMapper {
    /**
     * mapToViewState only null-checks this object; the delivery-minimum rule itself is written
     * inline there.
     */
    public final DeliveryBannerFactory	bannerFactory;

    public DeliveryBannerMapper(DeliveryBannerFactory deliveryBannerFactory) {
        Intrinsics.checkNotNullParameter(deliveryBannerFactory, "deliveryBannerFactory");
        this.bannerFactory = deliveryBannerFactory;
    }

    @Override
    public final Object	mapToViewState(Object obj) {
        OrdersSessionState domainState = (OrdersSessionState) obj;
        // Used as the message action for Offline and Unavailable, which also pass no first text.
        IxleTraAction	ixleTraAction = IxleTraAction.NONE;
        Intrinsics.checkNotNullParameter(domainState, "domainState");
        MenuActivityViewState	uiState;
        if (Intrinsics.areEqual(domainState, OrdersSessionState.Loading.INSTANCE)) {
            // Loading gets the one message with a clear-cart action and a button text resource.
            IxleTraAction	ixleTraAction2 = IxleTraAction.CLEAR_CART;
            TextResource	textResource = TextResource.Companion.fromResource(R.string.levelup_order_ahead_clear_cart_positive_button_text, new Object[0]);
            TextResource	textResource2 = TextResource.Companion.fromResource(R.string.levelup_menu_message_clear_cart_error, new Object[0]);
            EmbeddedMessageViewState	pagerViewState = new EmbeddedMessageViewState(ixleTraAction2, textResource, textResource2, true, true, 32);
            uiState = new MenuActivityViewState((MonetaryValue) null, (MenuActivityBanner) null, true, pagerViewState, false, null, null, 115);
        } else if (Intrinsics.areEqual(domainState, OrdersSessionState.Offline.INSTANCE)) {
            // Offline shows the delivery-URL error string.
            EmbeddedMessageViewState	pagerViewState2 = new EmbeddedMessageViewState(ixleTraAction, null, new TextResource(null, null, R.string.levelup_menu_message_location_delivery_url_error, ArraysKt.toList(new Object[0]), TextStyle.DEFAULT, 3), false, true, 42);
            uiState = new MenuActivityViewState((MonetaryValue) null, (MenuActivityBanner) null, true, pagerViewState2, false, null, null, 115);
        } else if (Intrinsics.areEqual(domainState, OrdersSessionState.Unavailable.INSTANCE)) {
            // Unavailable shows the pickup-URL error string; otherwise it is built like Offline.
            EmbeddedMessageViewState	pagerViewState3 = new EmbeddedMessageViewState(ixleTraAction, null, new TextResource(null, null, R.string.levelup_menu_message_location_pickup_url_error, ArraysKt.toList(new Object[0]), TextStyle.DEFAULT, 3), false, true, 42);
            uiState = new MenuActivityViewState((MonetaryValue) null, (MenuActivityBanner) null, true, pagerViewState3, false, null, null, 115);
        } else if (Intrinsics.areEqual(domainState, OrdersSessionState.Closed.INSTANCE)) {
            // Closed carries no message, price or banner.
            uiState = new MenuActivityViewState((MonetaryValue) null, (MenuActivityBanner) null, false, (EmbeddedMessageViewState) null, false, null, null, 127);
        } else if (domainState instanceof OrdersSessionState.Success) {
            OrdersSessionState.Success success = (OrdersSessionState.Success) domainState;
            CartStateUseCase.CartState cartState = success.cartResult;
            boolean hasItemsInCart;
            // No cart counts as empty; a Success cart has items only when its cart is not empty.
            if (cartState instanceof CartStateUseCase.CartState.NoCart) {
                hasItemsInCart = false;
            } else if (cartState instanceof CartStateUseCase.CartState.Success) {
                hasItemsInCart = !cartState.getCart().isEmpty();
            } else {
                throw new NoWhenBranchMatchedException();
            }
            if (hasItemsInCart) {
                // Safe to read here because the enclosing branch runs only for a Success cart with
                // items.
                MonetaryValue	totalPrice = success.cartResult.getCart().getTotalPrice();
                CartStateUseCase.CartState	cartResult1 = success.cartResult;
                TextResource	reviewOrderText = null;
                if (cartResult1 instanceof CartStateUseCase.CartState.NoCart) {
                    reviewOrderText = TextBinder.EMPTY;
                } else if (cartResult1 instanceof CartStateUseCase.CartState.Success) {
                    LoginStateProvider.LoginState	loginState = success.sessionStatusResult;
                    Integer messageId;
                    // The review text resource depends on login state, and both variants format
                    // the same total price.
                    if (loginState instanceof LoginStateProvider.LoginState.LoggedIn) {
                        messageId = Integer.valueOf(R.string.levelup_order_ahead_cart_review_order_format);
                    } else if (loginState instanceof LoginStateProvider.LoginState.LoggedOut) {
                        messageId = Integer.valueOf(R.string.levelup_order_ahead_cart_review_order_format_logged_out);
                    } else {
                        throw new NoWhenBranchMatchedException();
                    }
                    // The cart's total price is the only format argument.
                    reviewOrderText = new TextResource(null, null, messageId, ArraysKt.toList(new Object[]{cartResult1.getCart().getTotalPrice()}), TextStyle.DEFAULT, 3);
                } else {
                    throw new NoWhenBranchMatchedException();
                }
                LoginStateProvider.LoginState	loginState2 = success.sessionStatusResult;
                NavigationEvent	navigationEvent;
                // Logged-in users are sent to Home and logged-out users to Registration2.
                if (loginState2 instanceof LoginStateProvider.LoginState.LoggedIn) {
                    navigationEvent = NavigationEvent.Home.INSTANCE;
                } else if (loginState2 instanceof LoginStateProvider.LoginState.LoggedOut) {
                    navigationEvent = NavigationEvent.Registration2.INSTANCE;
                } else {
                    throw new NoWhenBranchMatchedException();
                }
                DeliveryBannerFactory factory = this.bannerFactory;
                Cart cart = success.cartResult.getCart();
                Objects.requireNonNull(factory);
                Intrinsics.checkNotNullParameter(cart, "cart");
                // Example: a delivery cart with a minimum of 1000 and a total of 750 gets the
                // minimum banner. A total of 1000, a minimum of 0, a null minimum or a
                // non-delivery order gets the empty banner.
                MonetaryValue deliveryMinimum = cart.getConfiguration().getDeliveryMinimum();
                MenuActivityBanner deliveryBanner;
                // The banner is shown while a delivery cart is still below the delivery minimum.
                if (deliveryMinimum != null && !cart.isEmpty() && cart.getConfiguration().isDeliveryOrder()
                        && deliveryMinimum.getAmount() > 0L
                        && cart.getTotalPrice().getAmount() < deliveryMinimum.getAmount()) {
                    // The message is formatted with the minimum itself, not with the amount still
                    // missing.
                    TextResource minimumText = new TextResource(null, null, R.string.levelup_order_ahead_delivery_minimum_message_format, ArraysKt.toList(new Object[]{deliveryMinimum}), TextStyle.DEFAULT, 3);
                    deliveryBanner = new MenuActivityBanner(minimumText);
                } else {
                    deliveryBanner = new MenuActivityBanner(false, null, 3, null);
                }
                uiState = new MenuActivityViewState(totalPrice, deliveryBanner, false, (EmbeddedMessageViewState) null, true, reviewOrderText, navigationEvent, 12);
            } else {
                // An empty or absent cart produces the same blank state as Closed.
                uiState = new MenuActivityViewState((MonetaryValue) null, (MenuActivityBanner) null, false, (EmbeddedMessageViewState) null, false, null, null, 127);
            }
        } else {
            throw new NoWhenBranchMatchedException();
        }
        return uiState;
    }
}
