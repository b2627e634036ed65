package feedback;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Represents the view state model of the user's Feedback/support ticket
 *
 * @property [loading] Indicates whether a loading state should be shown
 */
public final class FeedbackViewState {

  /**
   * Set by the constructor in use.
   */
  public final boolean loading;

  // This constructor reports loading as given by the argument.
  public FeedbackViewState(boolean loading) {
    this.loading = loading;
  }

  @Override
  public final String toString() {
    return new StringBuilder("FaqFeedbackViewState(loading=").append(loading).append(')').toString();
  }

  /**
   * Every argument is ignored and loading is always false. The no-argument constructor delegates
   * here, so a default state never shows loading.
   */
  public FeedbackViewState(boolean loading, int mask, DefaultConstructorMarker marker) {
    this.loading = false;
  }

  public FeedbackViewState() {
    this(false, 1, null);
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof FeedbackViewState)) return false;
    FeedbackViewState feedbackViewState = (FeedbackViewState) other;
    if (loading != feedbackViewState.loading) return false;
    return true;
  }

  @Override
  public final int hashCode() {
    // This stays consistent with equals, which compares only loading.
    return loading ? 1 : 0;
  }
}
