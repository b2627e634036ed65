/*
 * A closed family of parcelable destinations, each named by a non-null string value with its own
 * default: "home", "order", "pay", "rewards" or "webviewmenu". Every subclass uses the same
 * pattern. A String constructor checks the value for null, and a no-argument constructor goes
 * through a default-argument constructor that installs the default. Equality and hashing are based
 * on the value, and the parcel holds just the value string, with a location first for orders. Each
 * creator passes the read string to the checking constructor.
 */
package app.flow;

import android.os.Parcel;
import android.os.Parcelable;

import com.meldelia.levelup.core.model.Location;

public abstract class NavDestination implements Parcelable {

    /**
     * A destination whose only state is its value string, which is "home" when built without
     * arguments.
     */
    public static final class HomeDestination extends NavDestination {
        public static final Parcelable.Creator<HomeDestination> CREATOR = new HomeDestinationCreator();

        public final String value;

        public HomeDestination() {
            // The null and the 1 are default-argument markers. The three-argument constructor
            // ignores them and sets "home".
            this(null, 1, null);
        }

        public HomeDestination(String value) {
            super(null);
            // A null value fails here, and that includes a null string read back from a parcel.
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, "value");
            this.value = value;
        }

        // Default-argument constructor: the value is always the default one.
        public HomeDestination(String value, int defaults, kotlin.jvm.internal.DefaultConstructorMarker marker) {
            super(null);
            this.value = "home";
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
            if (!(obj instanceof HomeDestination)) {
                return false;
            }
            HomeDestination homeDestination = (HomeDestination) obj;
            if (!kotlin.jvm.internal.Intrinsics.areEqual(this.value, homeDestination.value)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Every constructor leaves value non-null, so its hashCode can be called without a
            // null branch.
            return this.value.hashCode();
        }

        @Override
        public String toString() {
            return new StringBuilder("Home(value=").append(this.value).append(')').toString();
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parcel, "out");
            // The parcel holds only this string. HomeDestinationCreator reads it back through the
            // checking constructor.
            parcel.writeString(this.value);
        }

        public static final class HomeDestinationCreator implements Parcelable.Creator {
            @Override
            public final Object createFromParcel(Parcel parcel) {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parcel, "parcel");
                return new HomeDestination(parcel.readString());
            }

            @Override
            public final Object[] newArray(int i) {
                return new HomeDestination[i];
            }
        }
    }

    /**
     * A destination that pairs an optional Location with its value, which is "order" by default. A
     * null location is allowed, and equality, hashing, toString and parceling each handle it.
     */
    public static final class OrderDestination extends NavDestination {

        public static final Parcelable.Creator<OrderDestination> CREATOR = new OrderDestinationCreator();
        public final Location location;
        public final String value;

        // Bit 1 of defaults drops the location, bit 2 uses the default value.
        public OrderDestination(Location location, int defaults) {
            super(null);
            if ((defaults & 1) != 0) {
                location = null;
            }
            // Example: defaults 3, as passed by the no-argument constructor, clears the location
            // and sets value to "order". With bit 2 clear, str is null and the check below throws.
            String str = (defaults & 2) != 0 ? "order" : null;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "value");
            this.location = location;
            this.value = str;
        }

        public OrderDestination(Location location, String value) {
            super(null);
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, "value");
            this.location = location;
            this.value = value;
        }

        public OrderDestination() {
            // 3 sets both bits, giving no location and the default value.
            this(null, 3);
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
            if (!(obj instanceof OrderDestination)) {
                return false;
            }
            OrderDestination orderDestination = (OrderDestination) obj;
            if (!kotlin.jvm.internal.Intrinsics.areEqual(this.location, orderDestination.location)) {
                return false;
            }
            if (!kotlin.jvm.internal.Intrinsics.areEqual(this.value, orderDestination.value)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            Location location = this.location;
            // A null location counts as 0. Example: with no location, the hash is just
            // "order".hashCode().
            return this.value.hashCode() + ((location == null ? 0 : location.hashCode()) * 31);
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder("Order(location=");
            sb.append(this.location);
            sb.append(", value=");
            return sb.append(this.value).append(')').toString();
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parcel, "out");
            // The location is written first and the value second, and the creator reads them in
            // that order. A null location is written as a null entry and read back as null.
            parcel.writeParcelable(this.location, i);
            parcel.writeString(this.value);
        }

        public static final class OrderDestinationCreator implements Parcelable.Creator {
            @Override
            public final Object createFromParcel(Parcel parcel) {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parcel, "parcel");
                // This class's loader lets readParcelable find the Location type.
                return new OrderDestination((Location) parcel.readParcelable(OrderDestination.class.getClassLoader()),
                        parcel.readString());
            }

            @Override
            public final Object[] newArray(int i) {
                return new OrderDestination[i];
            }
        }
    }

    /**
     * A destination holding only a value string, which is "pay" by default. It follows the same
     * construction, equality and parcel pattern as HomeDestination.
     */
    public static final class PayDestination extends NavDestination {
        public static final Parcelable.Creator<PayDestination> CREATOR = new PayDestinationCreator();

        public final String value;

        public PayDestination() {
            // The null and 1 are markers only. The three-argument constructor discards them and
            // stores "pay".
            this(null, 1, null);
        }

        public PayDestination(String value) {
            super(null);
            // A null value, whether passed directly or read from a parcel, throws here.
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, "value");
            this.value = value;
        }

        // Default-argument constructor: the value is always the default one.
        public PayDestination(String value, int defaults, kotlin.jvm.internal.DefaultConstructorMarker marker) {
            super(null);
            this.value = "pay";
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
            if (!(obj instanceof PayDestination)) {
                return false;
            }
            PayDestination payDestination = (PayDestination) obj;
            if (!kotlin.jvm.internal.Intrinsics.areEqual(this.value, payDestination.value)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // No null branch is needed because every constructor leaves value set.
            return this.value.hashCode();
        }

        @Override
        public String toString() {
            return new StringBuilder("Pay(value=").append(this.value).append(')').toString();
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parcel, "out");
            // The value is the whole parcel content. PayDestinationCreator reads one string back
            // in the same position.
            parcel.writeString(this.value);
        }

        public static final class PayDestinationCreator implements Parcelable.Creator {
            @Override
            public final Object createFromParcel(Parcel parcel) {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parcel, "parcel");
                return new PayDestination(parcel.readString());
            }

            @Override
            public final Object[] newArray(int i) {
                return new PayDestination[i];
            }
        }
    }

    /**
     * A destination holding only a value string, which is "rewards" by default. Two instances are
     * equal exactly when their strings are equal.
     */
    public static final class RewardsDestination extends NavDestination {
        public static final Parcelable.Creator<RewardsDestination> CREATOR = new RewardsDestinationCreator();

        public final String value;

        public RewardsDestination() {
            // The arguments exist only to select the default-argument constructor, which always
            // sets "rewards".
            this(null, 1, null);
        }

        public RewardsDestination(String value) {
            super(null);
            // Values built here or read from a parcel must be non-null, or construction throws.
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, "value");
            this.value = value;
        }

        // Default-argument constructor: the value is always the default one.
        public RewardsDestination(String value, int defaults, kotlin.jvm.internal.DefaultConstructorMarker marker) {
            super(null);
            this.value = "rewards";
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
            if (!(obj instanceof RewardsDestination)) {
                return false;
            }
            RewardsDestination rewardsDestination = (RewardsDestination) obj;
            if (!kotlin.jvm.internal.Intrinsics.areEqual(this.value, rewardsDestination.value)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // The hash comes straight from the non-null value, so equal values give equal hashes.
            return this.value.hashCode();
        }

        @Override
        public String toString() {
            return new StringBuilder("Rewards(value=").append(this.value).append(')').toString();
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parcel, "out");
            // One string is written. RewardsDestinationCreator reads exactly one string back, so
            // the two must change together.
            parcel.writeString(this.value);
        }

        public static final class RewardsDestinationCreator implements Parcelable.Creator {
            @Override
            public final Object createFromParcel(Parcel parcel) {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parcel, "parcel");
                return new RewardsDestination(parcel.readString());
            }

            @Override
            public final Object[] newArray(int i) {
                return new RewardsDestination[i];
            }
        }
    }

    /**
     * A destination holding only a value string, which is "webviewmenu" by default. Its equality,
     * hash and parcel are all based on that string.
     */
    public static final class WebViewMenuDestination extends NavDestination {

        public static final Parcelable.Creator<WebViewMenuDestination> CREATOR = new WebViewMenuDestinationCreator();
        public final String value;

        public WebViewMenuDestination() {
            // The markers passed here are ignored by the three-argument constructor, which
            // installs "webviewmenu".
            this(null, 1, null);
        }

        public WebViewMenuDestination(String value) {
            super(null);
            // A null string, including one unparceled from a null entry, fails this check.
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, "value");
            this.value = value;
        }

        // Default-argument constructor: the value is always the default one.
        public WebViewMenuDestination(String value, int defaults, kotlin.jvm.internal.DefaultConstructorMarker marker) {
            super(null);
            this.value = "webviewmenu";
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
            if (!(obj instanceof WebViewMenuDestination)) {
                return false;
            }
            WebViewMenuDestination webViewMenuDestination = (WebViewMenuDestination) obj;
            if (!kotlin.jvm.internal.Intrinsics.areEqual(this.value, webViewMenuDestination.value)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // value is never null after construction, so hashing it directly cannot fail.
            return this.value.hashCode();
        }

        @Override
        public String toString() {
            return new StringBuilder("WebViewMenu(value=").append(this.value).append(')').toString();
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parcel, "out");
            // Only the value is written. WebViewMenuDestinationCreator passes the read string to
            // the checking constructor.
            parcel.writeString(this.value);
        }

        public static final class WebViewMenuDestinationCreator implements Parcelable.Creator {
            @Override
            public final Object createFromParcel(Parcel parcel) {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parcel, "parcel");
                return new WebViewMenuDestination(parcel.readString());
            }

            @Override
            public final Object[] newArray(int i) {
                return new WebViewMenuDestination[i];
            }
        }
    }

    public NavDestination() {
    }

    /**
     * The marker overload lets the nested subclasses call super(null). It only delegates to the
     * no-argument constructor.
     */
    public NavDestination(kotlin.jvm.internal.DefaultConstructorMarker marker) {
        this();
    }
}
