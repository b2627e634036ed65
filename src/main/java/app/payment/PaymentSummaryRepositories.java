/*
 * Bundles the card repository and the payment options repository into one immutable holder. It
 * also defines SummaryResult, the outcome of loading payment options: Loaded pairs the summary
 * with an optional payment method, and Failure wraps the thrown error. Both results use value
 * equality with matching hash codes.
 */
package app.payment;

import com.meldelia.levelup.core.model.PaymentOptionsSummary;
import com.meldelia.levelup.core.model.paymentmethod.AbstractPaymentMethod;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.zalvevel.CardRepository;
import app.zalvevel.PaymentOptionsRepository;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holds the payment and payment summary repositories.
 */
public final class PaymentSummaryRepositories {

  @NotNull
  public final CardRepository paymentRemoteRepository;

  @NotNull
  public final PaymentOptionsRepository summaryRemoteRepository;

  /**
   * Both repositories are required; a null for either fails the parameter check and throws at
   * construction.
   */
  public PaymentSummaryRepositories(@NotNull CardRepository paymentRemoteRepository, @NotNull PaymentOptionsRepository summaryRemoteRepository) {
    Intrinsics.checkNotNullParameter(paymentRemoteRepository, "paymentRemoteRepository");
    Intrinsics.checkNotNullParameter(summaryRemoteRepository, "summaryRemoteRepository");
    this.paymentRemoteRepository = paymentRemoteRepository;
    this.summaryRemoteRepository = summaryRemoteRepository;
  }

  abstract public static class SummaryResult {

    public static final class Loaded extends SummaryResult {
      public final AbstractPaymentMethod paymentMethod;

      @NotNull
      public final PaymentOptionsSummary paymentSummary;

      public Loaded(@NotNull PaymentOptionsSummary paymentSummary, @Nullable AbstractPaymentMethod paymentMethod) {
        Intrinsics.checkNotNullParameter(paymentSummary, "paymentSummary");
        this.paymentSummary = paymentSummary;
        this.paymentMethod = paymentMethod;
      }

      /**
       * Example: a summary hashing to 4 and no payment method give 4*31 + 0 = 124; a present
       * method adds its own hash instead of 0.
       */
      public int hashCode() {
        int summaryHash = this.paymentSummary.hashCode() * 31;
        AbstractPaymentMethod abstractPaymentMethod = this.paymentMethod;
        return summaryHash + (abstractPaymentMethod == null ? 0 : abstractPaymentMethod.hashCode());
      }

      @Override
      public String toString() {
        // The label reads Success, not Loaded, so string output shows that name for this type.
        return "Success(paymentSummary=" + this.paymentSummary + ", paymentMethod=" + this.paymentMethod + ')';
      }

      public boolean equals(@Nullable Object other) {
        if (this == other) {
          return true;
        }
        if (!(other instanceof Loaded)) {
          return false;
        }
        Loaded that = (Loaded) other;
        if (!Intrinsics.areEqual(this.paymentSummary, that.paymentSummary)) {
          return false;
        }
        return Intrinsics.areEqual(this.paymentMethod, that.paymentMethod);
      }
    }

    public static final class Failure extends SummaryResult {
      @NotNull
      public final Throwable throwable;

      public Failure(@NotNull Throwable throwable) {
        Intrinsics.checkNotNullParameter(throwable, "throwable");
        this.throwable = throwable;
      }

      @Override
      public String toString() {
        // The label reads Error, not Failure.
        return "Error(throwable=" + this.throwable + ')';
      }

      public boolean equals(@Nullable Object other) {
        if (this == other) {
          return true;
        }
        if (!(other instanceof Failure)) {
          return false;
        }
        Failure that = (Failure) other;
        // Throwable does not override equals, so unless the wrapped error's class does, only the
        // same exception instance makes two Failures equal.
        return Intrinsics.areEqual(this.throwable, that.throwable);
      }

      public int hashCode() {
        return this.throwable.hashCode();
      }
    }

  }
}
