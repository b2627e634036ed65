/*
 * Immutable value holder for the design element source being shown; equality, hash code and text
 * form all depend only on that one field.
 */
package app.showcase3;

import app.design2.DesignElementSource;

import kotlin.jvm.internal.Intrinsics;

public final class DesignShowcaseDomainState {

    public final DesignElementSource exhibit;

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("DesignShowcaseDomainState(exhibit=");
        builder.append(this.exhibit);
        builder.append(')');
        return builder.toString();
    }

    public DesignShowcaseDomainState(DesignElementSource designElementSource) {
        // Rejects null, so hashCode can call exhibit.hashCode without a null check.
        Intrinsics.checkNotNullParameter(designElementSource, "exhibit");
        this.exhibit = designElementSource;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DesignShowcaseDomainState)) {
            return false;
        }
        DesignShowcaseDomainState designShowcaseDomainState = (DesignShowcaseDomainState) obj;
        // Intrinsics.areEqual compares with equals and treats two nulls as equal.
        if (!Intrinsics.areEqual(this.exhibit, designShowcaseDomainState.exhibit)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.exhibit.hashCode();
    }
}
