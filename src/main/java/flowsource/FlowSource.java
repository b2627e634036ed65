package flowsource;

import android.os.Parcel;

import app.launch.ParcelableState;
import kotlin.jvm.internal.Intrinsics;

/**
 * Where a flow was started from, handed to the flow's screens as their launch source.
 */
public final class FlowSource {

    private FlowSource() {
    }

    /**
     * Started from the gift card order screen. Stateless singleton that keeps its identity across
     * parcelling, like the other launch sources.
     */
    public static final class GiftCard extends ParcelableState {
        public static final GiftCard INSTANCE = new GiftCard();

        public static final Creator<GiftCard> CREATOR = new Creator<GiftCard>() {
            @Override
            public GiftCard createFromParcel(final Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                parcel.readInt();
                return INSTANCE;
            }

            @Override
            public GiftCard[] newArray(final int size) {
                return new GiftCard[size];
            }
        };

        private GiftCard() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(final Parcel out, final int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            out.writeInt(1);
        }
    }
}
