/*
 * Forwards each event, cast to FeedbackAction, to the fragment's presenter by pushing it onto that
 * presenter's events stream.
 */
package com.meldelia.levelup.ui.screen.faq.view.feedback;

import java.util.Objects;

import feedback.FeedbackAction;
import feedback.FeedbackViewModel;

import kotlin.jvm.internal.Intrinsics;

import app.ui.base2.EventListener2;

public final class FaqFeedbackSubmitConsumer implements EventListener2 {
    public FaqFeedbackSubmitConsumer(FaqFeedbackFragment faqFeedbackFragment) {
        _this = faqFeedbackFragment;
    }

    @Override
    public final void onEvent(Object feedbackAction) {
        FeedbackAction feedbackAction2 = (FeedbackAction) feedbackAction;
        // A null event is rejected here, before the fragment is touched.
        Intrinsics.checkNotNullParameter(feedbackAction2, "it");
        FaqFeedbackFragment faqFeedbackFragment = _this;
        // The presenter is fetched anew for each event; if it is null, requireNonNull throws
        // before onNext.
        FeedbackViewModel presenter = faqFeedbackFragment.getPresenter();
        Objects.requireNonNull(presenter);
        presenter.events.onNext(feedbackAction2);
    }

    public final FaqFeedbackFragment _this;
}
