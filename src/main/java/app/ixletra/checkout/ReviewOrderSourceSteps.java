package app.ixletra.checkout;

import java.util.LinkedHashMap;
import java.util.Map;

import android.content.Context;
import app.checkout.CartMenuRepository;
import app.checkout.PendingAddressInteractor;
import app.checkout.ReviewOrderMenuItemInfo;
import app.checkout.StartOrderInteractor;
import app.checkout.review2.PhoneFieldCheck;
import app.checkout2.CartStateUseCase;
import app.checkout2.MenuManager;
import app.checkout2.OrderConfigurator;
import app.checkout2.UserStateProvider;
import app.preferences.ReviewOrderPrefs;
import com.meldelia.levelup.core.model.User;
import com.meldelia.levelup.core.model.ixletra.Cart;
import com.meldelia.levelup.core.model.ixletra.IxleTraCartItem;
import com.meldelia.levelup.core.model.ixletra.MenuCategory;
import com.meldelia.levelup.core.model.ixletra.MenuItem;
import com.meldelia.levelup.core.model.ixletra.Order;
import io.reactivex.Observable;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The steps of ReviewOrderViewModel's sources that R8 had merged into shared kind-switch classes:
 * cart changes, the editable fields, the server pricing of the order and the menu info of the
 * cart's items.
 */
final class ReviewOrderSourceSteps {

    private ReviewOrderSourceSteps() {
    }

    /** Events that change the stored cart (or submit it). */
    static boolean isCartEvent(ReviewOrderViewEvent event) {
        return event instanceof ReviewOrderViewEvent.UpdateReadyTime
                || event instanceof ReviewOrderViewEvent.UpdateTipDollars
                || event instanceof ReviewOrderViewEvent.UpdateTipPercent
                || event instanceof ReviewOrderViewEvent.UpdateCurbsideShown
                || event instanceof ReviewOrderViewEvent.RemoveCartItem
                || event instanceof ReviewOrderViewEvent.UpdateSpecialInstructions
                || event instanceof ReviewOrderViewEvent.Submit;
    }

    /**
     * Writes a cart-changing event to the cart. A submit is passed on once, followed by Unit, so
     * the combined state goes to order processing only for that submit.
     */
    @SuppressWarnings("unchecked")
    static Observable<Object> updateCart(CartUpdater cartUpdater, ReviewOrderViewEvent event) {
        OrderConfigurator.ConfigurationAction action;
        if (event instanceof ReviewOrderViewEvent.UpdateReadyTime) {
            action = new OrderConfigurator.ConfigurationAction.UpdateReadyTime(((ReviewOrderViewEvent.UpdateReadyTime) event).readyTime);
        } else if (event instanceof ReviewOrderViewEvent.UpdateTipDollars) {
            action = new OrderConfigurator.ConfigurationAction.UpdateConfiguration((Function1) new ApplyTipDollars((ReviewOrderViewEvent.UpdateTipDollars) event));
        } else if (event instanceof ReviewOrderViewEvent.UpdateTipPercent) {
            action = new OrderConfigurator.ConfigurationAction.UpdateConfiguration((Function1) new ApplyTipPercent((ReviewOrderViewEvent.UpdateTipPercent) event));
        } else if (event instanceof ReviewOrderViewEvent.UpdateCurbsideShown) {
            action = new OrderConfigurator.ConfigurationAction.UpdateConfiguration((Function1) new ApplyCurbsideShown((ReviewOrderViewEvent.UpdateCurbsideShown) event));
        } else if (event instanceof ReviewOrderViewEvent.UpdateSpecialInstructions) {
            // The instructions go with the order the server prices (and the user submits).
            String instructions = ((ReviewOrderViewEvent.UpdateSpecialInstructions) event).instructions;
            action = new OrderConfigurator.ConfigurationAction.UpdateConfiguration(dao -> {
                dao.setSpecialInstructions(instructions);
                return Unit.INSTANCE;
            });
        } else if (event instanceof ReviewOrderViewEvent.RemoveCartItem) {
            IxleTraCartItem item = ((ReviewOrderViewEvent.RemoveCartItem) event).cartItem;
            return cartUpdater.cartItemUpdateUseCase.cartRepository.performAction(() -> {
                cartUpdater.cartItemUpdateUseCase.cartRepository.itemQueries.deleteCartItem(item.getId());
                return Unit.INSTANCE;
            }).andThen(Observable.<Object>just(Unit.INSTANCE));
        } else {
            return Observable.<Object>just(event, Unit.INSTANCE);
        }
        return cartUpdater.updateCart(action).map(unit -> (Object) unit);
    }

    /**
     * The editable fields: built once from the stored cart and the user, then folded with every
     * field event. A submit shows the errors of invalid fields, like Reset.
     */
    static Observable<ReviewOrderFields> fields(ReviewOrderStateProcessor processor, Observable<ReviewOrderViewEvent> events) {
        Observable<Cart> cart = processor.cartUseCase.observeCartState().map(CartStateUseCase.CartState::getCart).take(1L);
        Observable<UserStateProvider.Result> user = processor.userUseCase.observeUser()
                .filter(result -> !(result instanceof UserStateProvider.Result.InProgress)).take(1L);
        return Observable.combineLatest(cart, user, Pair<Cart, UserStateProvider.Result>::new).switchMap(pair -> {
            Cart stored = pair.getFirst();
            User account = pair.getSecond() instanceof UserStateProvider.Result.Success ? ((UserStateProvider.Result.Success) pair.getSecond()).user : null;
            boolean curbside = stored.getConfiguration().getCurbsidePickupSelected();
            boolean phoneVisible = PhoneFieldCheck.isPhoneFieldShown(processor.checkoutConfiguration, account);
            ReviewOrderFieldState color = processor.createFieldState(stored.getConfiguration().getVehicleDetails().getColor(), curbside);
            ReviewOrderFieldState make = processor.createFieldState(stored.getConfiguration().getVehicleDetails().getMake(), curbside);
            ReviewOrderFieldState model = processor.createFieldState(stored.getConfiguration().getVehicleDetails().getModel(), curbside);
            ReviewOrderFieldState instructions = processor.createFieldState(stored.getConfiguration().getSpecialInstructions(), true);
            Context context = processor.phoneCacheHelper.context;
            String phone = account != null && account.getPhone() != null ? account.getPhone() : "";
            // A stored phone number wins over the one on the user's account.
            ReviewOrderFieldState phoneNumber = processor.createFieldState(context.getSharedPreferences("com.meldelia.levelup.core.storage_preferences", 0)
                    .getString(ReviewOrderPrefs.phoneNumberPreferenceKey, phone), phoneVisible);
            ReviewOrderFields initial = processor.fieldValidator.validateFields(new ReviewOrderFields(color, make, model, phoneNumber, instructions));
            return events.filter(ReviewOrderSourceSteps::isFieldEvent)
                    .map(event -> event instanceof ReviewOrderViewEvent.Submit ? (ReviewOrderViewEvent) ReviewOrderViewEvent.Reset.INSTANCE : event)
                    .scan(initial, (fields, event) -> (ReviewOrderFields) new ReviewOrderReducer(processor).apply(fields, event));
        });
    }

    static boolean isFieldEvent(ReviewOrderViewEvent event) {
        return event instanceof ReviewOrderViewEvent.Reset
                || event instanceof ReviewOrderViewEvent.Submit
                || event instanceof ReviewOrderViewEvent.UpdateCurbsideColor
                || event instanceof ReviewOrderViewEvent.UpdateCurbsideMake
                || event instanceof ReviewOrderViewEvent.UpdateCurbsideModel
                || event instanceof ReviewOrderViewEvent.UpdateCurbsideShown
                || event instanceof ReviewOrderViewEvent.UpdatePhoneNumber
                || event instanceof ReviewOrderViewEvent.UpdateSpecialInstructions;
    }

    /**
     * The server pricing of the stored cart: on the first load and on every Refresh, each new cart
     * is sent to the start-order API and its viewable order is polled until it is priced.
     */
    static Observable<StartOrderState> startOrder(ReviewOrderUseCases useCases, Observable<ReviewOrderViewEvent> events) {
        return events.startWith(ReviewOrderViewEvent.Refresh.INSTANCE)
                .ofType(ReviewOrderViewEvent.Refresh.class)
                .switchMap(refresh -> useCases.cartUseCase.observeCartState()
                        .map(CartStateUseCase.CartState::getCart)
                        // Only a change to the order itself is priced again: storing the
                        // completion URL below changes the cart but not its order.
                        .distinctUntilChanged((previous, next) -> java.util.Objects.equals(previous.getOrder(), next.getOrder()))
                        .switchMap(cart -> {
                            Order order = cart.getOrder();
                            if (order == null) {
                                return Observable.just(new StartOrderState(StartOrderInteractor.StartOrderResult.Idle.instance, PendingAddressInteractor.PendingAddressResult.Success.instance, null));
                            }
                            // The priced order's completion URL is kept in the cart, where order
                            // processing submits it.
                            return useCases.startOrderUseCase.startOrder(order, cart)
                                    .concatMap(result -> storeCompletionUrl(useCases, result))
                                    .map(result -> new StartOrderState(result, PendingAddressInteractor.PendingAddressResult.Success.instance, null));
                        }));
    }

    private static Observable<StartOrderInteractor.StartOrderResult> storeCompletionUrl(ReviewOrderUseCases useCases, StartOrderInteractor.StartOrderResult result) {
        if (!(result instanceof StartOrderInteractor.StartOrderResult.SuccessState)) {
            return Observable.just(result);
        }
        String url = ((StartOrderInteractor.StartOrderResult.SuccessState) result).viewableOrder.getOrderCompletionUrl();
        return useCases.cartUseCase.cartLocalRepository.updateConfiguration(new checkout.SetConfigurationValue(url))
                .andThen(Observable.just(result));
    }

    /**
     * The cart with the menu info (availability timescopes) of each of its items, keyed by menu
     * item id, read from the cart's menu. Without a menu the info is null.
     */
    static Observable<CartMenuRepository.Result> menuInfo(CartMenuRepository repository, CartStateUseCase.CartState cartState) {
        Cart cart = cartState.getCart() != null ? cartState.getCart() : new Cart();
        String menuUrl = cart.getConfiguration().getMenuUrl();
        if (menuUrl == null || cart.isEmpty()) {
            return Observable.just(new CartMenuRepository.Result(cart, null));
        }
        return Observable.just(new MenuManager.Action(menuUrl, false))
                .compose(repository.menuCacheUseCase.transformer())
                .filter(result -> !(result instanceof MenuManager.Result.Loading))
                .map(result -> {
                    if (!(result instanceof MenuManager.Result.Menu2)) {
                        return new CartMenuRepository.Result(cart, null);
                    }
                    Map<Long, MenuItem> menuItems = new LinkedHashMap<>();
                    for (MenuCategory category : ((MenuManager.Result.Menu2) result).menu.getCategories()) {
                        for (MenuItem item : category.getItems()) {
                            menuItems.put(item.getId(), item);
                        }
                    }
                    Map<Long, ReviewOrderMenuItemInfo> info = new LinkedHashMap<>();
                    for (IxleTraCartItem cartItem : cart.getItems()) {
                        MenuItem item = menuItems.get(cartItem.getMenuItemId());
                        if (item != null) {
                            info.put(cartItem.getMenuItemId(), new ReviewOrderMenuItemInfo(item.getTimescopes()));
                        }
                    }
                    return new CartMenuRepository.Result(cart, info);
                });
    }
}
