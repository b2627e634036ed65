/*
 * Defines the parcelable results of the payment-methods screen, delivered through DialogArgument.
 * DeletePayment and SetDefaultPayment each carry one CreditCard that is written and read as a
 * single parcelable. PaymentMethodsBack and PaymentMethodsDone carry no data: they write one
 * marker int and come back as their shared singleton. In every case, writeToParcel and
 * createFromParcel must stay symmetric, or later fields in the same parcel would be read from the
 * wrong position.
 */
package app.wallet2;

import android.os.Parcel;
import android.os.Parcelable;

import com.meldelia.levelup.core.model.CreditCard;

import app.dialog.DialogArgument;

import kotlin.jvm.internal.Intrinsics;

public abstract class PaymentMethodEvent
		implements DialogArgument {

	/**
	 * Requests deletion of a card. Equality and hashing follow the card alone.
	 */
	public static final class DeletePayment
			extends PaymentMethodEvent {
		public static final Parcelable.Creator<DeletePayment> CREATOR =
				new DeletePaymentCreator();
		public final CreditCard card;

		/**
		 * A null card is rejected here, and that includes one read back as null from a parcel.
		 */
		public DeletePayment(CreditCard creditCard) {
			Intrinsics.checkNotNullParameter(creditCard, "card");
			this.card = creditCard;
		}

		@Override
		public final int describeContents() {
			return 0;
		}

		@Override
		public final boolean equals(Object o) {
			if (this == o) {
				return true;
			}
			if (!(o instanceof DeletePayment)) {
				return false;
			}
			return Intrinsics.areEqual(this.card, ((DeletePayment) o
			).card);
		}

		@Override
		public final int hashCode() {
			return this.card.hashCode();
		}

		@Override
		public final String toString() {
			StringBuilder builder = new StringBuilder("DeletePayment(card=");
			builder.append(this.card);
			builder.append(')');
			return builder.toString();
		}

		@Override
		public final void writeToParcel(Parcel out, int i) {
			Intrinsics.checkNotNullParameter(out, "out");
			// The card is the only content written, and the flags are passed through unchanged.
			out.writeParcelable(this.card, i);
		}

		public static final class DeletePaymentCreator
				implements Parcelable.Creator<DeletePayment> {
			@Override
			public final DeletePayment createFromParcel(
					Parcel parcel) {
				Intrinsics.checkNotNullParameter(parcel, "parcel");
				// The card is read with this class's loader to match the single writeParcelable
				// call. A null result makes the constructor throw.
				return new DeletePayment((CreditCard) parcel.readParcelable(DeletePayment.class
						.getClassLoader()));
			}

			@Override
			public final DeletePayment[] newArray(int i) {
				return new DeletePayment[i];
			}
		}
	}

	/**
	 * Requests that a card become the default. Its parcel layout is identical to DeletePayment's,
	 * but the two types have separate creators, so they never unparcel as each other.
	 */
	public static final class SetDefaultPayment
			extends PaymentMethodEvent {
		public static final Parcelable.Creator<SetDefaultPayment> CREATOR =
				new SetDefaultPaymentCreator();
		public final CreditCard card;

		public SetDefaultPayment(CreditCard creditCard) {
			Intrinsics.checkNotNullParameter(creditCard, "card");
			this.card = creditCard;
		}

		@Override
		public final int describeContents() {
			return 0;
		}

		@Override
		public final boolean equals(Object o) {
			if (this == o) {
				return true;
			}
			if (!(o instanceof SetDefaultPayment)) {
				return false;
			}
			return Intrinsics.areEqual(this.card, ((SetDefaultPayment) o
			).card);
		}

		@Override
		public final int hashCode() {
			return this.card.hashCode();
		}

		@Override
		public final String toString() {
			StringBuilder builder = new StringBuilder("SetDefaultPayment(card=");
			builder.append(this.card);
			builder.append(')');
			return builder.toString();
		}

		@Override
		public final void writeToParcel(Parcel out, int i) {
			Intrinsics.checkNotNullParameter(out, "out");
			// Writes just the card, mirroring DeletePayment.writeToParcel.
			out.writeParcelable(this.card, i);
		}

		public static final class SetDefaultPaymentCreator
				implements Parcelable.Creator<SetDefaultPayment> {
			@Override
			public final SetDefaultPayment createFromParcel(
					Parcel parcel) {
				Intrinsics.checkNotNullParameter(parcel, "parcel");
				// The read side of the one-card layout, with the same null rejection through the
				// constructor.
				return new SetDefaultPayment((CreditCard) parcel.readParcelable(SetDefaultPayment.class
						.getClassLoader()));
			}

			@Override
			public final SetDefaultPayment[] newArray(int i) {
				return new SetDefaultPayment[i];
			}
		}
	}

	/**
	 * A back result with no data, kept as one shared instance.
	 */
	public static final class PaymentMethodsBack
			extends PaymentMethodEvent {
		public static final Parcelable.Creator<PaymentMethodsBack> CREATOR =
				new PaymentMethodsBackCreator();
		public static final PaymentMethodsBack instance =
				new PaymentMethodsBack();

		@Override
		public final int describeContents() {
			return 0;
		}

		@Override
		public final void writeToParcel(Parcel out, int i) {
			Intrinsics.checkNotNullParameter(out, "out");
			// This marker int is the entire payload and must be consumed on read.
			out.writeInt(1);
		}

		public static final class PaymentMethodsBackCreator
				implements Parcelable.Creator<PaymentMethodsBack> {
			@Override
			public final PaymentMethodsBack createFromParcel(
					Parcel parcel) {
				Intrinsics.checkNotNullParameter(parcel, "parcel");
				// The marker is read and discarded before the singleton is returned, so identity
				// checks against instance still match after unparcelling.
				parcel.readInt();
				return PaymentMethodsBack.instance;
			}

			@Override
			public final PaymentMethodsBack[] newArray(int i) {
				return new PaymentMethodsBack[i];
			}
		}
	}

	/**
	 * A done result with no data, using the same singleton and marker layout as
	 * PaymentMethodsBack.
	 */
	public static final class PaymentMethodsDone
			extends PaymentMethodEvent {
		public static final Parcelable.Creator<PaymentMethodsDone> CREATOR =
				new PaymentMethodsDoneCreator();
		public static final PaymentMethodsDone instance =
				new PaymentMethodsDone();

		@Override
		public final int describeContents() {
			return 0;
		}

		@Override
		public final void writeToParcel(Parcel out, int i) {
			Intrinsics.checkNotNullParameter(out, "out");
			// Writes the single marker int that PaymentMethodsDoneCreator expects.
			out.writeInt(1);
		}

		public static final class PaymentMethodsDoneCreator
				implements Parcelable.Creator<PaymentMethodsDone> {
			@Override
			public final PaymentMethodsDone createFromParcel(
					Parcel parcel) {
				Intrinsics.checkNotNullParameter(parcel, "parcel");
				parcel.readInt();
				// The marker value is not checked. Reading it only moves the parcel past this
				// object's data.
				return PaymentMethodsDone.instance;
			}

			@Override
			public final PaymentMethodsDone[] newArray(int i) {
				// Returns a sized empty array for Parcel's typed-array reads.
				return new PaymentMethodsDone[i];
			}
		}
	}
}
