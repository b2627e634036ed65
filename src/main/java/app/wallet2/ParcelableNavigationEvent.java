/*
 * Provides the payload-free back and close events used as DialogArgument results. Each is a
 * singleton that writes a single marker int into its parcel. Its creator reads that int back and
 * returns the shared instance, so identity comparisons still hold after a parcel round trip.
 */
package app.wallet2;

import android.os.Parcel;
import android.os.Parcelable;

import app.dialog.DialogArgument;

import kotlin.jvm.internal.Intrinsics;

public abstract class ParcelableNavigationEvent implements DialogArgument {
	public ParcelableNavigationEvent() {
	}

	public static final class BackEvent extends ParcelableNavigationEvent {
		public static final Parcelable.Creator<BackEvent> CREATOR = new BackEventCreator();
		/**
		 * This is declared after CREATOR, but the creator reads it only when a parcel is
		 * unparcelled, by which point class initialization has completed.
		 */
		public static final BackEvent instance = new BackEvent();

		@Override
		public final int describeContents() {
			return 0;
		}

		@Override
		public final void writeToParcel(Parcel out, int i) {
			Intrinsics.checkNotNullParameter(out, "out");
			// A fixed int 1 is the whole payload, and createFromParcel must consume it to keep the
			// parcel position in step.
			out.writeInt(1);
		}

		public static final class BackEventCreator
				implements Parcelable.Creator<BackEvent> {
			@Override
			public final BackEvent createFromParcel(
					Parcel parcel) {
				Intrinsics.checkNotNullParameter(parcel, "parcel");
				// The int is read only to advance the parcel. Its value is not checked, and the
				// shared instance is returned rather than a new object.
				parcel.readInt();
				return BackEvent.instance;
			}

			@Override
			public final BackEvent[] newArray(int i) {
				return new BackEvent[i];
			}
		}
	}

	public static final class CloseEvent extends ParcelableNavigationEvent {
		public static final Parcelable.Creator<CloseEvent> CREATOR = new CloseEventCreator();
		public static final CloseEvent instance = new CloseEvent();

		@Override
		public final int describeContents() {
			return 0;
		}

		@Override
		public final void writeToParcel(Parcel out, int i) {
			Intrinsics.checkNotNullParameter(out, "out");
			// Uses the same one-int layout as BackEvent.
			out.writeInt(1);
		}

		public static final class CloseEventCreator
				implements Parcelable.Creator<CloseEvent> {
			@Override
			public final CloseEvent createFromParcel(
					Parcel parcel) {
				Intrinsics.checkNotNullParameter(parcel, "parcel");
				parcel.readInt();
				// Returning the singleton keeps CloseEvent.instance the only instance the creator
				// ever returns.
				return CloseEvent.instance;
			}

			@Override
			public final CloseEvent[] newArray(int i) {
				return new CloseEvent[i];
			}
		}
	}
}
