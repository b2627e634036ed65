/*
 * Merges each new checkout state with the previous one so that the user and viewable order survive
 * when the newer state lacks them. It works as a scan accumulator: apply receives the prior merged
 * state and the fresh one. For the four states that carry data, it rebuilds the fresh state with
 * the resolved user and order and copies every other field. Initial, Loading and Empty are
 * returned as they arrive.
 */
package app.ixletra.checkout;

import app.checkout.CheckoutState;
import app.checkout.CheckoutError;
import app.checkout.ReviewOrderMenuItemInfo;
import app.checkout3.DomainStateReducer;
import com.meldelia.levelup.core.model.CreditCard;
import com.meldelia.levelup.core.model.User;
import com.meldelia.levelup.core.model.ixletra.Cart;
import com.meldelia.levelup.core.model.ixletra.ViewableOrder;

import java.util.List;
import java.util.Map;
import java.util.Objects;

import io.reactivex.functions.BiFunction;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

public final class DomainStateMerger implements BiFunction {
    public final ReviewOrderViewModel viewModel;
    public DomainStateMerger(final ReviewOrderViewModel reviewOrderViewModel) {
        this.viewModel = reviewOrderViewModel;
    }

    @Override
    public Object apply(final Object object, final Object object2) {
        // The view model is read from the field into a local, and the constructor does not check
        // it, so a null view model fails at the first null check below.
        ReviewOrderViewModel viewModel = this.viewModel;
        // Both arguments are cast without a type check, so anything but a CheckoutState throws
        // ClassCastException.
        CheckoutState previous = (CheckoutState)object;
        CheckoutState current = (CheckoutState)object2;
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        Intrinsics.checkNotNullParameter(previous, "previous");
        Intrinsics.checkNotNullParameter(current, "current");
        DomainStateReducer domainReducer = viewModel.domainStateReducer;
        Objects.requireNonNull(domainReducer);
        // The current user wins, and the previous one is used only when the current state has
        // none. If the previous state held a user and the current one has null, the rebuilt state
        // carries the previous user; if both are null, it stays null.
        User user = current.getUser();
        if (user == null) {
            user = previous.getUser();
        }
        // The order uses the same fallback but is resolved separately, so a rebuilt state may take
        // its user from one state and its order from the other.
        ViewableOrder viewableOrder = current.getViewableOrder();
        if (viewableOrder == null) {
            viewableOrder = previous.getViewableOrder();
        }
        // Initial, Loading and Empty states are passed through unchanged.
        if (current instanceof CheckoutState.Initial) {
        } else if (Intrinsics.areEqual(current, CheckoutState.Loading.instance)) {
        } else if (Intrinsics.areEqual(current, CheckoutState.Empty.instance)) {
        } else {
            if (current instanceof CheckoutState.Success) {
                CheckoutState.Success success = (CheckoutState.Success)current;
                Cart cart = success.cart;
                List<CheckoutError> list = success.fieldErrors;
                ReviewOrderFields reviewOrderFields = success.fields;
                Map<Long, ReviewOrderMenuItemInfo> map = success.menuItemInfo;
                List<CreditCard> list2 = success.paymentCards;
                boolean initialize = success.initialize;
                Intrinsics.checkNotNullParameter(cart, "cart");
                Intrinsics.checkNotNullParameter(list, "fieldErrors");
                Intrinsics.checkNotNullParameter(reviewOrderFields, "fields");
                Intrinsics.checkNotNullParameter(list2, "paymentCards");
                // Every Success field other than user and order is copied as it is, including the
                // initialize flag and menuInfo, which is not null-checked here.
                current = new CheckoutState.Success(cart, list, reviewOrderFields, map, list2, user, viewableOrder, initialize);
            } else if (current instanceof CheckoutState.ErrorState) {
                CheckoutState.ErrorState errorState = (CheckoutState.ErrorState)current;
                Cart cart2 = errorState.cart;
                List<CheckoutError> list3 = errorState.errors;
                ReviewOrderFields reviewOrderFields2 = errorState.fields;
                List<CreditCard> list4 = errorState.paymentCards;
                Intrinsics.checkNotNullParameter(cart2, "cart");
                Intrinsics.checkNotNullParameter(list3, "errors");
                Intrinsics.checkNotNullParameter(reviewOrderFields2, "fields");
                Intrinsics.checkNotNullParameter(list4, "paymentCards");
                // ErrorState carries no menu info and no initialize flag, so only its cart,
                // errors, fields and cards are copied.
                current = new CheckoutState.ErrorState(cart2, list3, reviewOrderFields2, list4, user, viewableOrder);
            } else if (current instanceof CheckoutState.Updating) {
                CheckoutState.Updating updating = (CheckoutState.Updating)current;
                Cart cart3 = updating.cart;
                ReviewOrderFields reviewOrderFields3 = updating.fields;
                List<CreditCard> list5 = updating.paymentCards;
                boolean updatingPaymentMethod = updating.updatingPaymentMethod;
                Intrinsics.checkNotNullParameter(cart3, "cart");
                Intrinsics.checkNotNullParameter(reviewOrderFields3, "fields");
                Intrinsics.checkNotNullParameter(list5, "paymentCards");
                current = new CheckoutState.Updating(cart3, reviewOrderFields3, list5, user, viewableOrder, updatingPaymentMethod);
            } else if (current instanceof CheckoutState.UpdatingTip) {
                CheckoutState.UpdatingTip updatingTip = (CheckoutState.UpdatingTip)current;
                Cart cart4 = updatingTip.cart;
                List<CheckoutError> list6 = updatingTip.errors;
                ReviewOrderFields reviewOrderFields4 = updatingTip.fields;
                Map<Long, ReviewOrderMenuItemInfo> map2 = updatingTip.menuItemInfo;
                List<CreditCard> list7 = updatingTip.paymentCards;
                long tipAmount = updatingTip.tipAmount;
                Intrinsics.checkNotNullParameter(cart4, "cart");
                Intrinsics.checkNotNullParameter(list6, "fieldErrors");
                Intrinsics.checkNotNullParameter(reviewOrderFields4, "fields");
                Intrinsics.checkNotNullParameter(list7, "paymentCards");
                // The tip amount is copied unchanged; the state is rebuilt only to attach the
                // resolved user and order.
                current = new CheckoutState.UpdatingTip(cart4, list6, reviewOrderFields4, map2, list7, user, viewableOrder, tipAmount);
            } else {
                // Any CheckoutState subtype not handled above ends the stream with this exception,
                // so a new subtype needs its own branch here.
                throw new NoWhenBranchMatchedException();
            }
        }
        return current;
    }
}
