/*
 * Immutable value describing one deep link request: the resolved target plus three login-related
 * flags that the mapper reads to pick a navigation event. Equality and hashing cover all four
 * fields, so two states built from the same inputs compare equal.
 */
package app.deeplink;

import kotlin.jvm.internal.Intrinsics;

public final class DeepLinkDomainState {

    public final boolean loggedOutOrdering;

    public final DeepLinkTarget target;

    public final boolean loggedIn;

    public final boolean requiresVerification;

    public DeepLinkDomainState(boolean loggedOutOrdering, DeepLinkTarget target,
            boolean loggedIn, boolean requiresVerification) {
        // target is the only reference field and must be non-null; the three flags have no invalid
        // values.
        Intrinsics.checkNotNullParameter(target, "target");
        this.loggedOutOrdering = loggedOutOrdering;
        this.target = target;
        this.loggedIn = loggedIn;
        this.requiresVerification = requiresVerification;
    }

    public final String toString() {
        StringBuilder builder = new StringBuilder("DeepLinkDomainState(loggedOutOrdering=");
        builder.append(this.loggedOutOrdering);
        builder.append(", target=");
        builder.append(this.target);
        builder.append(", loggedIn=");
        builder.append(this.loggedIn);
        builder.append(", requiresVerification=");
        return builder.append(this.requiresVerification).append(')').toString();
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DeepLinkDomainState)) {
            return false;
        }
        DeepLinkDomainState deepLinkDomainState = (DeepLinkDomainState) other;
        if (this.loggedOutOrdering != deepLinkDomainState.loggedOutOrdering) {
            return false;
        }
        // Target is compared with equals; the singleton targets don't override it, so this is
        // identity for them and a code comparison only for Campaign.
        if (!Intrinsics.areEqual(this.target, deepLinkDomainState.target)) {
            return false;
        }
        if (this.loggedIn != deepLinkDomainState.loggedIn) {
            return false;
        }
        return this.requiresVerification == deepLinkDomainState.requiresVerification;
    }

    /**
     * A 31-multiplier chain over loggedOutOrdering, target, loggedIn and requiresVerification,
     * with each flag counted as 1 or 0. Example: flags true, false, true and a target hash of 5
     * give (5 + 31) * 31 = 1116, then 1116 * 31 = 34596, plus 1 = 34597.
     */
    public final int hashCode() {
        boolean loggedOutOrderingHash = this.loggedOutOrdering;
        int requiresVerificationHash = 1;
        if (loggedOutOrderingHash) {
            loggedOutOrderingHash = true;
        }
        int result = (this.target.hashCode() + ((loggedOutOrderingHash ? 1 : 0) * 31)) * 31;
        boolean loggedInHash = this.loggedIn;
        if (loggedInHash) {
            loggedInHash = true;
        }
        int combined = (result + (loggedInHash ? 1 : 0)) * 31;
        boolean requiresVerificationFlag = this.requiresVerification;
        // requiresVerificationHash starts at 1 and is reset to 0 only when the flag is false.
        if (!requiresVerificationFlag) {
            requiresVerificationHash = requiresVerificationFlag ? 1 : 0;
        }
        return combined + requiresVerificationHash;
    }
}
