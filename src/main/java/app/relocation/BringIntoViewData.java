/*
 * Holds the state kept for one modified element: its BringIntoViewRequester, the parent it reports
 * to, and its layout coordinates. The requester is fixed at construction. Parent starts as the
 * no-op default and is replaced by ParentBringIntoViewConsumer. Coordinates start as null and are
 * set by SetLayoutCoordinates. equals and hashCode read all three fields, so they change as parent
 * and coordinates are filled in.
 */
package app.relocation;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class BringIntoViewData {
    
    /**
     * This is null until SetLayoutCoordinates first runs, which is why hashCode treats null as 0.
     */
    public k1.k_2 layoutCoordinates;
    /**
     * Starts as noOpParent and is replaced whenever ParentBringIntoViewConsumer.H reads the parent
     * from its scope.
     */
    public BringIntoViewParent parent;
    public final BringIntoViewRequester requester;
    
    
    public BringIntoViewData(BringIntoViewRequester bringIntoViewRequester) {
        // Only checks that the Defaults instance exists; the value itself is not used.
        Objects.requireNonNull(BringIntoViewParent.R);
        
        
        BringIntoViewParent bringIntoViewParent = BringIntoViewParent.Defaults.noOpParent;
        Intrinsics.checkNotNullParameter(bringIntoViewParent, "parent");
        
        this.requester = bringIntoViewRequester;
        this.parent = bringIntoViewParent;
        this.layoutCoordinates = null;
    }
    
    
    public final String toString() {
        StringBuilder builder = new StringBuilder("BringIntoViewData(bringRectangleOnScreenRequester=");
        builder.append(this.requester);
        builder.append(", parent=");
        builder.append(this.parent);
        builder.append(", layoutCoordinates=");
        builder.append(this.layoutCoordinates);
        builder.append(')');
        return builder.toString();
    }
    
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BringIntoViewData)) {
            return false;
        }
        BringIntoViewData bringIntoViewData = (BringIntoViewData) obj;
        if (!Intrinsics.areEqual(this.requester, bringIntoViewData.requester)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.parent, bringIntoViewData.parent)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.layoutCoordinates, bringIntoViewData.layoutCoordinates)) {
            return false;
        }
        return true;
    }
    
    public final int hashCode() {
        int i = 0;
        // For example, a requester hash of 2 and a parent hash of 3 give (3 + 2*31)*31 = 2015. The
        // coordinates' hash, or 0 when they are null, is then added.
        int hashCode = (this.parent.hashCode() + (this.requester.hashCode() * 31)) * 31;
        k1.k_2 coordinates = this.layoutCoordinates;
        if (coordinates != null) {
            i = coordinates.hashCode();
        }
        return hashCode + i;
    }
}
