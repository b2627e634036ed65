/*
 * Maps FAQ domain events to a FeedbackViewState. The close event builds the state with true,
 * refresh and retry build it with false, and any other value throws NoWhenBranchMatchedException.
 */
package app.faq4;

import app.home.domain.SupportFaqEvent;

import feedback.FeedbackViewState;

import kotlin.NoWhenBranchMatchedException;

import mapping.ViewStateMapper;

import kotlin.jvm.internal.Intrinsics;

/**
 * Maps from domain state to loading state. We use this class plus a dialog to represent
 * some of the domain states.
 */
public final class FaqLoadingStateMapper implements ViewStateMapper {
    @Override
    public Object mapToViewState(Object domainState) {
        Intrinsics.checkNotNullParameter(domainState, "domainState");

        FeedbackViewState viewState;

        if (domainState instanceof SupportFaqEvent.FaqRefreshEvent) {
            viewState = new FeedbackViewState(false, 1, null);
        }
        else if (Intrinsics.areEqual(domainState, SupportFaqEvent.FaqCloseEvent.instance)) {
            viewState = new FeedbackViewState(true);
        }
        else {

            // Retry is the last accepted case, so anything else that reaches this point fails.
            if (!Intrinsics.areEqual(domainState, SupportFaqEvent.FaqRetryEvent.instance)) {
                throw new NoWhenBranchMatchedException();
            }

            viewState = new FeedbackViewState(false, 1, null);
        }
        return viewState;
    }
}
