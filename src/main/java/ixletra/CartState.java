/*
 * Models the outcome of loading the cart as a closed set of states: a shared Idle singleton, a
 * Success holding order info plus a flag for today's times, and two error forms carrying messages.
 * The three value subclasses implement equals, hashCode and toString over all of their fields, so
 * two states with the same contents compare equal and print alike.
 */
package ixletra;

import app.order.OrderInfo;

public abstract class CartState {
  public final static class InlineError extends CartState {
    public final String errorMessage;

    /**
     * The message is stored without a check. hashCode dereferences it, so a null message makes
     * hashCode throw NullPointerException, while equals compares null-safely.
     */
    public InlineError(String str) {
      this.errorMessage = str;
    }

    public String toString() {
      return new StringBuilder("InlineError(errorMessage=").append(this.errorMessage).append(')').toString();
    }

    public boolean equals(Object obj) {
      if (this != obj) {
        if (obj instanceof InlineError) {
          InlineError inlineError = (InlineError) obj;
          return kotlin.jvm.internal.Intrinsics.areEqual(this.errorMessage, inlineError.errorMessage);
        }
        return false;
      }
      return true;
    }

    public int hashCode() {
      return this.errorMessage.hashCode();
    }
  }

  public final static class Success extends CartState {
    public final boolean hasTimesForToday;

    public final OrderInfo orderInfo;

    public Success(OrderInfo orderInfo, boolean hasTimes) {
      this.orderInfo = orderInfo;
      this.hasTimesForToday = hasTimes;
    }

    public java.lang.String toString() {
      StringBuilder h = new StringBuilder("Success(orderInfo=");
      h.append(this.orderInfo);
      h.append(", hasTimesForToday=");
      return h.append(this.hasTimesForToday).append(')').toString();
    }

    public boolean equals(Object obj) {
      if (this != obj) {
        if (obj instanceof Success) {
          Success success = (Success) obj;
          if (kotlin.jvm.internal.Intrinsics.areEqual(this.orderInfo, success.orderInfo) && this.hasTimesForToday == success.hasTimesForToday) {
            return true;
          }
          return false;
        }
        return false;
      }
      return true;
    }

    public int hashCode() {
      // The order info hash is scaled by 31 and the flag adds 1 or 0. For example, an orderInfo
      // hash of 10 with the flag true gives 311.
      int iHashCode = this.orderInfo.hashCode() * 31;
      boolean z = this.hasTimesForToday;
      int i = z ? 1 : 0;
      if (z) {
        i = 1;
      }
      return iHashCode + i;
    }
  }

  public final static class OrderError extends CartState {
    public final String errorMessage;

    public final Integer errorMessageResId;

    public final String errorTitle;

    /**
     * Only the title is required; the message and the string resource id may be null.
     */
    public OrderError(String errorTitle, String errorMessage, Integer errorMessageResId) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(errorTitle, "errorTitle");
      this.errorTitle = errorTitle;
      this.errorMessage = errorMessage;
      this.errorMessageResId = errorMessageResId;
    }

    public java.lang.String toString() {
      StringBuilder h = new StringBuilder("OrderError(errorTitle=");
      h.append(this.errorTitle);
      h.append(", errorMessage=");
      h.append(this.errorMessage);
      h.append(", errorMessageResId=");
      h.append(this.errorMessageResId);
      h.append(')');
      return h.toString();
    }

    public boolean equals(Object obj) {
      if (this != obj) {
        if (obj instanceof OrderError) {
          OrderError orderError = (OrderError) obj;
          if (!kotlin.jvm.internal.Intrinsics.areEqual(this.errorTitle, orderError.errorTitle) || !kotlin.jvm.internal.Intrinsics.areEqual(this.errorMessage, orderError.errorMessage) || !kotlin.jvm.internal.Intrinsics.areEqual(this.errorMessageResId, orderError.errorMessageResId)) {
            return false;
          }
          return true;
        }
        return false;
      }
      return true;
    }

    public int hashCode() {
      int iHashCode = this.errorTitle.hashCode() * 31;
      String str = this.errorMessage;
      int iHashCode2 = 0;
      // Null fields add 0. For example, a title hash of 2, a null message and a resource id of 5
      // give (2*31+0)*31+5 = 1927.
      int iHashCode3 = (iHashCode + (str == null ? 0 : str.hashCode())) * 31;
      Integer num = this.errorMessageResId;
      if (num != null) {
        iHashCode2 = num.hashCode();
      }
      return iHashCode3 + iHashCode2;
    }
  }

  public static final class Idle extends CartState {
    /**
     * Idle has no fields, so all idle states share this one instance and compare by identity.
     */
    public static final Idle INSTANCE = new Idle();
  }
}
