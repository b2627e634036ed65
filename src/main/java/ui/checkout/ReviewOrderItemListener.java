/*
 * Receives events from the review order action router and casts each one to ReviewOrderViewEvent
 * before handing it to the owning holder's dispatch; a value of another type makes the cast throw.
 */
package ui.checkout;

import app.ui.base2.EventListener2;

import app.ixletra.checkout.ReviewOrderViewEvent;

import kotlin.jvm.internal.Intrinsics;

/**
 * Forwards {@link ReviewOrderViewEvent}s to a {@link ReviewOrderViewHolder}.
 */
public final class ReviewOrderItemListener implements EventListener2 {

    public final ReviewOrderViewHolder owner;

    public ReviewOrderItemListener(ReviewOrderViewHolder reviewOrderViewHolder) {
        this.owner = reviewOrderViewHolder;
    }

    @Override
    public final void onEvent(Object obj) {
        ReviewOrderViewEvent it = (ReviewOrderViewEvent) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        owner.dispatch(it);

    }
}
