/*
 * A parcelable flow holding one navigation destination as its tab; equality, hashing, toString and
 * parcelling all go through that single field. The no-argument constructor routes through the
 * default-argument constructor to build a fresh HomeDestination.
 */
package app.flow;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.jvm.internal.Intrinsics;

public final class HomeFlow
        extends BaseFlow {

    public static final Parcelable.Creator<HomeFlow> CREATOR = new Creator();

    public final NavDestination tab;

    public String toString() {
        return "HomeFlow(tab=" + this.tab + ')';
    }

    public HomeFlow(NavDestination tab) {
        super();
        // The tab must be non-null, so a null read from a parcel also fails here.
        Intrinsics.checkNotNullParameter(tab, "tab");
        this.tab = tab;
    }

    // Default-argument constructor: always starts on the home destination
    public HomeFlow(NavDestination destination, int mask, DefaultConstructorMarker marker) {
        // None of the three parameters is used: the tab becomes a new HomeDestination built with
        // the arguments (null, 1, null).
        this(new NavDestination.HomeDestination(null, 1, (DefaultConstructorMarker)null));
    }

    public HomeFlow() { this((NavDestination)null, 1, (DefaultConstructorMarker)null); }

    public int describeContents() { return 0; }

    /**
     * Two HomeFlows are equal exactly when their tabs are equal.
     */
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof HomeFlow) {
                HomeFlow flow = (HomeFlow)other;
                if (!Intrinsics.areEqual(this.tab, flow.tab)) {
                    return false;
                }

                return true;
            }

            return false;
        }

        return true;
    }

    public int hashCode() {
        return this.tab.hashCode();
    }

    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // Parcels the tab alone; createFromParcel reads it back with this class's loader and casts
        // it to NavDestination.
        out.writeParcelable((Parcelable)this.tab, flags);
    }

    public static final class Creator
            implements android.os.Parcelable.Creator<HomeFlow> {

        public HomeFlow createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            Parcelable tab = parcel.readParcelable(HomeFlow.class.getClassLoader());
            return new HomeFlow((NavDestination)tab);
        }

        public HomeFlow[] newArray(int size) {
            return new HomeFlow[size];
        }
    }


}
