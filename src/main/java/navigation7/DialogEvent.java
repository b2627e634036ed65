package navigation7;

import android.os.Parcel;
import android.os.Parcelable;

import app.dialog.DialogArgument;

import kotlin.jvm.internal.Intrinsics;

/**
 * Dialog events to the app's navigation flow.
 */
public abstract class DialogEvent implements DialogArgument {

    /**
     * Class for the confirm event dialog events
     */
    public static final class ConfirmEvent extends DialogEvent {

        /**
         * the instance of the confirm event
         */
        public static final ConfirmEvent INSTANCE =
                new ConfirmEvent();
        /**
         * the creator instance for the confirm event
         */
        public static final Parcelable.Creator<ConfirmEvent> CREATOR =
                new ConfirmEventCreator();

        /**
         * Describe the kinds of special objects contained in this Parcelable
         * instance's marshaled representation.
         *
         * @return a bitmask indicating the set of special object types marshalled
         * by this Parcelable object instance. Values may be combined.
         */
        @Override
        public final int describeContents() {
            // No file descriptors are written, so no special content flags are set.
            return 0;
        }

        /**
         * Creator for the confirm event
         */
        public static final class ConfirmEventCreator
                implements Parcelable.Creator<ConfirmEvent> {

            /**
             * Create a new instance of the Parcelable class, instantiating it
             * from the given Parcel whose data had previously been written by
             * {@link Parcelable#writeToParcel Parcelable.writeToParcel()}.
             *
             * @param parcel parcel to rebuild from
             *
             * @return a model of the parcelled {@link ConfirmEvent}
             */
            @Override
            public final ConfirmEvent createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // The int written by writeToParcel is read and dropped so the parcel position
                // stays in step. The singleton is returned, never a new instance.
                parcel.readInt();
                return ConfirmEvent.INSTANCE;
            }

            /**
             * Create a new array of the Parcelable class.
             *
             * @param size Size of the array.
             *
             * @return Returns an array of the Parcelable class, with every entry
             * initialized to null.
             */
            @Override
            public final ConfirmEvent[] newArray(int size) {
                return new ConfirmEvent[size];
            }
        }

        /**
         * Private so that INSTANCE and every parcel read share one object.
         */
        private ConfirmEvent() {
        }

        /**
         * Writes one int so createFromParcel has exactly one value to consume. Both sides must
         * change together.
         */
        @Override
        public final void writeToParcel(Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            out.writeInt(1);
        }


    }

    public DialogEvent() {
    }
}
