/*
 * Models user actions on the feedback screen; the only case shown, Submit, carries the message
 * body and behaves as a value, with equality and hash code depending on body alone.
 */
package feedback;


import kotlin.jvm.internal.Intrinsics;

public abstract class FeedbackAction {

  /**
   * Fired when the user submits their feedback.
   */
  public static final class Submit extends FeedbackAction {

    /**
     * The feedback message body to be submitted.
     */
    public final String body;

    /**
     * The no-argument form submits an empty body.
     */
    public Submit() {
      body = "";
    }

    @Override
    public final String toString() {
      return new StringBuilder("Submit(body=").append(body).append(')').toString();
    }

    public Submit(String body) {
      this.body = body;
    }

    @Override
    public final boolean equals(Object other) {
      if (this == other) {
        return true;
      }
      if (!(other instanceof FeedbackAction.Submit)) {
        return false;
      }
      FeedbackAction.Submit submit = (FeedbackAction.Submit) other;
      // areEqual compares null-safely, so two null bodies count as equal.
      if (!Intrinsics.areEqual(body, submit.body)) {
        return false;
      }
      return true;
    }

    @Override
    public final int hashCode() {
      return body.hashCode();
    }
  }
}
