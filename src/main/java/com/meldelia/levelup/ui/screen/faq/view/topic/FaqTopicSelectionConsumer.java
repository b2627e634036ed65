/*
 * Forwards each event, cast to FaqTopicEvent, onto the domainEvents stream of the view model held
 * by the bound topic fragment.
 */
package com.meldelia.levelup.ui.screen.faq.view.topic;

import java.util.Objects;

import faq3.FaqTopicEvent;
import faq3.FaqTopicViewModel;

import kotlin.jvm.internal.Intrinsics;

import app.ui.base2.EventListener2;

public final class FaqTopicSelectionConsumer implements EventListener2 {
    public FaqTopicSelectionConsumer(FaqTopicFragment faqTopicFragment) {
        _this = faqTopicFragment;
    }

    @Override
    public final void onEvent(Object faqTopicAction) {
        FaqTopicEvent faqTopicAction2 = (FaqTopicEvent) faqTopicAction;
        // Rejects a null event before any view model lookup.
        Intrinsics.checkNotNullParameter(faqTopicAction2, "it");
        FaqTopicFragment faqTopicFragment = _this;
        FaqTopicViewModel value = faqTopicFragment.getViewModel();
        // Throws NullPointerException when the fragment has no view model, so nothing is emitted.
        Objects.requireNonNull(value);
        value.domainEvents.onNext(faqTopicAction2);
    }

    public final FaqTopicFragment _this;
}
