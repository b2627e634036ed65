/*
 * A flow family for orders with two cases: one wrapping a CompletedOrder object, and one holding
 * an order URL with a fulfillment type. Both cases check their inputs for null and compare and
 * hash by all their fields. Each writes its fields to the parcel in a fixed order that its creator
 * reads back in the same order.
 */
package app.flow;

import android.os.Parcel;
import android.os.Parcelable;

import com.meldelia.levelup.core.model.ixletra.CompletedOrder;
import com.meldelia.levelup.core.model.ixletra.OrderConveyance;

public abstract class OrderFlow extends BaseFlow {

    /**
     * This case carries a non-null CompletedOrder, which is written whole as a nested Parcelable.
     */
    public static final class CachedOrderFlow extends OrderFlow {
        public static final Parcelable.Creator<CachedOrderFlow> CREATOR = new CachedOrderFlowCreator();

        public final CompletedOrder completedOrder;

        public CachedOrderFlow(CompletedOrder completedOrder) {
            super(null);
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(completedOrder, "completedOrder");
            this.completedOrder = completedOrder;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof CachedOrderFlow)) {
                return false;
            }
            CachedOrderFlow cachedOrderFlow = (CachedOrderFlow) obj;
            if (!kotlin.jvm.internal.Intrinsics.areEqual(this.completedOrder, cachedOrderFlow.completedOrder)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // The order is checked non-null in the only constructor, so hashing it needs no null
            // branch.
            return this.completedOrder.hashCode();
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder("CachedOrder(completedOrder=");
            sb.append(this.completedOrder);
            sb.append(')');
            return sb.toString();
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parcel, "out");
            // The whole order is written as one nested Parcelable, and the creator reads it back
            // with this class's loader.
            parcel.writeParcelable(this.completedOrder, i);
        }

        public static final class CachedOrderFlowCreator implements Parcelable.Creator {
            @Override
            public final Object createFromParcel(Parcel parcel) {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parcel, "parcel");
                // If readParcelable yields null, the null check in the constructor throws.
                return new CachedOrderFlow(
                        (CompletedOrder) parcel.readParcelable(CachedOrderFlow.class.getClassLoader()));
            }

            @Override
            public final Object[] newArray(int i) {
                return new CachedOrderFlow[i];
            }
        }
    }

    /**
     * This case carries a non-null URL string and a non-null fulfillment type enum constant.
     */
    public static final class UrlFlow extends OrderFlow {
        public static final Parcelable.Creator<UrlFlow> CREATOR = new UrlFlowCreator();

        public final OrderConveyance.FulfillmentType fulfillmentType;

        public final String url;

        public UrlFlow(String url, OrderConveyance.FulfillmentType fulfillmentType) {
            super(null);
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(url, "url");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fulfillmentType, "fulfillmentType");
            this.url = url;
            this.fulfillmentType = fulfillmentType;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof UrlFlow)) {
                return false;
            }
            UrlFlow urlFlow = (UrlFlow) obj;
            // Enum constants are single instances, so comparing references is enough for the type.
            if (!kotlin.jvm.internal.Intrinsics.areEqual(this.url, urlFlow.url) || this.fulfillmentType != urlFlow.fulfillmentType) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Example: the hash is url.hashCode() * 31 plus the enum's hashCode. Enum hashCode is
            // identity-based, so it can differ from one run to the next.
            return this.fulfillmentType.hashCode() + (this.url.hashCode() * 31);
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder("Url(url=");
            sb.append(this.url);
            sb.append(", fulfillmentType=");
            sb.append(this.fulfillmentType);
            sb.append(')');
            return sb.toString();
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parcel, "out");
            parcel.writeString(this.url);
            // The type is stored by constant name. valueOf in the creator throws
            // IllegalArgumentException for a name that matches no constant.
            parcel.writeString(this.fulfillmentType.name());
        }

        public static final class UrlFlowCreator implements Parcelable.Creator {
            @Override
            public final Object createFromParcel(Parcel parcel) {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parcel, "parcel");
                // The URL is read first and the type name second, matching the write order.
                // Arguments are evaluated left to right.
                return new UrlFlow(parcel.readString(),
                        OrderConveyance.FulfillmentType.valueOf(parcel.readString()));
            }

            @Override
            public final Object[] newArray(int i) {
                return new UrlFlow[i];
            }
        }
    }

    public OrderFlow() {
    }

    /**
     * The marker overload lets the nested cases call super(null). It only delegates to the
     * no-argument constructor.
     */
    public OrderFlow(kotlin.jvm.internal.DefaultConstructorMarker marker) {
        this();
    }
}
