/*
 * Holds the parcelable results that add-funds dialogs hand back through DialogArgument.
 * ExitAddFunds wraps a MonetaryValue, and its nested creator rebuilds it from a Parcel. The
 * creator must read fields in the same order that writeToParcel writes them.
 */
package app.wallet2;

import android.os.Parcel;
import android.os.Parcelable;

import com.meldelia.levelup.core.model.MonetaryValue;

import app.dialog.DialogArgument;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class AddFundsNavigationEvent implements DialogArgument {
	public static final class ExitAddFunds
			extends AddFundsNavigationEvent {
		/**
		 * Android looks up this static CREATOR field by name when it unparcels the type, so it
		 * must stay public, static and named CREATOR.
		 */
		public static final Parcelable.Creator<ExitAddFunds> CREATOR =
				new ExitAddFundsCreator();
		public final MonetaryValue onboardingAddedValue;

		public ExitAddFunds(MonetaryValue onboardingAddedValue) {
			Intrinsics.checkNotNullParameter(onboardingAddedValue,
					"onboardingAddedValue");
			this.onboardingAddedValue = onboardingAddedValue;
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
			if (!(o instanceof ExitAddFunds)) {
				return false;
			}
			ExitAddFunds exitAddFunds = (ExitAddFunds) o;
			return Intrinsics.areEqual(onboardingAddedValue,
					exitAddFunds.onboardingAddedValue);
		}

		@Override
		public final int hashCode() {
			return onboardingAddedValue.hashCode();
		}

		@Override
		public final String toString() {
			StringBuilder builder = new StringBuilder("ExitAddFunds(onboardingAddedValue=");
			return builder.append(onboardingAddedValue).append(')').toString();
		}

		@Override
		public final void writeToParcel(Parcel out, int flags) {
			Intrinsics.checkNotNullParameter(out, "out");
			// The parcel holds just one parcelable, the value, which createFromParcel reads back.
			out.writeParcelable(onboardingAddedValue, flags);
		}

		// Default-argument constructor: always starts from a zero value.
		public ExitAddFunds(MonetaryValue monetaryValue, int i,
		                    DefaultConstructorMarker defaultConstructorMarker) {
			// The incoming value is discarded. Delegating with new MonetaryValue(0L) means the
			// default form always carries zero, which AddFundsNavigator relies on for its error
			// dialogs.
			this(new MonetaryValue(0L));
		}

		public ExitAddFunds() {
			this(null, 1, null);
		}

		public static final class ExitAddFundsCreator
				implements Parcelable.Creator<ExitAddFunds> {
			@Override
			public final ExitAddFunds createFromParcel(Parcel parcel) {
				Intrinsics.checkNotNullParameter(parcel, "parcel");
				// The value is read with this class's loader. Because the constructor rejects
				// null, a parcel holding a null value makes unparcelling throw.
				return new ExitAddFunds(parcel.readParcelable(
						ExitAddFunds.class.getClassLoader()));
			}

			@Override
			public final ExitAddFunds[] newArray(int i) {
				// Creates an empty array of the requested length, as Parcelable.Creator requires
				// for typed arrays.
				return new ExitAddFunds[i];
			}
		}
	}
}
