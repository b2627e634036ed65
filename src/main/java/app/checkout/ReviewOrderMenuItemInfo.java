/*
 * Wraps a non-null list of timescopes and delegates equality, hashing and text form to that list,
 * so two infos are equal exactly when their lists hold equal timescopes in the same order. The
 * list is stored as given.
 */
package app.checkout;

import com.meldelia.levelup.core.model.ixletra.Timescope;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ReviewOrderMenuItemInfo {
    public final List<Timescope> timescopes;

    public ReviewOrderMenuItemInfo(List<Timescope> timescopes) {
        Intrinsics.checkNotNullParameter(timescopes, "timescopes");
        this.timescopes = timescopes;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReviewOrderMenuItemInfo)) {
            return false;
        }
        return Intrinsics.areEqual(this.timescopes, ((ReviewOrderMenuItemInfo) obj).timescopes);
    }

    public int hashCode() {
        return this.timescopes.hashCode();
    }

    public String toString() {
        return new StringBuilder("ReviewOrderMenuItemInfo(timescopes=").append(this.timescopes).append(')').toString();
    }
}
