/*
 * Maps each SupportTopicsState variant to a FaqTopicViewState. Loading and idle produce no items
 * and differ in the boolean and the trailing argument. Success turns its SupportFaq topics into
 * list items through FaqItems. Any other subtype throws NoWhenBranchMatchedException, so a new
 * state variant needs its own branch here.
 */
package faq;

import com.meldelia.levelup.core.model.SupportFaq;

import app.faq.FaqItems;
import app.home.domain.SupportTopicsState;
import faq3.FaqTopicViewState;
import kotlin.NoWhenBranchMatchedException;
import mapping.ViewStateMapper;

import java.util.List;

public final class FaqStateMapper implements ViewStateMapper<SupportTopicsState, FaqTopicViewState> {
    @Override
    public FaqTopicViewState mapToViewState(SupportTopicsState domainState) {
        FaqTopicViewState viewState;
        if (domainState instanceof SupportTopicsState.SupportTopicsLoading) {
            viewState = new FaqTopicViewState(null, false, 3);
        } else if (domainState instanceof SupportTopicsState.SupportTopicsIdle) {
            viewState = new FaqTopicViewState(null, true, 1);
        } else if (domainState instanceof SupportTopicsState.SupportTopicsSuccess) {
            List<SupportFaq> topics = ((SupportTopicsState.SupportTopicsSuccess) domainState).topics;
            viewState = new FaqTopicViewState(new FaqItems(topics).items(), false, 2);
        } else {
            throw new NoWhenBranchMatchedException();
        }
        return viewState;
    }
}
