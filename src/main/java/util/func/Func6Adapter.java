/*
 * Turns the outcome of starting an order into a CartState for the review screen. call takes six
 * values in fixed order: cart items, selected upsell ids, special instructions, payment method id,
 * a Pair of start-order result and location open state, and a tip percent. On success it merges
 * upsell selections, builds the upsell list, keeps one available time per day, computes tip and
 * total, and picks a default ready time. It then packs everything into an OrderInfo. Errors become
 * ApiError or InlineError. The view model's currentCart must be set, or the call throws.
 */
package util.func;

import app.callbacks.ListenerAdapter;
import app.order.OrderInfo;
import app.revieworder.Discount;
import app.revieworder.OrderListEntry;
import app.revieworder.ReviewOrderConfiguration;
import app.text.DateComparer;
import ixletra.AddUpsellItems;
import ixletra.CartState;
import ixletra.IxleTraViewModel;
import ixletra.UpsellFilter;

import com.meldelia.levelup.core.model.Location;
import com.meldelia.levelup.core.model.OrderItem;
import com.meldelia.levelup.core.model.ixletra.IxleTraCartItem;
import com.meldelia.levelup.core.model.ixletra.OrderConveyance;
import com.meldelia.levelup.core.model.ixletra.Upsell;
import com.meldelia.levelup.core.model.ixletra.UpsellItem;
import com.meldelia.levelup.core.model.ixletra.ViewableOrder;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import kotlin.NoWhenBranchMatchedException;

public final class Func6Adapter implements FuncN<Object> {
    /**
     * Its target supplies the view model whose menu items and current cart are read in call.
     */
    public final ListenerAdapter function;

    @Override
    public final Object call(Object... array) {
        // Just a sanity check.
        if (array.length != 6) {
            // This check runs before any cast: with fewer than six arguments indexing would fail,
            // and extra ones would be ignored.
            throw new IllegalArgumentException("Func6 expecting 6 arguments.");
        }
        Object first = array[0];
        Object second = array[1];
        Object third = array[2];
        Object fourth = array[3];
        Object fifth = array[4];
        Object sixth = array[5];
        ListenerAdapter adapter = this.function;
        // The listener's target must be the IxleTraViewModel; any other type fails this cast.
        IxleTraViewModel viewModel = (IxleTraViewModel) adapter.target;
        List<IxleTraCartItem> cartItems = (List<IxleTraCartItem>) first;
        List<Long> selectedUpsellItemIds = (List<Long>) second;
        String specialInstructions = (String) third;
        String paymentMethodId = (String) fourth;
        kotlin.Pair pair = (kotlin.Pair) fifth;
        // Unboxing throws NullPointerException when the percent argument is null.
        int percent = (Integer) sixth;

        Objects.requireNonNull(viewModel);

        // The Pair's first value picks the branch; its second value, the location open state, is
        // read only on success.
        final IxleTraViewModel.StartOrderResult startOrderResult =
                (IxleTraViewModel.StartOrderResult) pair.getFirst();
        if (startOrderResult instanceof IxleTraViewModel.StartOrderResult.StartOrderSuccess) {
            // A mutable copy, so the order's own upsell id can be appended without changing the
            // caller's list.
            final List<Long> selectedUpsellIds2 = kotlin.collections.CollectionsKt.toMutableList(selectedUpsellItemIds);
            final IxleTraViewModel.StartOrderResult.StartOrderSuccess startOrderSuccess =
                    (IxleTraViewModel.StartOrderResult.StartOrderSuccess) startOrderResult;
            final ViewableOrder viewableOrder = startOrderSuccess.viewableOrder;

            final Upsell upsell1 = viewableOrder.getUpsell();
            if (upsell1 != null) {
                Long upsellId = upsell1.getId();
                selectedUpsellIds2.add(upsellId);
            }

            // Ids are stored as primitive values boxed back to Long, so equal ids match regardless
            // of instance.
            final HashSet hashSet = new HashSet();
            final List<Long> selectedUpsellIds3 = new ArrayList<>();
            // For example, ids 3, 7, 3 plus the order's upsell 7 become 3, 7.
            for (Long upsellId : selectedUpsellIds2) {
                // Keep each upsell id once, in order of appearance.
                if (hashSet.add(upsellId.longValue())) {
                    selectedUpsellIds3.add(upsellId);
                }
            }

            final Location.OpenState openState = (Location.OpenState) pair.getSecond();

            final OrderListEntry.UpsellList originalUpsell;

            final Upsell upsell = viewableOrder.getUpsell();
            if (upsell != null) {
                final boolean showUpsellPrice = upsell.showPrices();
                List<OrderListEntry.UpsellItem2> upsellItemList = new ArrayList<>();
                final Iterable<UpsellItem> upsellItems = upsell.getItems();
                // Sized to the upsell item count, or to 10 when the items are not a Collection.
                final List<Long> upsellItemIds = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(upsellItems, 10));
                for (UpsellItem upsellItem : upsellItems) {
                    upsellItemIds.add(upsellItem.getId());
                }
                // Menu items matching the upsell item ids are gathered into one list;
                // switchIfEmpty substitutes an empty list when the source emits nothing.
                final rx.Observable upsellItemsSource = viewModel.menuItems.filter(new UpsellFilter(upsellItemIds, 0)).toList();
                final kotlin.collections.EmptyList fallbackValue = kotlin.collections.EmptyList.INSTANCE;
                upsellItemsSource.switchIfEmpty(rx.internal.util.ScalarSynchronousObservable.create(fallbackValue))
                        .E(new AddUpsellItems(showUpsellPrice, upsellItemList, upsell));
                // upsellItemList is the same instance handed to AddUpsellItems above and is stored
                // here as is.
                originalUpsell = new OrderListEntry.UpsellList(upsell, upsellItemList);
            } else {
                originalUpsell = null;
            }

            // Keep the first available time of each day.
            final Iterable iterable2 = viewableOrder.getAvailableAtDates();
            final HashSet<Integer> hashSet2 = new HashSet<>();
            final List<Date> availableTimes = new ArrayList<>();
            for (final Object entry : iterable2) {
                final Date item = (Date) entry;
                final Calendar value = Calendar.getInstance();
                value.setTime(item);
                // Keyed by day of year only, so the same day-of-year number in different years
                // collides and only the first is kept. Input order decides which time of a day
                // survives.
                Integer key = value.get(Calendar.DAY_OF_YEAR);
                if (hashSet2.add(key)) {
                    availableTimes.add(item);
                }
            }
            // Unlike availableTimes, this keeps every available date.
            final List<Date> availableDays = viewableOrder.getAvailableAtDates();
            // A missing delivery or service fee stays null in the state but counts as zero in the
            // tip base and the total.
            final Long deliveryFee = viewableOrder.getDeliveryFeeAmount() == null ? null : viewableOrder
                    .getDeliveryFeeAmount().getAmount();
            final long discountAmount = viewableOrder.getDiscountAmount().getAmount();
            final Long serviceFee = viewableOrder.getServiceFeeAmount() == null ? null : viewableOrder
                    .getServiceFeeAmount().getAmount();
            final long smallOrderDeliveryFee = viewableOrder.getSmallOrderDeliveryFeeAmount().getAmount();
            final long smallOrderMinimum = viewableOrder.getSmallOrderMinimumAmount().getAmount();
            final long subtotal = viewableOrder.getSubtotal().getAmount();
            final long taxAmount3 = viewableOrder.getTaxAmount().getAmount();

            final ReviewOrderConfiguration currentCart = viewModel.currentCart;
            // An unset currentCart throws UninitializedPropertyAccessException naming
            // configuration; the following throw null is never reached.
            if (currentCart == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("configuration");
                throw null;
            }

            // Only a percent tip is recomputed. Any other tip uses the order's own tip amount and
            // ignores percent.
            final boolean percentTip = currentCart.tip instanceof Discount.Percent;

            final long percentTip2;
            if (percentTip) {
                final Long[] tipBase = new Long[]{
                        viewableOrder.getSubtotal().getAmount(),
                        viewableOrder.getServiceFeeAmount() == null ? 0L :
                                viewableOrder.getServiceFeeAmount().getAmount(),
                        viewableOrder.getDeliveryFeeAmount() == null ? 0L :
                                viewableOrder.getDeliveryFeeAmount().getAmount(),
                        viewableOrder.getSmallOrderDeliveryFeeAmount().getAmount(),
                        viewableOrder.getTaxAmount().getAmount()};
                // Takes a percent of subtotal, service fee, delivery fee, small-order fee and tax,
                // truncated toward zero. For example, 15 percent of 1000 + 0 + 200 + 0 + 50 = 1250
                // gives 187.5, stored as 187.
                percentTip2 = (long) (percent * kotlin.collections.CollectionsKt.sumOfLong(kotlin.collections.CollectionsKt.listOf(tipBase)) / 100.0);
            } else {
                percentTip2 = viewableOrder.getTipAmount().getAmount();
            }

            // Sum of the cart item amounts.
            int subTotalOld = 0;
            final Iterator<IxleTraCartItem> cartIterator = cartItems.iterator();
            while (cartIterator.hasNext()) {
                // Each item amount is narrowed to int and summed as int. The total uses this cart
                // sum, not the order's subtotal.
                subTotalOld += (int) cartIterator.next().getAmount().getAmount();
            }

            // Discount is the only subtraction. Cart 1200, small-order fee 0, delivery 200,
            // service 0, discount 100, tax 50 and tip 187 give 1537.
            final long total = (long) subTotalOld +
                    viewableOrder.getSmallOrderDeliveryFeeAmount().getAmount() +
                    (viewableOrder.getDeliveryFeeAmount() == null ? 0L :
                            viewableOrder.getDeliveryFeeAmount().getAmount()) +
                    (viewableOrder.getServiceFeeAmount() == null ? 0L :
                            viewableOrder.getServiceFeeAmount().getAmount()) -
                    viewableOrder.getDiscountAmount().getAmount() +
                    viewableOrder.getTaxAmount().getAmount() + percentTip2;

            // Read again from the view model, with the same uninitialized-property check as above.
            ReviewOrderConfiguration readyTimeConfiguration = viewModel.currentCart;
            if (readyTimeConfiguration == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("configuration");
                throw null;
            }

            // Without a selected ready time, preselect the earliest one if it is more than 30 minutes away.
            Date readyTime = readyTimeConfiguration.selectedReadyTime;
            // A ready time already chosen in the cart is kept unchanged.
            if (readyTime == null) {
                readyTime = kotlin.collections.CollectionsKt.firstOrNull(viewableOrder.getAvailableAtDates());
                if (readyTime != null) {
                    Date now = new Date();
                    long thirtyMinutes = TimeUnit.MINUTES.toMillis(30L);
                    long nowMillis = now.getTime();
                    Date earliestAllowed = new Date(thirtyMinutes + nowMillis);
                    // The first slot must be strictly after now plus 30 minutes. At noon, a slot
                    // at 12:20 or exactly 12:30 is discarded, while 12:45 is kept.
                    if (!readyTime.after(earliestAllowed)) {
                        readyTime = null;
                    }
                } else {
                    readyTime = null;
                }
            }

            //
            // Create the state for the UI
            //
            final boolean allowSpecialInstructions = viewableOrder.allowsSpecialInstructions();
            final ReviewOrderConfiguration viewModelConfiguration = viewModel.currentCart;
            if (viewModelConfiguration == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("configuration");
                throw null;
            }

            final int specialInstructionsCharacterLimit = viewableOrder.getSpecialInstructionsCharacterLimit();
            final String locationTitle = viewableOrder.getLocationTitle();
            final String locationSubtitle = viewableOrder.getLocationSubtitle();
            final List<OrderItem> orderItems = viewableOrder.getItems();
            final boolean mustAddCreditCard = viewableOrder.mustAddCreditCard();
            final Date soonestReadyTime = viewableOrder.getSoonestAvailableReadyTime();
            final OrderConveyance conveyance = viewableOrder.getConveyance();

            // Arguments are positional and must follow OrderInfo's constructor order; the 0L and
            // the final null are passed the same for every state.
            OrderInfo state;
            state = new OrderInfo(allowSpecialInstructions, availableTimes, availableDays, cartItems,
                    viewModelConfiguration, deliveryFee, discountAmount, selectedUpsellIds3,
                    specialInstructions, specialInstructionsCharacterLimit, openState, locationTitle,
                    locationSubtitle, orderItems, mustAddCreditCard, serviceFee,
                    smallOrderDeliveryFee, smallOrderMinimum, soonestReadyTime, subtotal, total, taxAmount3,
                    percentTip2, paymentMethodId, 0L, originalUpsell, conveyance, readyTime, null);

            Collection stateTimes = state.availableTimes;
            boolean noAvailableTimes;
            // A null or empty list counts as having no available times.
            if (stateTimes != null && !stateTimes.isEmpty()) {
                noAvailableTimes = false;
            } else {
                noAvailableTimes = true;
            }

            boolean sameDay;
            // sameDay is true when there are no times. It is also true when DateComparer reports
            // the same year for now and the first kept time and isSameDay holds for them.
            if (!noAvailableTimes) {
                DateComparer comparer = DateComparer.INSTANCE;
                Date today = new Date();
                Date firstTime = kotlin.collections.CollectionsKt.first(state.availableTimes);
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(firstTime, "date2");
                if (comparer.yearOf(today, null) != comparer.yearOf(firstTime, null) ||
                        !comparer.isSameDay(today, firstTime, null, null)) {
                    sameDay = false;
                } else {
                    sameDay = true;
                }
            } else {
                sameDay = true;
            }

            return new CartState.Success(state, sameDay);
        } else if (startOrderResult instanceof IxleTraViewModel.StartOrderResult.StartOrderError) {
            final IxleTraViewModel.StartOrderResult.StartOrderError error =
                    (IxleTraViewModel.StartOrderResult.StartOrderError) startOrderResult;
            final String code = error.code;
            final CartState errorState;
            // A non-null code yields ApiError with message and details. Otherwise an InlineError
            // shows the message, or the fallback text when the message is null.
            if (code != null) {
                errorState = new CartState.ApiError(code, error.errorMessage, error.details);
            } else {
                final String errorMessage = error.errorMessage;
                errorState = new CartState.InlineError(errorMessage == null ? "Something went wrong" : errorMessage);
            }
            return errorState;
        } else {
            // Any other StartOrderResult subtype ends in NoWhenBranchMatchedException.
            throw new NoWhenBranchMatchedException();
        }
    }

    public Func6Adapter(ListenerAdapter function) {
        this.function = function;
    }
}
