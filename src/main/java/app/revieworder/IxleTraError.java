/*
 * Declares the states an order screen can be in as a family of value types. Five are stateless
 * singletons (Cleared, Dismissed, Loading, Retry, Valid) that keep Object equality, so only their
 * INSTANCE matches a comparison against INSTANCE. Three carry error text or resource ids
 * (InlineError, InvalidState, OrderError) and compare field by field with null-tolerant equality.
 * Every field is final and set once in a constructor, and nothing is shared between instances.
 */
package app.revieworder;

public abstract class IxleTraError {
  public static final class Cleared extends IxleTraError {
    public static final Cleared INSTANCE = new Cleared();
  }

  public static final class Dismissed extends IxleTraError {
    public static final Dismissed INSTANCE = new Dismissed();
  }

  public static final class InlineError extends IxleTraError {
    /**
     * Required, because the constructor rejects null through checkNotNullParameter; that is why
     * hashCode can call hashCode on it without a null check.
     */
    public final String errorMessage;

    public InlineError(String errorMessage) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(errorMessage, "errorMessage");
      this.errorMessage = errorMessage;
    }

    public String toString() {
      StringBuilder builder = new StringBuilder("InlineError(errorMessage=");
      builder.append(this.errorMessage);
      builder.append(')');
      return builder.toString();
    }

    public boolean equals(Object o) {
      if (this == o) {
        return true;
      } else if (!(o instanceof InlineError)) {
        return false;
      } else {
        InlineError other = (InlineError)o;
        return kotlin.jvm.internal.Intrinsics.areEqual(this.errorMessage, other.errorMessage);
      }
    }

    public int hashCode() {
      return this.errorMessage.hashCode();
    }
  }

  public static final class InvalidState extends IxleTraError {
    /**
     * No constructor shown ever assigns anything but null, so equality and hashing of InvalidState
     * depend on messageResId alone.
     */
    public final String message;
    public final Integer messageResId;

    /**
     * The messageResId argument is kept unless the 2 bit of defaults is set; for example, new
     * InvalidState(7, 0) keeps 7, while new InvalidState(7, 2) stores null.
     */
    public InvalidState(Integer messageResId, int defaults) {
      // bit 2 of defaults means no message resource was given
      Integer resId = (defaults & 2) != 0 ? null : messageResId;
      this.message = null;
      this.messageResId = resId;
    }

    public String toString() {
      StringBuilder builder = new StringBuilder("Invalid(message=");
      builder.append(this.message);
      builder.append(", messageResId=");
      builder.append(this.messageResId);
      builder.append(')');
      return builder.toString();
    }

    /**
     * Passes 3, which has the 2 bit set, so both fields end up null and the result equals every
     * other InvalidState built this way.
     */
    public InvalidState() {
      this(null, 3);
    }

    public boolean equals(Object o) {
      if (this == o) {
        return true;
      } else if (!(o instanceof InvalidState)) {
        return false;
      } else {
        InvalidState other = (InvalidState)o;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.message, other.message)) {
          return false;
        } else {
          return kotlin.jvm.internal.Intrinsics.areEqual(this.messageResId, other.messageResId);
        }
      }
    }

    /**
     * Null fields hash as 0, so with message null and messageResId 7 the result is 0*31 + 7 = 7.
     */
    public int hashCode() {
      String text = this.message;
      int resIdHash = 0;
      int textHash;
      if (text == null) {
        textHash = 0;
      } else {
        textHash = text.hashCode();
      }

      Integer resId = this.messageResId;
      if (resId != null) {
        resIdHash = resId.hashCode();
      }

      return textHash * 31 + resIdHash;
    }
  }

  public static final class Loading extends IxleTraError {
    public static final Loading INSTANCE = new Loading();
  }

  public static final class OrderError extends IxleTraError {
    public final String errorMessage;
    /**
     * May be null, as may errorMessage; only errorTitle is required.
     */
    public final Integer errorMessageResId;
    public final String errorTitle;

    public OrderError(String errorTitle, String errorMessage, Integer errorMessageResId) {
      // Throws if errorTitle is null, which is what lets hashCode call errorTitle.hashCode()
      // unguarded.
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(errorTitle, "errorTitle");
      this.errorTitle = errorTitle;
      this.errorMessage = errorMessage;
      this.errorMessageResId = errorMessageResId;
    }

    public String toString() {
      StringBuilder builder = new StringBuilder("OrderError(errorTitle=");
      builder.append(this.errorTitle);
      builder.append(", errorMessage=");
      builder.append(this.errorMessage);
      builder.append(", errorMessageResId=");
      builder.append(this.errorMessageResId);
      builder.append(')');
      return builder.toString();
    }

    /**
     * Compares title, then message, then resource id, and stops at the first mismatch; a null
     * field matches only null.
     */
    public boolean equals(Object o) {
      if (this == o) {
        return true;
      } else if (!(o instanceof OrderError)) {
        return false;
      } else {
        OrderError other = (OrderError)o;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.errorTitle, other.errorTitle)) {
          return false;
        } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.errorMessage, other.errorMessage)) {
          return false;
        } else {
          return kotlin.jvm.internal.Intrinsics.areEqual(this.errorMessageResId, other.errorMessageResId);
        }
      }
    }

    public int hashCode() {
      // Combines the fields as (title*31 + message)*31 + resId, counting a null as 0; a title hash
      // of 2 with both optionals null gives (62 + 0)*31 + 0 = 1922.
      int titleHash = this.errorTitle.hashCode() * 31;
      Object value = this.errorMessage;
      int resIdHash = 0;
      int messageHash;
      if (value == null) {
        messageHash = 0;
      } else {
        messageHash = value.hashCode();
      }

      value = this.errorMessageResId;
      if (value != null) {
        resIdHash = value.hashCode();
      }

      return (titleHash + messageHash) * 31 + resIdHash;
    }
  }

  public static final class Retry extends IxleTraError {
    public static final Retry INSTANCE = new Retry();
  }

  /** The form is complete: the submit button places the order. */
  public static final class Valid extends IxleTraError {
    public static final Valid INSTANCE = new Valid();
  }
}
