/*
 * Models the tipping flow as a set of immutable states with value equality. Initial and Dismissed
 * are shared singletons. Loading holds optional tip values, and Success holds the tips, summary,
 * loading flag, payment method and a required payment token. Error, UpdateTip, UpdateCustomTip and
 * Tutorial carry one value each. Success.copy and the masked Success constructor use bit flags to
 * choose which fields keep or drop their values, so each bit's meaning must stay in step with the
 * field order.
 */
package app.payment;

import com.meldelia.levelup.core.model.MonetaryValue;
import com.meldelia.levelup.core.model.PaymentOptionsSummary;
import com.meldelia.levelup.core.model.PaymentToken;
import com.meldelia.levelup.core.model.paymentmethod.AbstractPaymentMethod;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;

/**
 * Represents the possible tipping states.
 */
public abstract class TipState {

  /**
   * The initial state.
   */
  public static final class Initial extends TipState {
    /**
     * Field-less singleton; it does not override equals, so it matches only itself.
     */
    static public final Initial INSTANCE = new Initial();
  }

  /**
   * An error state.
   * @param previousPosition - The previously selected position.
   */
  public static final class Error extends TipState {
    /**
     * Any int is accepted; no range is checked.
     */
    public final int previousPosition;

    /**
     * previousPosition is stored as given; equals and hashCode use only it.
     */
    public Error(int previousPosition) {
      this.previousPosition = previousPosition;
    }

    public boolean equals(@Nullable Object other) {
      if (this == other) {
        return true;
      }
      if (!(other instanceof Error)) {
        return false;
      }
      Error that = (Error) other;
      return this.previousPosition == that.previousPosition;
    }

    public int hashCode() {
      // Integer.hashCode returns the value itself, so position 2 hashes to 2.
      return Integer.hashCode(this.previousPosition);
    }

    @NotNull
    public String toString() {
      return "Error(previousPosition=" + this.previousPosition + ')';
    }
  }

  /**
   * A state holding the loaded tip data.
   * @param currentTip - The current tip.
   * @param customTip - The custom tip, as a {@link MonetaryValue}.
   * @param optionsSummary - The optional {@link PaymentOptionsSummary}.
   * @param paymentLoading - If the payment is loading or not.
   * @param paymentMethod - The optional {@link AbstractPaymentMethod}.
   * @param token - The {@link PaymentToken}.
   */
  public static final class Success extends TipState {
    public final Integer currentTip;
    /**
     * customTip is a money amount while currentTip is a plain Integer; either may be null, and the
     * masked constructor always leaves both null.
     */
    public final MonetaryValue customTip;
    public final PaymentOptionsSummary optionsSummary;
    public final boolean paymentLoading;
    public final AbstractPaymentMethod paymentMethod;
    public final PaymentToken token;

    /**
     * Only token is null-checked; every other reference field may be null.
     */
    public Success(Integer currentTip, MonetaryValue customTip, PaymentOptionsSummary optionsSummary, boolean paymentLoading, AbstractPaymentMethod paymentMethod, PaymentToken token) {
      Intrinsics.checkNotNullParameter(token, "token");
      this.currentTip = currentTip;
      this.customTip = customTip;
      this.optionsSummary = optionsSummary;
      this.paymentLoading = paymentLoading;
      this.paymentMethod = paymentMethod;
      this.token = token;
    }

    // Bits 4, 8 and 0x10 of mask replace the given values with their defaults; tips always start empty.
    public Success(PaymentOptionsSummary optionsSummary, boolean paymentLoading, AbstractPaymentMethod paymentMethod, PaymentToken token, int mask) {
      // Example: mask 0x0C with a summary, loading true and a method gives summary null and
      // loading false, with the method kept because 0x10 is clear; the token passes through and is
      // still required.
      this(null, null, (mask & 4) != 0 ? null : optionsSummary, (mask & 8) != 0 ? false : paymentLoading, (mask & 0x10) != 0 ? null : paymentMethod, token);
    }

    // Copies success with the given tips; a set mask bit keeps the old value, a clear bit resets it.
    public static Success copy(Success success, Integer currentTip, MonetaryValue customTip, int mask) {
      // Bits 1 and 2 work differently from the rest: a set bit keeps the old tip and a clear bit
      // takes the argument, while for bits 4 to 0x20 a clear bit drops the field to null or false.
      Integer newCurrentTip = (mask & 1) != 0 ? success.currentTip : currentTip;
      MonetaryValue newCustomTip = (mask & 2) != 0 ? success.customTip : customTip;
      PaymentOptionsSummary newOptionsSummary = (mask & 4) != 0 ? success.optionsSummary : null;
      boolean newPaymentLoading = (mask & 8) != 0 ? success.paymentLoading : false;
      AbstractPaymentMethod newPaymentMethod = (mask & 0x10) != 0 ? success.paymentMethod : null;
      PaymentToken newToken;
      // Without bit 0x20 the token becomes null and the check below throws, so every caller must
      // set this bit.
      if ((mask & 0x20) != 0) {
        newToken = success.token;
      } else {
        newToken = null;
      }
      Intrinsics.checkNotNullParameter(newToken, "token");
      // Example: copy(s, 15, null, 0x3C) sets currentTip to 15 and customTip to null, and keeps
      // the summary, loading flag, method and token.
      return new Success(newCurrentTip, newCustomTip, newOptionsSummary, newPaymentLoading, newPaymentMethod, newToken);
    }

    public boolean equals(@Nullable Object other) {
      if (this == other) {
        return true;
      }
      if (!(other instanceof Success)) {
        return false;
      }
      Success that = (Success) other;
      // Fields compare in declaration order, a null equal only to null; the boolean compares
      // directly.
      if (!Intrinsics.areEqual(this.currentTip, that.currentTip)) {
        return false;
      }
      if (!Intrinsics.areEqual(this.customTip, that.customTip)) {
        return false;
      }
      if (!Intrinsics.areEqual(this.optionsSummary, that.optionsSummary)) {
        return false;
      }
      if (this.paymentLoading != that.paymentLoading) {
        return false;
      }
      if (!Intrinsics.areEqual(this.paymentMethod, that.paymentMethod)) {
        return false;
      }
      return Intrinsics.areEqual(this.token, that.token);
    }

    /**
     * Each field folds in as hash*31 + next, with nulls as 0 and the boolean as 1 or 0. Example:
     * every field null except loading true and a token hashing to 7 gives loadingHash (0 + 1)*31 =
     * 31, then (31 + 0)*31 + 7 = 968.
     */
    public int hashCode() {
      Integer num = this.currentTip;
      int currentTipHash = (num != null ? num.hashCode() : 0) * 31;
      MonetaryValue monetaryValue = this.customTip;
      int customTipHash = (currentTipHash + (monetaryValue != null ? monetaryValue.hashCode() : 0)) * 31;
      PaymentOptionsSummary paymentOptionsSummary = this.optionsSummary;
      int summaryHash = (customTipHash + (paymentOptionsSummary != null ? paymentOptionsSummary.hashCode() : 0)) * 31;
      boolean loading = this.paymentLoading;
      boolean hasPaymentMethod = true;
      boolean loadingFlag = loading;
      if (loading) {
        loadingFlag = true;
      }
      int loadingHash = (summaryHash + (loadingFlag ? 1 : 0)) * 31;
      AbstractPaymentMethod abstractPaymentMethod = this.paymentMethod;
      if (abstractPaymentMethod == null) {
        hasPaymentMethod = false;
      }
      return ((loadingHash + (hasPaymentMethod ? abstractPaymentMethod.hashCode() : 0)) * 31) + this.token.hashCode();
    }

    @NotNull
    public String toString() {
      return "Success(currentTip=" + this.currentTip + ", customTip=" + this.customTip + ", optionsSummary=" + this.optionsSummary + ", paymentLoading=" + this.paymentLoading + ", paymentMethod=" + this.paymentMethod + ", token=" + this.token + ')';
    }
  }

  /**
   * State for a dismissed tipping flow.
   */
  public static final class Dismissed extends TipState {
    /**
     * Field-less singleton, matched by identity.
     */
    static public final Dismissed INSTANCE = new Dismissed();
  }

  /**
   * State indicating tip data is loading.
   *
   * @param currentTip - The current tip.
   * @param customTip - The custom tip, as a {@link MonetaryValue}.
   */
  public static final class Loading extends TipState {

    @Nullable
    public final Integer currentTip;

    @Nullable
    public final MonetaryValue customTip;

    /**
     * Either tip may be null; nothing is checked.
     */
    public Loading(@Nullable Integer currentTip, @Nullable MonetaryValue customTip) {
      this.currentTip = currentTip;
      this.customTip = customTip;
    }

    /**
     * Produces a Loading with both tips null; the 3 and the null marker only select the other
     * constructor.
     */
    public Loading() {
      this(null, null, 3, null);
    }

    // Both values always start empty here.
    public Loading(@Nullable Integer currentTip, @Nullable MonetaryValue customTip, int mask, kotlin.jvm.internal.DefaultConstructorMarker defaultConstructorMarker) {
      this.currentTip = null;
      this.customTip = null;
    }

    public boolean equals(@Nullable Object other) {
      if (this == other) {
        return true;
      }
      if (!(other instanceof Loading)) {
        return false;
      }
      Loading that = (Loading) other;
      if (!Intrinsics.areEqual(this.currentTip, that.currentTip)) {
        return false;
      }
      return Intrinsics.areEqual(this.customTip, that.customTip);
    }

    /**
     * Example: currentTip 10 and no custom tip hash to 10*31 + 0 = 310.
     */
    public int hashCode() {
      Integer num = this.currentTip;
      int currentTipHash = (num != null ? num.hashCode() : 0) * 31;
      MonetaryValue monetaryValue = this.customTip;
      return currentTipHash + (monetaryValue != null ? monetaryValue.hashCode() : 0);
    }

    @NotNull
    public String toString() {
      return "Loading(currentTip=" + this.currentTip + ", customTip=" + this.customTip + ')';
    }
  }

  /**
   * State to indicate a tip value has been selected from the list.
   * @param tip - The selected tip value.
   */
  public static final class UpdateTip extends TipState {
    /**
     * No range or sign is checked on tip.
     */
    public final int tip;

    public UpdateTip(int tip) {
      this.tip = tip;
    }

    public boolean equals(@Nullable Object other) {
      if (this == other) {
        return true;
      }
      if (!(other instanceof UpdateTip)) {
        return false;
      }
      UpdateTip that = (UpdateTip) other;
      return this.tip == that.tip;
    }

    public int hashCode() {
      // Hashes to the tip itself, so 18 gives 18.
      return Integer.hashCode(this.tip);
    }

    @NotNull
    public String toString() {
      return "UpdateTip(tip=" + this.tip + ')';
    }
  }

  /**
   * State to indicate a custom tip has been set.
   * @param customTip - The custom tip, as a {@link MonetaryValue}.
   */
  public static final class UpdateCustomTip extends TipState {
    @NotNull
    public final MonetaryValue customTip;

    /**
     * customTip must be non-null, or the check throws.
     */
    public UpdateCustomTip(@NotNull MonetaryValue customTip) {
      Intrinsics.checkNotNullParameter(customTip, "customTip");
      this.customTip = customTip;
    }

    public boolean equals(Object other) {
      if (this == other) {
        return true;
      } else if (!(other instanceof UpdateCustomTip)) {
        return false;
      }
      // Equality defers to MonetaryValue.equals, so separate objects holding the same amount match
      // only if that class compares by value.
      return Intrinsics.areEqual(this.customTip, ((UpdateCustomTip) other).customTip);
    }

    public int hashCode() {
      // Uses only the custom tip's hash, in line with equals.
      return this.customTip.hashCode();
    }

    @NotNull
    public String toString() {
      return "UpdateCustomTip(customTip=" + this.customTip + ')';
    }
  }

  /**
   * State for showing the tutorial.
   * @param paymentSourceAvailable - Whether the user chose loyalty-only check-in (the token's forceTwoTouchInStore).
   */
  public static final class Tutorial extends TipState {
    public final boolean paymentSourceAvailable;

    public Tutorial(boolean paymentSourceAvailable) {
      this.paymentSourceAvailable = paymentSourceAvailable;
    }

    public boolean equals(@Nullable Object other) {
      if (this == other) {
        return true;
      }
      if (!(other instanceof Tutorial)) {
        return false;
      }
      Tutorial that = (Tutorial) other;
      return this.paymentSourceAvailable == that.paymentSourceAvailable;
    }

    /**
     * Hash is 1 for true and 0 for false, matching equals on the one flag.
     */
    public int hashCode() {
      boolean available = this.paymentSourceAvailable;
      boolean availableFlag = available;
      if (available) {
        availableFlag = true;
      }
      int result = availableFlag ? 1 : 0;
      return result;
    }

    @NotNull
    public String toString() {
      return "Tutorial(paymentSourceAvailable=" + this.paymentSourceAvailable + ')';
    }
  }
}
