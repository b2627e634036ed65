/*
 * Represents two parcelable singleton states, Closed and Ready, under one abstract Parcelable
 * base. Each state writes a single int to the parcel, and its creator reads that int back and
 * returns the shared INSTANCE. Unparcelling therefore never makes a new object, and reference
 * comparison against INSTANCE keeps working. The write and the read must stay paired one for one
 * so the parcel position is left where the next reader expects it.
 */
package app.launch;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public abstract class ParcelableState implements Parcelable {

    public static final class Closed extends ParcelableState {
        /**
         * This is the only Closed value the creator hands back, whatever int it reads.
         */
        public static final Closed INSTANCE = new Closed();

        public static final Creator<Closed> CREATOR = new ClosedCreator();

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "out");

            // The value itself is ignored on read; what matters is that createFromParcel consumes
            // exactly one int.
            out.writeInt(1);
        }

        public static final class ClosedCreator implements Creator<Closed> {
            @Override
            public Closed createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");

                // Discards the int written by writeToParcel; without this read the parcel position
                // would be one int short for later reads.
                parcel.readInt();

                return Closed.INSTANCE;
            }

            @Override
            public Closed[] newArray(int size) {
                return new Closed[size];
            }
        }
    }

    public static final class Ready extends ParcelableState {
        public static final Ready INSTANCE = new Ready();

        public static final Creator<Ready> CREATOR = new ReadyCreator();

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "out");

            out.writeInt(1);
        }

        public static final class ReadyCreator implements Creator<Ready> {
            @Override
            public Ready createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");

                // Consumes the one int Ready.writeToParcel wrote, keeping the parcel position
                // aligned.
                parcel.readInt();

                return Ready.INSTANCE;
            }

            @Override
            public Ready[] newArray(int size) {
                return new Ready[size];
            }
        }
    }
}
