/*
 * Models two parcelable states: a cached completed order, or a URL with its fulfillment type. Each
 * subclass writes its fields to a Parcel and reads them back through its static CREATOR in the
 * same order, so the two sides must change together. Both subclasses compare by value. Their
 * constructors reject null fields, so unparcelling fails on missing data rather than building a
 * partial state.
 */
package app.ixletra.state;

import android.os.Parcel;
import android.os.Parcelable;

import com.meldelia.levelup.core.model.ixletra.CompletedOrder;
import com.meldelia.levelup.core.model.ixletra.OrderConveyance.FulfillmentType;

import kotlin.jvm.internal.Intrinsics;

/**
 * Sealed type representing an IxleTra state.
 */
public abstract class IxleTraState implements Parcelable {

    /**
     * Represents a cached completed order.
     */
    public static final class CachedOrder extends IxleTraState {

        public CachedOrder(CompletedOrder completedOrder) {
            super();
            Intrinsics.checkNotNullParameter(completedOrder, "completedOrder");
            this.completedOrder = completedOrder;
        }

        public String toString() {
            return new StringBuilder("CachedOrder(completedOrder=").append(this.completedOrder).append(')').toString();
        }

        public int describeContents() {
            return 0;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof CachedOrder)) {
                return false;
            }
            CachedOrder order = (CachedOrder) other;
            if (!Intrinsics.areEqual(this.completedOrder, order.completedOrder)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            return this.completedOrder.hashCode();
        }

        public void writeToParcel(Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            // The order is written as a nested Parcelable, so its own class and writeToParcel
            // decide the bytes, and createFromParcel must read it back with readParcelable.
            out.writeParcelable(this.completedOrder, flags);
        }

        public final CompletedOrder completedOrder;

        public static final class CachedOrderCreator implements Parcelable.Creator {
            @Override
            public Object createFromParcel(Parcel in) {
                Intrinsics.checkNotNullParameter(in, "parcel");
                // CachedOrder's class loader is passed so the nested order class can be found when
                // the parcel is read; if the read yields null, the constructor's null check
                // rejects it.
                return new CachedOrder((CompletedOrder) in.readParcelable(CachedOrder.class.getClassLoader()));
            }

            public Object[] newArray(int size) {
                return new CachedOrder[size];
            }
        }

        /**
         * Android looks up this static CREATOR field by name to rebuild CachedOrder instances from
         * a Parcel.
         */
        public static final Parcelable.Creator<CachedOrder> CREATOR = new CachedOrderCreator();
    }

    /**
     * Represents an IxleTra URL and its fulfillment type.
     */
    public static final class Url extends IxleTraState {

        public Url(String url, FulfillmentType fulfillmentType) {
            super();
            Intrinsics.checkNotNullParameter(url, "url");
            Intrinsics.checkNotNullParameter(fulfillmentType, "fulfillmentType");
            this.url = url;
            this.fulfillmentType = fulfillmentType;
        }

        public String toString() {
            return new StringBuilder("Url(url=").append(this.url).append(", fulfillmentType=").append(this.fulfillmentType).append(')').toString();
        }

        public int describeContents() {
            return 0;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Url)) {
                return false;
            }
            Url url2 = (Url) other;
            if (!Intrinsics.areEqual(this.url, url2.url)) {
                return false;
            }
            if (this.fulfillmentType != url2.fulfillmentType) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            // Computes 31 * url hash + fulfillmentType hash, in step with equals, which compares
            // both fields.
            return this.fulfillmentType.hashCode() + (this.url.hashCode() * 31);
        }

        public void writeToParcel(Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            out.writeString(this.url);
            // The enum is written as its name rather than its ordinal, so reordering
            // FulfillmentType constants keeps parcels readable, while renaming one makes valueOf
            // fail on the old name.
            out.writeString(this.fulfillmentType.name());
        }

        public final String url;
        public final FulfillmentType fulfillmentType;

        public static final class UrlCreator implements Parcelable.Creator {
            @Override
            public Object createFromParcel(Parcel in) {
                Intrinsics.checkNotNullParameter(in, "parcel");
                // Reads must follow the write order, url then type name; FulfillmentType.valueOf
                // throws IllegalArgumentException for an unknown name, and a null url is rejected
                // by the constructor.
                return new Url(in.readString(), FulfillmentType.valueOf(in.readString()));
            }

            public Object[] newArray(int size) {
                return new Url[size];
            }
        }

        public static final Parcelable.Creator<Url> CREATOR = new UrlCreator();
    }
}
