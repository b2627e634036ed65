/*
 * Forwards each review-order view event unchanged to the presenter of the fragment it was built
 * with, looking the presenter up again on every event.
 */
package com.meldelia.levelup.ui.screen.checkout.revieworder.view;

import app.ixletra.checkout.ReviewOrderViewEvent;

import app.ui.base2.EventListener2;

public final class ReviewOrderEventConsumer implements EventListener2<ReviewOrderViewEvent> {

    public final ReviewOrderFragment fragment;

    public ReviewOrderEventConsumer(ReviewOrderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onEvent(ReviewOrderViewEvent it) {
        fragment.getPresenter().sendEvent(it);
    }
}
