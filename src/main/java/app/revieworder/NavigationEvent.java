/*
 * Describes the navigation requests a review-order screen can emit, as immutable value types that
 * NavigationEventHandler consumes. Three singletons (LaunchAddCard, NavigateBack, ShowTipDialog)
 * carry no data. The others carry what their target needs: a menu item or cart item id, the inputs
 * for a ready-time picker, or two amounts for a fee dialog. Data-carrying events compare and hash
 * by every field, so two events built from equal values are equal, while the singletons rely on
 * identity and are recognised only as their INSTANCE.
 */
package app.revieworder;

import com.meldelia.levelup.core.model.Location;
import com.meldelia.levelup.core.model.ixletra.ReadyTimes;

import java.util.Date;

import app.order.Amount;

public abstract class NavigationEvent {
  public static final class LaunchAddCard extends NavigationEvent {
    public static final LaunchAddCard INSTANCE = new LaunchAddCard();
  }

  public static final class LaunchAddMenuItem extends NavigationEvent {
    /**
     * Passed to the menu item screen unchanged; no range or existence check happens here.
     */
    public final long menuItemId;

    public LaunchAddMenuItem(long menuItemId) {
      this.menuItemId = menuItemId;
    }

    public String toString() {
      StringBuilder builder = new StringBuilder("LaunchAddMenuItem(menuItemId=");
      builder.append(this.menuItemId);
      builder.append(')');
      return builder.toString();
    }

    /**
     * Equality is by id alone, so two LaunchAddMenuItem(42) events are equal.
     */
    public boolean equals(Object o) {
      if (this == o) {
        return true;
      } else if (!(o instanceof LaunchAddMenuItem)) {
        return false;
      } else {
        LaunchAddMenuItem other = (LaunchAddMenuItem)o;
        return this.menuItemId == other.menuItemId;
      }
    }

    public int hashCode() {
      return Long.hashCode(this.menuItemId);
    }
  }

  public static final class LaunchEditCartItem extends NavigationEvent {
    /**
     * The handler opens the same menu item screen for this event and for LaunchAddMenuItem, but
     * puts the id under a different extra.
     */
    public final long cartItemId;

    public LaunchEditCartItem(long cartItemId) {
      this.cartItemId = cartItemId;
    }

    public String toString() {
      StringBuilder builder = new StringBuilder("LaunchEditCartItem(cartItemId=");
      builder.append(this.cartItemId);
      builder.append(')');
      return builder.toString();
    }

    public boolean equals(Object o) {
      if (this == o) {
        return true;
      } else if (!(o instanceof LaunchEditCartItem)) {
        return false;
      } else {
        LaunchEditCartItem other = (LaunchEditCartItem)o;
        return this.cartItemId == other.cartItemId;
      }
    }

    public int hashCode() {
      return Long.hashCode(this.cartItemId);
    }
  }

  public static final class NavigateBack extends NavigationEvent {
    public static final NavigateBack INSTANCE = new NavigateBack();
  }

  public static final class ShowReadyTimePicker extends NavigationEvent {
    /**
     * locationOpenState and readyTimes are required, while selectedReadyTime and timeZone may be
     * null.
     */
    public final Location.OpenState locationOpenState;
    public final ReadyTimes readyTimes;
    public final Date selectedReadyTime;
    public final String timeZone;

    /**
     * The first two arguments are checked and throw if null; the last two are stored as given.
     */
    public ShowReadyTimePicker(Location.OpenState locationOpenState, ReadyTimes readyTimes, Date selectedReadyTime, String timeZone) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(locationOpenState, "locationOpenState");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(readyTimes, "readyTimes");
      this.locationOpenState = locationOpenState;
      this.readyTimes = readyTimes;
      this.selectedReadyTime = selectedReadyTime;
      this.timeZone = timeZone;
    }

    public String toString() {
      StringBuilder builder = new StringBuilder("ShowReadyTimePicker(locationOpenState=");
      builder.append(this.locationOpenState);
      builder.append(", readyTimes=");
      builder.append(this.readyTimes);
      builder.append(", selectedReadyTime=");
      builder.append(this.selectedReadyTime);
      builder.append(", timeZone=");
      builder.append(this.timeZone);
      builder.append(')');
      return builder.toString();
    }

    public boolean equals(Object o) {
      if (this == o) {
        return true;
      } else if (!(o instanceof ShowReadyTimePicker)) {
        return false;
      } else {
        ShowReadyTimePicker other = (ShowReadyTimePicker)o;
        // Compares locationOpenState by reference and the other three fields with null-tolerant
        // equality, in declaration order, stopping at the first mismatch.
        if (this.locationOpenState != other.locationOpenState) {
          return false;
        } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.readyTimes, other.readyTimes)) {
          return false;
        } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.selectedReadyTime, other.selectedReadyTime)) {
          return false;
        } else {
          return kotlin.jvm.internal.Intrinsics.areEqual(this.timeZone, other.timeZone);
        }
      }
    }

    /**
     * Folds the fields as ((a*31 + b)*31 + c)*31 + d, with null optionals counting as 0; hashes 1
     * and 2 with both optionals null give (33*31 + 0)*31 + 0 = 31713.
     */
    public int hashCode() {
      int result = (this.locationOpenState.hashCode() * 31 + this.readyTimes.hashCode()) * 31;
      Date selected = this.selectedReadyTime;
      int zoneHash = 0;
      int selectedHash;
      if (selected == null) {
        selectedHash = 0;
      } else {
        selectedHash = selected.hashCode();
      }

      // Multiplying after adding selectedHash leaves the last slot for the time zone term added in
      // the return.
      result = 31 * (result + selectedHash);
      String zone = this.timeZone;
      if (zone != null) {
        zoneHash = zone.hashCode();
      }

      return result + zoneHash;
    }
  }

  public static final class ShowTipDialog extends NavigationEvent {
    public static final ShowTipDialog INSTANCE = new ShowTipDialog();
  }

  public static final class SmallOrderDeliveryFeeDialog extends NavigationEvent {
    /**
     * Both amounts are required, and the handler puts their display text into the dialog message.
     */
    public final Amount addToOrderAmount;
    public final Amount smallOrderDeliveryFee;

    /**
     * The fee comes first and the amount to add second; swapping the arguments would swap the two
     * values shown in the dialog.
     */
    public SmallOrderDeliveryFeeDialog(Amount smallOrderDeliveryFee, Amount addToOrderAmount) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(smallOrderDeliveryFee, "smallOrderDeliveryFee");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(addToOrderAmount, "addToOrderAmount");
      this.smallOrderDeliveryFee = smallOrderDeliveryFee;
      this.addToOrderAmount = addToOrderAmount;
    }

    public String toString() {
      StringBuilder builder = new StringBuilder("SmallOrderDeliveryFeeDialog(smallOrderDeliveryFee=");
      builder.append(this.smallOrderDeliveryFee);
      builder.append(", addToOrderAmount=");
      builder.append(this.addToOrderAmount);
      builder.append(')');
      return builder.toString();
    }

    public boolean equals(Object o) {
      if (this == o) {
        return true;
      } else if (!(o instanceof SmallOrderDeliveryFeeDialog)) {
        return false;
      } else {
        SmallOrderDeliveryFeeDialog other = (SmallOrderDeliveryFeeDialog)o;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.smallOrderDeliveryFee, other.smallOrderDeliveryFee)) {
          return false;
        } else {
          return kotlin.jvm.internal.Intrinsics.areEqual(this.addToOrderAmount, other.addToOrderAmount);
        }
      }
    }

    /**
     * Computed as fee*31 + addAmount; for example, hashes 3 and 5 give 98.
     */
    public int hashCode() {
      return this.smallOrderDeliveryFee.hashCode() * 31 + this.addToOrderAmount.hashCode();
    }
  }
}
