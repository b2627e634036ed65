package app.navigation13;

import faq.activity.FaqActivityViewState;
import app.home.domain.FaqDomainState;
import app.home.domain.FaqTopicsSource;
import java.util.Objects;
import kotlin.NoWhenBranchMatchedException;
import mapping.ViewStateMapper;

/**
 * The view state is loading only for the loading result. Idle and success both map to false.
 */
public final class LoadingStateMapper implements ViewStateMapper {

    /**
     *
     * Maps the topics result of the domain state to the view state,
     * which is loading only while the topics are in progress.
     *
     * @param domainState the {@link FaqDomainState} to map.
     * @return the view state.
     */
    @Override
    public final Object mapToViewState(final Object domainState) {
        FaqDomainState faqDomainState = (FaqDomainState) domainState;
        FaqTopicsSource.FaqTopicsResult faqTopicsResult = faqDomainState.topicResult;

        if (Objects.equals(faqTopicsResult, FaqTopicsSource.FaqTopicsResult.FaqTopicsIdle.instance)) {
            return new FaqActivityViewState(false);
        } else if (Objects.equals(faqTopicsResult, FaqTopicsSource.FaqTopicsResult.FaqTopicsLoading.instance)) {
            return new FaqActivityViewState(true);
        } else if (!(faqTopicsResult instanceof FaqTopicsSource.FaqTopicsResult.FaqTopicsSuccess)) {
            // A result type outside idle, loading and success fails here rather than falling back
            // to a view state.
            throw new NoWhenBranchMatchedException();
        } else {
            return new FaqActivityViewState(false);
        }
    }
}
