/*
 * Defines the side effects a wallet screen can emit around adding funds, auto reload and payment
 * cards. Payload effects are value types whose equals and hashCode compare their fields, so
 * repeated identical effects compare equal. HideAutoReload and HideAddFunds are payload-free
 * singletons that compare by identity.
 */
package app.wallet2;

import com.meldelia.levelup.core.model.CreditCard;
import com.meldelia.levelup.core.model.MonetaryValue;


import kotlin.Pair;

import kotlin.jvm.internal.Intrinsics;

public abstract class AddFundsWalletEffect {

	/**
	 * Asks for the payment-method dialog for one card. The card is required non-null, which lets
	 * hashCode dereference it directly.
	 */
	public static final class PresentPaymentMethodDialog
			extends AddFundsWalletEffect {
		public final CreditCard card;

		public PresentPaymentMethodDialog(CreditCard creditCard) {
			Intrinsics.checkNotNullParameter(creditCard, "card");
			this.card = creditCard;
		}

		@Override
		public final boolean equals(Object o) {
			if (this == o) {
				return true;
			}
			if (!(o instanceof PresentPaymentMethodDialog)) {
				return false;
			}
			return Intrinsics.areEqual(this.card, ((PresentPaymentMethodDialog) o
			).card);
		}

		@Override
		public final int hashCode() {
			return this.card.hashCode();
		}

		@Override
		public final String toString() {
			StringBuilder builder = new StringBuilder("PresentPaymentMethodDialog(card=");
			builder.append(this.card);
			builder.append(')');
			return builder.toString();
		}
	}

	/**
	 * The message may be null, and hashCode then returns 0, consistent with equals treating two
	 * nulls as equal.
	 */
	public static final class PresentErrorDialog extends AddFundsWalletEffect {
		public final String errorMessage;

		public PresentErrorDialog(String str) {
			this.errorMessage = str;
		}

		@Override
		public final boolean equals(Object o) {
			if (this == o) {
				return true;
			}
			if (!(o instanceof PresentErrorDialog)) {
				return false;
			}
			return Intrinsics.areEqual(this.errorMessage,
					((PresentErrorDialog) o).errorMessage);
		}

		@Override
		public final int hashCode() {
			String str = this.errorMessage;
			return str == null ? 0 : str.hashCode();
		}

		@Override
		public final String toString() {
			StringBuilder builder = new StringBuilder("PresentErrorDialog(errorMessage=");
			return builder.append(this.errorMessage).append(')').toString();
		}
	}

	/**
	 * Carries a pair of strings describing the deleted card. The constructor does not check for
	 * null, but hashCode dereferences the pair, so hashing needs a non-null pair.
	 */
	public static final class PresentDeleteCardDialog extends AddFundsWalletEffect {
		public final Pair<String, String> deletedCardInfo;

		public PresentDeleteCardDialog(Pair<String,
				String> pair) {
			this.deletedCardInfo = pair;
		}

		@Override
		public final boolean equals(Object o) {
			if (this == o) {
				return true;
			}
			if (!(o instanceof PresentDeleteCardDialog)) {
				return false;
			}
			return Intrinsics.areEqual(this.deletedCardInfo, ((PresentDeleteCardDialog) o).deletedCardInfo);
		}

		@Override
		public final int hashCode() {
			return this.deletedCardInfo.hashCode();
		}

		@Override
		public final String toString() {
			StringBuilder builder = new StringBuilder("PresentDeleteCardDialog(deletedCardInfo=");
			builder.append(this.deletedCardInfo);
			builder.append(')');
			return builder.toString();
		}
	}

	/**
	 * This has no equals override, so only this shared instance matches itself.
	 */
	public static final class HideAutoReload extends AddFundsWalletEffect {
		public static final HideAutoReload instance = new HideAutoReload();
	}

	/**
	 * The constructor does not null-check currentBalance, while hashCode dereferences it, so a
	 * non-null balance is needed before hashing.
	 */
	public static final class AutoReloadSettingsEffect extends AddFundsWalletEffect {
		public final boolean autoReloadEnabled;
		public final MonetaryValue currentBalance;

		public AutoReloadSettingsEffect(boolean autoReloadEnabled, MonetaryValue monetaryValue) {
			this.autoReloadEnabled = autoReloadEnabled;
			this.currentBalance = monetaryValue;
		}

		@Override
		public final boolean equals(Object o) {
			if (this == o) {
				return true;
			}
			if (!(o instanceof AutoReloadSettingsEffect)) {
				return false;
			}
			AutoReloadSettingsEffect autoReloadSettingsEffect = (AutoReloadSettingsEffect) o;
			return this.autoReloadEnabled == autoReloadSettingsEffect.autoReloadEnabled && Intrinsics.areEqual(this.currentBalance, autoReloadSettingsEffect.currentBalance);
		}

		@Override
		public final int hashCode() {
			// The flag counts as 1 or 0 and is combined with the balance hash. For example,
			// enabled with a balance hash of 500 gives 1*31+500 = 531, and disabled gives 500.
			int i = this.autoReloadEnabled ? 1 : 0;
			return (i * 31) + this.currentBalance.hashCode();
		}

		@Override
		public final String toString() {
			// The printed label is AutoReloadSettings, not the class name.
			StringBuilder builder = new StringBuilder("AutoReloadSettings(autoReloadEnabled=");
			builder.append(this.autoReloadEnabled);
			builder.append(", currentBalance=");
			return builder.append(this.currentBalance).append(')').toString();
		}
	}

	/**
	 * A singleton compared by identity, like HideAutoReload.
	 */
	public static final class HideAddFunds extends AddFundsWalletEffect {
		public static final HideAddFunds instance = new HideAddFunds();
	}

	/**
	 * Carries the current balance. It is required non-null, so hashCode can use it directly.
	 */
	public static final class AddFundsEffect extends AddFundsWalletEffect {
		public final MonetaryValue currentBalance;

		public AddFundsEffect(MonetaryValue monetaryValue) {
			Intrinsics.checkNotNullParameter(monetaryValue, "currentBalance");
			this.currentBalance = monetaryValue;
		}

		@Override
		public final boolean equals(Object o) {
			if (this == o) {
				return true;
			}
			if (!(o instanceof AddFundsEffect)) {
				return false;
			}
			return Intrinsics.areEqual(this.currentBalance, ((AddFundsEffect) o).currentBalance);
		}

		@Override
		public final int hashCode() {
			return this.currentBalance.hashCode();
		}

		@Override
		public final String toString() {
			StringBuilder builder = new StringBuilder("AddFunds(currentBalance=");
			return builder.append(this.currentBalance).append(')').toString();
		}
	}
}
