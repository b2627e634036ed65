/*
 * Turns a checkout state into the review screen's order button: its flags, label text and the
 * HomeAction a tap should fire. mapToViewState picks a branch by state type. For a successful
 * checkout it calls buildSubmitAction, which either asks the screen to expand invalid fields or
 * navigates to order processing with the phone number. Initial and Loading are rejected here
 * because NavigationReducer maps those two states to navigation instead, and NavigationReducer in
 * turn rejects the states handled here.
 */
package app.checkout3;

import app.checkout.CheckoutState;
import app.feed.action.HomeAction;
import app.flow.AddCardFlow;
import app.flow.ProcessingOrderFlow;
import app.navigation6.NavigationEvent;
import app.ixletra.checkout.ReviewOrderButtonState;
import app.ixletra.checkout.ReviewOrderFieldState;
import app.ixletra.checkout.ReviewOrderFields;
import app.wallet2.RequestCodes;

import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.core.model.ixletra.ViewableOrder;

import text.TextStyle;

import kotlin.collections.ArraysKt;

import kotlin.NoWhenBranchMatchedException;

import mapping.ViewStateMapper;

import text.TextResource;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class ButtonStateReducer implements ViewStateMapper {
    @Override // mapping.ViewStateMapper
    public final Object mapToViewState(Object obj) {
        CheckoutState checkoutState = (CheckoutState) obj;
        Intrinsics.checkNotNullParameter(checkoutState, "domainState");
        // z records whether the state falls outside the known cases. It is cleared only for
        // Initial and Loading, so those two get an IllegalStateException while any other unmatched
        // subtype gets NoWhenBranchMatchedException.
        boolean z = true;
        if (checkoutState instanceof CheckoutState.ErrorState) {
            TextResource resource = TextResource.Companion.fromResource(R.string.levelup_review_order_v2_button_retry, new Object[0]);
            HomeAction.Dismiss dismiss = HomeAction.Dismiss.INSTANCE;
            // On error the button state carries the retry and clear-cart labels with the Dismiss
            // and Refresh actions, passed in that order, with a true flag before each label.
            return new ReviewOrderButtonState(true, resource, dismiss, true, TextResource.Companion.fromResource(R.string.levelup_review_order_v2_button_clear_cart, new Object[0]), HomeAction.Refresh.INSTANCE);
        } else if ((checkoutState instanceof CheckoutState.Updating) || (checkoutState instanceof CheckoutState.UpdatingTip)) {
            Integer loadingRes = R.string.levelup_review_order_v2_submit_button_loading;
            List loadingArgs = ArraysKt.toList(new Object[0]);
            TextResource loadingText = new TextResource(null, null, loadingRes, loadingArgs, TextStyle.DEFAULT, 3);
            // While an update or a tip update is running, the button shows the loading label with
            // false as its first flag and a null action, so a tap fires nothing.
            return new ReviewOrderButtonState(false, loadingText, null, 60);
        } else {
            if (Intrinsics.areEqual(checkoutState, CheckoutState.Empty.instance)) {
                // An empty cart yields a button with no label and no action.
                return new ReviewOrderButtonState(false, null, null, 63);
            }
            if (checkoutState instanceof CheckoutState.Success) {
                CheckoutState.Success success = (CheckoutState.Success) checkoutState;
                ViewableOrder viewableOrder = success.viewableOrder;
                // A null viewableOrder falls through to the generic submit label below instead of
                // the total.
                if (viewableOrder != null) {
                    if (viewableOrder.mustAddCreditCard()) {
                        Integer addCardRes = R.string.levelup_review_order_v2_button_add_card;
                        List addCardArgs = ArraysKt.toList(new Object[0]);
                        TextResource addCardText = new TextResource(null, null, addCardRes, addCardArgs, TextStyle.DEFAULT, 3);
                        // When a card is still required, the tap opens AddCardFlow with
                        // RequestCodes.saveRequestCode, and the order cannot be submitted from
                        // this state.
                        return new ReviewOrderButtonState(true, addCardText, new HomeAction.Navigate(new NavigationEvent.NavigateToFlow(AddCardFlow.instance, false, RequestCodes.saveRequestCode, 2)), 56);
                    }
                    // getTotalAmount() is the only format argument of the total label, and the tap
                    // still goes through buildSubmitAction, so invalid fields block submission
                    // here too.
                    Object[] totalArgs = {viewableOrder.getTotalAmount()};
                    Integer totalRes = R.string.levelup_review_order_v2_submit_button_total;
                    List totalArgList = ArraysKt.toList(totalArgs);
                    TextResource totalText = new TextResource(null, null, totalRes, totalArgList, TextStyle.DEFAULT, 3);
                    return new ReviewOrderButtonState(true, totalText, buildSubmitAction(success.fields), 56);
                }
                ReviewOrderFields fields = success.fields;
                Integer submitRes = R.string.levelup_order_ahead_review_order_submit_button;
                List submitArgs = ArraysKt.toList(new Object[0]);
                TextResource submitText = new TextResource(null, null, submitRes, submitArgs, TextStyle.DEFAULT, 3);
                return new ReviewOrderButtonState(true, submitText, buildSubmitAction(fields), 56);
            }
            if (Intrinsics.areEqual(checkoutState, CheckoutState.Initial.instance) || Intrinsics.areEqual(checkoutState, CheckoutState.Loading.instance)) {
                z = false;
            }
            if (z) {
                throw new NoWhenBranchMatchedException();
            }
            throw new IllegalStateException(("Invalid state: " + checkoutState).toString());
        }
    }

    public final HomeAction buildSubmitAction(ReviewOrderFields reviewOrderFields) {
        String str;
        // Any invalid field turns the tap into Expand rather than a submit, so no order is
        // processed until the fields pass.
        if ((Boolean) reviewOrderFields.hasInvalidFields$delegate.getValue()) {
            return HomeAction.Expand.INSTANCE;
        }
        ReviewOrderFieldState reviewOrderFieldState = reviewOrderFields.phoneNumber;
        // The phone number is sent only when its field is enabled; a disabled field passes null to
        // ProcessingOrderFlow even if it holds text.
        if (reviewOrderFieldState.enabled) {
            str = reviewOrderFieldState.text;
        } else {
            str = null;
        }
        return new HomeAction.Navigate(new NavigationEvent.NavigateToFlow(new ProcessingOrderFlow(str, 2), true, null, 4));
    }
}
