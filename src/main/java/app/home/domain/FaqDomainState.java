package app.home.domain;

import wc.e_2;

public final class FaqDomainState {
    public final FaqTopicsSource.FaqTopicsResult topicResult;

    public FaqDomainState(FaqTopicsSource.FaqTopicsResult topicResult) {
        e_2.v(topicResult, "topicResult");
        this.topicResult = topicResult;
    }

    /**
     * Equality and hash both rest on topicResult alone, so the two stay consistent.
     */
    public int hashCode() {
        return this.topicResult.hashCode();
    }

    /**
     * Logs show this as FAQActivityDomainState, not the class name.
     */
    public String toString() {
        return "FAQActivityDomainState(topicResult=" + this.topicResult + ')';
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof FaqDomainState)) {
            return false;
        }
        FaqDomainState faqActivityDomainState = (FaqDomainState) object;
        if (!e_2.o(this.topicResult, faqActivityDomainState.topicResult)) {
            return false;
        }
        return true;
    }
}
