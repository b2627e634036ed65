/*
 * Defines the closed set of add-funds dialog events that AddFundsStateMapper produces and
 * AddFundsNavigator turns into screens or dialogs. Payload events are value types, with equals,
 * hashCode and toString comparing their single field. The two payload-free events are singletons,
 * so the navigator's equality checks against their instance fields come down to reference
 * identity.
 */
package app.wallet2;

import com.meldelia.levelup.core.model.MonetaryValue;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class AddFundsDialogEvent {

	/**
	 * Carries an optional error text. Null is allowed and means the navigator should fall back to
	 * its generic error body.
	 */
	public static final class ShowAddFundsFailureDialog
			extends AddFundsDialogEvent {
		public final String errorMessage;

		public ShowAddFundsFailureDialog(String str) {
			this.errorMessage = str;
		}

		@Override
		public final boolean equals(Object o) {
			if (this == o) {
				return true;
			}
			if (!(o instanceof ShowAddFundsFailureDialog)) {
				return false;
			}
			return Intrinsics.areEqual(this.errorMessage,
					((ShowAddFundsFailureDialog) o).errorMessage);
		}

		@Override
		public final int hashCode() {
			String str = this.errorMessage;
			// A null message hashes to 0, matching equals, which treats two null messages as
			// equal.
			return str == null ? 0 : str.hashCode();
		}

		@Override
		public final String toString() {
			StringBuilder builder = new StringBuilder("ShowAddFundsFailureDialog(errorMessage=");
			return builder.append(this.errorMessage).append(')').toString();
		}
	}

	/**
	 * Carries the amount that was loaded. The constructor rejects null, so hashCode can
	 * dereference the value without a check.
	 */
	public static final class ShowAddFundsSuccessDialog
			extends AddFundsDialogEvent {
		public final MonetaryValue value;

		public ShowAddFundsSuccessDialog(MonetaryValue monetaryValue) {
			Intrinsics.checkNotNullParameter(monetaryValue, "value");
			this.value = monetaryValue;
		}

		@Override
		public final boolean equals(Object o) {
			if (this == o) {
				return true;
			}
			if (!(o instanceof ShowAddFundsSuccessDialog)) {
				return false;
			}
			return Intrinsics.areEqual(this.value,
					((ShowAddFundsSuccessDialog) o).value);
		}

		@Override
		public final int hashCode() {
			return this.value.hashCode();
		}

		@Override
		public final String toString() {
			StringBuilder builder = new StringBuilder("ShowAddFundsSuccessDialog(value=");
			return builder.append(this.value).append(')').toString();
		}
	}

	/**
	 * Asks the navigator to leave add funds, carrying the value added during onboarding.
	 */
	public static final class ExitAddFundsWithValue extends AddFundsDialogEvent {
		public final MonetaryValue onboardingAddedValue;

		public ExitAddFundsWithValue(
				MonetaryValue monetaryValue) {
			Intrinsics.checkNotNullParameter(monetaryValue,
					"onboardingAddedValue");
			this.onboardingAddedValue = monetaryValue;
		}

		@Override
		public final boolean equals(Object o) {
			if (this == o) {
				return true;
			}
			if (!(o instanceof ExitAddFundsWithValue)) {
				return false;
			}
			return Intrinsics.areEqual(this.onboardingAddedValue,
					((ExitAddFundsWithValue) o).onboardingAddedValue);
		}

		@Override
		public final int hashCode() {
			return this.onboardingAddedValue.hashCode();
		}

		@Override
		public final String toString() {
			// The label printed here is ExitAddFunds rather than the class name, so for equal
			// values the text matches AddFundsNavigationEvent.ExitAddFunds.toString.
			StringBuilder builder = new StringBuilder("ExitAddFunds(onboardingAddedValue=");
			return builder.append(this.onboardingAddedValue).append(')').toString();
		}

		// Default-argument constructor: always starts from a zero value.
		public ExitAddFundsWithValue(MonetaryValue monetaryValue,
		                             int i, DefaultConstructorMarker defaultConstructorMarker) {
			// Both arguments are ignored. The field is set straight to a new MonetaryValue(0L), so
			// whatever value is passed in never reaches the object.
			this.onboardingAddedValue = new MonetaryValue(0L);
		}

		public ExitAddFundsWithValue() {
			// Passing mask 1 marks the first argument as defaulted, so new ExitAddFundsWithValue()
			// holds a zero MonetaryValue.
			this(null, 1, null);
		}
	}

	/**
	 * There is no equals override, so AddFundsNavigator's areEqual check against this instance
	 * matches only this exact object.
	 */
	public static final class DismissAddFunds extends AddFundsDialogEvent {
		public static final DismissAddFunds instance = new DismissAddFunds();
	}

	/**
	 * Also compared by identity. AddFundsStateMapper emits it for the Dismissed domain state.
	 */
	public static final class AddFundsAfterAddCardError extends AddFundsDialogEvent {
		public static final AddFundsAfterAddCardError instance =
				new AddFundsAfterAddCardError();
	}
}
