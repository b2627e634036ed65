/*
 * Handles a primary-button click on the review order screen. It routes the button state's primary
 * action through the owning holder's router, then rechecks whether the list should scroll to the
 * top.
 */
package ui.checkout;

import android.view.View;

import app.feed.action.HomeAction;

import java.util.List;

import app.ixletra.checkout.ReviewOrderButtonState;

import kotlin.jvm.internal.Intrinsics;

/**
 * Handles {@link ReviewOrderButtonState} button clicks and performs the appropriate actions.
 */
public final class ButtonClickListener implements View.OnClickListener {
    public final ReviewOrderButtonState buttonState;
    public final ReviewOrderViewHolder owner;
    /**
     * The items captured when render built this listener, so the scroll check uses that render's
     * list, not any later one.
     */
    public final List items;


    public ButtonClickListener(ReviewOrderButtonState buttonState, ReviewOrderViewHolder reviewOrderViewHolder, List list) {
        this.buttonState = buttonState;
        this.owner = reviewOrderViewHolder;
        this.items = list;
    }

    @Override
    public final void onClick(View view) {
        ReviewOrderButtonState buttonState1 = this.buttonState;
        ReviewOrderViewHolder reviewOrderViewHolder = this.owner;
        List list = this.items;
        Intrinsics.checkNotNullParameter(buttonState1, "$buttonState");
        Intrinsics.checkNotNullParameter(reviewOrderViewHolder, "this$0");
        Intrinsics.checkNotNullParameter(list, "$items");
        HomeAction action = buttonState1.primaryButtonAction;
        // With no primary action the click does nothing, not even the scroll check.
        if (action != null) {
            reviewOrderViewHolder.actionRouter.route(action, null);
            reviewOrderViewHolder.scrollToTopIfNeeded(list);
        }
    }
}
