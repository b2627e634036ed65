/*
 * Models the credit card list screen as a set of immutable states with value equality. Idle is a
 * shared singleton. Success, Updating, DeleteConfirmation and UpdateError each carry the card
 * list, whether several cards are allowed and an optional payment method; the last two add a
 * confirmation message or an update failure. RefreshError carries only its failure. The shared
 * MultipleCardsPolicy derives a multiple-cards flag from an app constants result.
 */
package app.creditcard;

import com.meldelia.levelup.core.model.CreditCard;
import com.meldelia.levelup.core.model.paymentmethod.AbstractPaymentMethod;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.checkout2.AppConstantsResult;

import text.TextResource;

import kotlin.jvm.internal.Intrinsics;

/**
 * Possible states of the credit card list.
 */
public abstract class CreditCardListState {

  /**
   * One policy instance shared by all callers; it holds no fields, so sharing it needs no
   * synchronisation.
   */
  static public final MultipleCardsPolicy multipleCardsPolicy = new MultipleCardsPolicy();

  public static final class Idle extends CreditCardListState {
    /**
     * Idle has no fields and does not override equals, so it matches only this instance.
     */
    static public final Idle INSTANCE = new Idle();
  }

  /**
   * The list reference is stored as given, not copied.
   */
  public static final class Success extends CreditCardListState {
    public final boolean allowMultipleCards;
    @NotNull
    public final List<CreditCard> cards;
    @Nullable
    public final AbstractPaymentMethod paymentMethod;

    /**
     * Only cardList is null-checked; paymentMethod may be null.
     */
    public Success(boolean allowMultipleCards, @NotNull List<CreditCard> cardList, @Nullable AbstractPaymentMethod paymentMethod) {
      Intrinsics.checkNotNullParameter(cardList, "cardList");
      this.allowMultipleCards = allowMultipleCards;
      this.cards = cardList;
      this.paymentMethod = paymentMethod;
    }

    /**
     * Folds the fields in declaration order with the factor 31, the boolean as 1 or 0 and a null
     * payment method as 0. Example: flag true, a card list hashing to 5 and no payment method give
     * (1*31 + 5)*31 + 0 = 1116.
     */
    public int hashCode() {
      boolean allowMultiple = this.allowMultipleCards;
      boolean hasPaymentMethod = true;
      boolean allowMultipleFlag = allowMultiple;
      if (allowMultiple) {
        allowMultipleFlag = true;
      }
      int result = (allowMultipleFlag ? 1 : 0) * 31;
      List<CreditCard> list = this.cards;
      int cardsHash = (result + (list != null ? list.hashCode() : 0)) * 31;
      AbstractPaymentMethod abstractPaymentMethod = this.paymentMethod;
      if (abstractPaymentMethod == null) {
        hasPaymentMethod = false;
      }
      return cardsHash + (hasPaymentMethod ? abstractPaymentMethod.hashCode() : 0);
    }

    @Override
    public String toString() {
      return "Success(allowMultipleCards=" + this.allowMultipleCards + ", cardList=" + this.cards + ", paymentMethod=" + this.paymentMethod + ')';
    }

    /**
     * Equal when all three fields match; lists compare through List.equals, so two distinct lists
     * holding equal cards still give equal states.
     */
    public boolean equals(@Nullable Object other) {
      if (this == other) {
        return true;
      }
      if (!(other instanceof Success)) {
        return false;
      }
      Success that = (Success) other;
      if (this.allowMultipleCards != that.allowMultipleCards) {
        return false;
      }
      if (!Intrinsics.areEqual(this.cards, that.cards)) {
        return false;
      }
      return Intrinsics.areEqual(this.paymentMethod, that.paymentMethod);
    }
  }

  /**
   * Same fields and rules as Success but a distinct type, so an Updating never equals a Success
   * that holds the same cards.
   */
  public static final class Updating extends CreditCardListState {
    public final boolean allowMultipleCards;
    @NotNull
    public final List<CreditCard> cards;
    @Nullable
    public final AbstractPaymentMethod paymentMethod;

    public Updating(boolean allowMultipleCards, @NotNull List<CreditCard> cardList, @Nullable AbstractPaymentMethod paymentMethod) {
      Intrinsics.checkNotNullParameter(cardList, "cardList");
      this.allowMultipleCards = allowMultipleCards;
      this.cards = cardList;
      this.paymentMethod = paymentMethod;
    }

    /**
     * Same 31-based hash as Success; equal field values give equal hashes across the two types,
     * which is allowed because equals still tells them apart by type.
     */
    public int hashCode() {
      boolean allowMultiple = this.allowMultipleCards;
      boolean hasPaymentMethod = true;
      boolean allowMultipleFlag = allowMultiple;
      if (allowMultiple) {
        allowMultipleFlag = true;
      }
      int result = (allowMultipleFlag ? 1 : 0) * 31;
      List<CreditCard> list = this.cards;
      int cardsHash = (result + (list != null ? list.hashCode() : 0)) * 31;
      AbstractPaymentMethod abstractPaymentMethod = this.paymentMethod;
      if (abstractPaymentMethod == null) {
        hasPaymentMethod = false;
      }
      return cardsHash + (hasPaymentMethod ? abstractPaymentMethod.hashCode() : 0);
    }

    @Override
    public String toString() {
      return "Updating(allowMultipleCards=" + this.allowMultipleCards + ", cardList=" + this.cards + ", paymentMethod=" + this.paymentMethod + ')';
    }

    public boolean equals(@Nullable Object other) {
      if (this == other) {
        return true;
      }
      if (!(other instanceof Updating)) {
        return false;
      }
      Updating that = (Updating) other;
      if (this.allowMultipleCards != that.allowMultipleCards) {
        return false;
      }
      if (!Intrinsics.areEqual(this.cards, that.cards)) {
        return false;
      }
      return Intrinsics.areEqual(this.paymentMethod, that.paymentMethod);
    }
  }

  /**
   * Adds the message to show before a card is deleted; it sits third in equality, hashing and
   * toString.
   */
  public static final class DeleteConfirmation extends CreditCardListState {
    public final boolean allowMultipleCards;
    @NotNull
    public final List<CreditCard> cards;
    @NotNull
    public final TextResource confirmationMessage;
    @Nullable
    public final AbstractPaymentMethod paymentMethod;

    /**
     * confirmationMessage is not null-checked here, yet hashCode calls it directly, so callers
     * must pass a non-null message.
     */
    public DeleteConfirmation(boolean allowMultipleCards, @NotNull List<CreditCard> cardList, @NotNull TextResource confirmationMessage, @Nullable AbstractPaymentMethod paymentMethod) {
      Intrinsics.checkNotNullParameter(cardList, "cardList");
      this.allowMultipleCards = allowMultipleCards;
      this.cards = cardList;
      this.confirmationMessage = confirmationMessage;
      this.paymentMethod = paymentMethod;
    }

    public int hashCode() {
      boolean allowMultiple = this.allowMultipleCards;
      boolean hasPaymentMethod = true;
      boolean allowMultipleFlag = allowMultiple;
      if (allowMultiple) {
        allowMultipleFlag = true;
      }
      int result = (allowMultipleFlag ? 1 : 0) * 31;
      List<CreditCard> list = this.cards;
      int cardsHash = (result + (list != null ? list.hashCode() : 0)) * 31;
      TextResource textResource = this.confirmationMessage;
      // Example: flag false, cards hashing to 2, a message hashing to 3 and no payment method give
      // ((0*31 + 2)*31 + 3)*31 + 0 = 65*31 = 2015.
      int messageHash = (cardsHash + textResource.hashCode()) * 31;
      AbstractPaymentMethod abstractPaymentMethod = this.paymentMethod;
      if (abstractPaymentMethod == null) {
        hasPaymentMethod = false;
      }
      return messageHash + (hasPaymentMethod ? abstractPaymentMethod.hashCode() : 0);
    }

    @Override
    public String toString() {
      return "DeleteConfirmation(allowMultipleCards=" + this.allowMultipleCards + ", cardList=" + this.cards + ", confirmationMessage=" + this.confirmationMessage + ", paymentMethod=" + this.paymentMethod + ')';
    }

    public boolean equals(@Nullable Object other) {
      if (this == other) {
        return true;
      }
      if (!(other instanceof DeleteConfirmation)) {
        return false;
      }
      DeleteConfirmation that = (DeleteConfirmation) other;
      if (this.allowMultipleCards != that.allowMultipleCards) {
        return false;
      }
      if (!Intrinsics.areEqual(this.cards, that.cards)) {
        return false;
      }
      if (!Intrinsics.areEqual(this.confirmationMessage, that.confirmationMessage)) {
        return false;
      }
      return Intrinsics.areEqual(this.paymentMethod, that.paymentMethod);
    }
  }

  /**
   * Keeps the card list and payment method alongside the failure of an update.
   */
  public static final class UpdateError extends CreditCardListState {
    public final boolean allowMultipleCards;
    @NotNull
    public final List<CreditCard> cards;
    @NotNull
    public final Throwable error;
    @Nullable
    public final AbstractPaymentMethod paymentMethod;

    /**
     * Both cardList and error must be non-null, or the checks throw; paymentMethod may be null.
     */
    public UpdateError(boolean allowMultipleCards, @NotNull List<CreditCard> cardList, @NotNull Throwable error, @Nullable AbstractPaymentMethod paymentMethod) {
      Intrinsics.checkNotNullParameter(cardList, "cardList");
      Intrinsics.checkNotNullParameter(error, "error");
      this.allowMultipleCards = allowMultipleCards;
      this.cards = cardList;
      this.error = error;
      this.paymentMethod = paymentMethod;
    }

    public int hashCode() {
      boolean allowMultiple = this.allowMultipleCards;
      boolean hasPaymentMethod = true;
      boolean allowMultipleFlag = allowMultiple;
      if (allowMultiple) {
        allowMultipleFlag = true;
      }
      int result = (allowMultipleFlag ? 1 : 0) * 31;
      List<CreditCard> list = this.cards;
      // The error sits third in the chain: ((flag*31 + cards)*31 + error)*31 + paymentMethod.
      int errorHash = ((result + (list != null ? list.hashCode() : 0)) * 31) + this.error.hashCode();
      AbstractPaymentMethod abstractPaymentMethod = this.paymentMethod;
      if (abstractPaymentMethod == null) {
        hasPaymentMethod = false;
      }
      return (errorHash * 31) + (hasPaymentMethod ? abstractPaymentMethod.hashCode() : 0);
    }

    @Override
    public String toString() {
      return "UpdateError(allowMultipleCards=" + this.allowMultipleCards + ", cardList=" + this.cards + ", error=" + this.error + ", paymentMethod=" + this.paymentMethod + ')';
    }

    public boolean equals(@Nullable Object other) {
      if (this == other) {
        return true;
      }
      if (!(other instanceof UpdateError)) {
        return false;
      }
      UpdateError that = (UpdateError) other;
      if (this.allowMultipleCards != that.allowMultipleCards) {
        return false;
      }
      if (!Intrinsics.areEqual(this.cards, that.cards)) {
        return false;
      }
      // Throwable itself does not override equals, so unless the error's class does, only the same
      // exception instance matches.
      if (!Intrinsics.areEqual(this.error, that.error)) {
        return false;
      }
      return Intrinsics.areEqual(this.paymentMethod, that.paymentMethod);
    }
  }

  /**
   * Carries only the failure, with no cards, flag or payment method.
   */
  public static final class RefreshError extends CreditCardListState {
    @NotNull
    public final Throwable error;

    public RefreshError(@NotNull Throwable error) {
      Intrinsics.checkNotNullParameter(error, "error");
      this.error = error;
    }

    @NotNull
    public String toString() {
      return "RefreshError(error=" + this.error + ')';
    }

    public boolean equals(Object other) {
      if (this == other) {
        return true;
      } else if (!(other instanceof RefreshError)) {
        return false;
      }
      return Intrinsics.areEqual(this.error, ((RefreshError) other).error);
    }

    /**
     * The hash is just the error's, consistent with equals comparing only the error.
     */
    public int hashCode() {
      return this.error.hashCode();
    }
  }

  // Multiple cards are allowed unless the loaded app constants say otherwise.
  public static final class MultipleCardsPolicy {

    /**
     * Any result other than ConstantsSuccess yields true, and so does a success whose constants
     * leave the flag null; only an explicit false forbids multiple cards.
     */
    public final boolean allowsMultipleCards(AppConstantsResult constants) {
      if (!(constants instanceof AppConstantsResult.ConstantsSuccess)) {
        return true;
      }
      Boolean multipleCreditCards = ((AppConstantsResult.ConstantsSuccess) constants).appConstants.allowMultipleCreditCards();
      // The Boolean is unboxed on return; the null check before it keeps a missing value from
      // throwing.
      return multipleCreditCards != null ? multipleCreditCards : true;
    }
  }
}
