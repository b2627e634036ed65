/*
 * Immutable view state for the FAQ screen that holds a single loading flag and has value equality,
 * so two states with the same flag are equal.
 */
package faq.activity;

/**
 * View State for {@link FaqActivity}.
 */
public final class FaqActivityViewState {

    public final boolean loading;

    public FaqActivityViewState() {
        // The no-argument form builds a state that is not loading.
        this(false);
    }

    public FaqActivityViewState(final boolean loading) {
        this.loading = loading;
    }

    @Override
    public int hashCode() {
        // Returns 1 for true and 0 for false, which agrees with equals on the single field.
        return loading ? 1 : 0;
    }

    @Override
    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FaqActivityViewState)) {
            return false;
        }

        final FaqActivityViewState faqActivityViewState = (FaqActivityViewState)other;

        return loading == faqActivityViewState.loading;
    }

    @Override
    public String toString() {
        return "FaqActivityViewState(" +
                "loading=" + loading +
                ')';
    }

}
