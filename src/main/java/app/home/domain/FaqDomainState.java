/*
 * Immutable holder for the current FaqTopicsResult, with value equality and hashing on that
 * result.
 */
package app.home.domain;

import kotlin.jvm.internal.Intrinsics;

public final class FaqDomainState {
    public final FaqTopicsSource.FaqTopicsResult topicResult;

    public FaqDomainState(FaqTopicsSource.FaqTopicsResult topicResult) {
        // A null topicResult throws at construction, so the field is never null.
        Intrinsics.checkNotNullParameter(topicResult, "topicResult");
        this.topicResult = topicResult;
    }

    public int hashCode() {
        return this.topicResult.hashCode();
    }

    public String toString() {
        // The label printed differs from the class name.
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
        if (!Intrinsics.areEqual(this.topicResult, faqActivityDomainState.topicResult)) {
            return false;
        }
        return true;
    }
}
