/*
 * Models the loyalty flow as four states. Initialize and Updating each carry one flag and compare
 * by it. Ready and Unchanged are field-less shared singletons compared by identity.
 */
package app.payment;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Possible loyalty states.
 */
abstract public class LoyaltyState {

  static public final class Initialize extends LoyaltyState {
    public final boolean checkInForLoyaltyOnly;

    public Initialize(boolean checkInForLoyaltyOnly) {
      this.checkInForLoyaltyOnly = checkInForLoyaltyOnly;
    }

    @NotNull
    public String toString() {
      return "Initialize(checkInForLoyaltyOnly=" + this.checkInForLoyaltyOnly + ')';
    }

    public boolean equals(@Nullable Object other) {
      if (this == other) {
        return true;
      }
      if (!(other instanceof Initialize)) {
        return false;
      }
      Initialize that = (Initialize) other;
      return this.checkInForLoyaltyOnly == that.checkInForLoyaltyOnly;
    }

    /**
     * Hash is 1 for true and 0 for false, matching equals, which compares only the flag.
     */
    public int hashCode() {
      boolean loyaltyOnly = this.checkInForLoyaltyOnly;
      boolean loyaltyOnlyFlag = loyaltyOnly;
      if (loyaltyOnly) {
        loyaltyOnlyFlag = true;
      }
      int result = loyaltyOnlyFlag ? 1 : 0;
      return result;
    }
  }

  static public final class Ready extends LoyaltyState {
    /**
     * Ready does not override equals, so a new Ready() would not equal INSTANCE; compare against
     * the shared instance.
     */
    static public final Ready INSTANCE = new Ready();

  }

  static public final class Updating extends LoyaltyState {

    // true if the loyalty-only value is loading.
    public final boolean loyaltyOnlyIsLoading;

    public Updating(boolean loyaltyOnlyIsLoading) {
      this.loyaltyOnlyIsLoading = loyaltyOnlyIsLoading;
    }

    @NotNull
    public String toString() {
      return "Updating(loyaltyOnlyIsLoading=" + this.loyaltyOnlyIsLoading + ')';
    }

    public boolean equals(@Nullable Object other) {
      if (this == other) {
        return true;
      }
      if (!(other instanceof Updating)) {
        return false;
      }
      Updating that = (Updating) other;
      return this.loyaltyOnlyIsLoading == that.loyaltyOnlyIsLoading;
    }

    /**
     * Same 1-or-0 hash as Initialize; Updating(true) and Initialize(true) share hash 1 but are
     * never equal, since equals checks the type first.
     */
    public int hashCode() {
      boolean loading = this.loyaltyOnlyIsLoading;
      boolean loadingFlag = loading;
      if (loading) {
        loadingFlag = true;
      }
      int result = loadingFlag ? 1 : 0;
      return result;
    }
  }

  static public final class Unchanged extends LoyaltyState {
    /**
     * Shared singleton with no data, compared by identity like Ready.
     */
    static public final Unchanged INSTANCE = new Unchanged();
  }
}
