package app.navigation13;

import app.home.domain.FaqDomainState;
import app.home.domain.FaqTopicsSource;
import java.util.Objects;
import kotlin.NoWhenBranchMatchedException;
import mapping.NavEventMapper;
import support.contact.SupportNavigationEvent;

/**
 * Turns the FAQ topics state into a setup event. Idle gives false and success gives true.
 */
public final class NavigationVisibilityMapper implements NavEventMapper {

    /**
     * Maps the topics result of the domain state to a setup navigation
     * event. There is no event while the topics are in progress.
     *
     * @param domainState the {@link FaqDomainState} to map.
     * @return the {@link SupportNavigationEvent.SetupEvent}.
     */
    @Override
    public final Object mapToEvent(final Object domainState) {
        FaqDomainState faqDomainState = (FaqDomainState) domainState;
        FaqTopicsSource.FaqTopicsResult faqTopicsResult = faqDomainState.topicResult;
        if (Objects.equals(faqTopicsResult, FaqTopicsSource.FaqTopicsResult.FaqTopicsIdle.instance)) {
            return new SupportNavigationEvent.SetupEvent(false);
        } else if (Objects.equals(faqTopicsResult, FaqTopicsSource.FaqTopicsResult.FaqTopicsLoading.instance)) {
            // Callers must not map a loading state. This branch always throws instead of returning
            // an event.
            throw new IllegalStateException("No navigation event for InProgress".toString());
        } else if (!(faqTopicsResult instanceof FaqTopicsSource.FaqTopicsResult.FaqTopicsSuccess)) {
            // Reached only by a topics result that is none of idle, loading or success.
            throw new NoWhenBranchMatchedException();
        } else {
            return new SupportNavigationEvent.SetupEvent(true);
        }

    }
}
