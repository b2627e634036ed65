/*
 * Defines the dialog events for the auto-reload flow that AutoReloadStateMapper produces from
 * AutoReloadEvent values. The two payload events are value types over a single field.
 * AutoReloadDone is a singleton with identity equality.
 */
package app.wallet2;

import com.meldelia.levelup.core.model.MonetaryValue;


import kotlin.jvm.internal.Intrinsics;

public abstract class AutoReloadDialogEvent {

	/**
	 * The message may be null, meaning no API error text was found. hashCode returns 0 for it.
	 */
	public static final class ShowAutoReloadErrorDialog extends AutoReloadDialogEvent {
		public final String errorMessage;

		public ShowAutoReloadErrorDialog(String str) {
			this.errorMessage = str;
		}

		@Override
		public final boolean equals(Object o) {
			if (this == o) {
				return true;
			}
			if (!(o instanceof ShowAutoReloadErrorDialog)) {
				return false;
			}
			return Intrinsics.areEqual(this.errorMessage,
					((ShowAutoReloadErrorDialog) o).errorMessage);
		}

		@Override
		public final int hashCode() {
			String str = this.errorMessage;
			return str == null ? 0 : str.hashCode();
		}

		@Override
		public final String toString() {
			// toString prints ShowErrorDialog rather than the class name.
			StringBuilder builder = new StringBuilder("ShowErrorDialog(errorMessage=");
			return builder.append(this.errorMessage).append(')').toString();
		}
	}

	/**
	 * Carries the reload amount to confirm. It is required non-null, and hashCode relies on that.
	 */
	public static final class ShowAutoReloadConfirmation extends AutoReloadDialogEvent {
		public final MonetaryValue reloadBalance;

		public ShowAutoReloadConfirmation(MonetaryValue monetaryValue) {
			Intrinsics.checkNotNullParameter(monetaryValue, "reloadBalance");
			this.reloadBalance = monetaryValue;
		}

		@Override
		public final boolean equals(Object o) {
			if (this == o) {
				return true;
			}
			if (!(o instanceof ShowAutoReloadConfirmation)) {
				return false;
			}
			return Intrinsics.areEqual(this.reloadBalance,
					((ShowAutoReloadConfirmation) o).reloadBalance);
		}

		@Override
		public final int hashCode() {
			return this.reloadBalance.hashCode();
		}

		@Override
		public final String toString() {
			StringBuilder builder = new StringBuilder("ShowConfirmationDialog(reloadBalance=");
			return builder.append(this.reloadBalance).append(')').toString();
		}
	}

	/**
	 * This has no equals override, so only this shared instance equals itself.
	 */
	public static final class AutoReloadDone extends AutoReloadDialogEvent {
		public static final AutoReloadDone instance = new AutoReloadDone();
	}
}
