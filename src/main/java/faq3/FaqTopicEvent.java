package faq3;

import app.home.domain.FaqTopicsSource;
import app.home.domain.SupportTopicsState;

/**
 * Events that drive the FAQ topic screen's domain state. Load (the first event) fetches the
 * topics.
 */
public abstract class FaqTopicEvent {

    public static final class Load extends FaqTopicEvent {
        public static final Load INSTANCE = new Load();

        private Load() {
        }
    }

    /**
     * The topics result as the topic screen's domain state. The loading and idle results map
     * crosswise, as the topic view-state mapper expects.
     */
    static SupportTopicsState toDomainState(FaqTopicsSource.FaqTopicsResult result) {
        if (result instanceof FaqTopicsSource.FaqTopicsResult.FaqTopicsIdle) {
            return SupportTopicsState.SupportTopicsLoading.instance;
        }
        if (result instanceof FaqTopicsSource.FaqTopicsResult.FaqTopicsLoading) {
            return SupportTopicsState.SupportTopicsIdle.instance;
        }
        if (result instanceof FaqTopicsSource.FaqTopicsResult.FaqTopicsSuccess) {
            return new SupportTopicsState.SupportTopicsSuccess(((FaqTopicsSource.FaqTopicsResult.FaqTopicsSuccess) result).faqTopics);
        }
        throw new kotlin.NoWhenBranchMatchedException();
    }
}
