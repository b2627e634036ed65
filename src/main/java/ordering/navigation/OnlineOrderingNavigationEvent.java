/*
 * Immutable value pairing the online ordering URL with its internal prefix URL, with value-based
 * equality, hashing and a readable string form.
 */
package ordering.navigation;


import kotlin.jvm.internal.Intrinsics;

/**
 * Navigation event carrying the online ordering URL and its internal prefix URL.
 */
public final class OnlineOrderingNavigationEvent {
    public final String url;
    public final String internalPrefixUrl;

    @Override
    public final String toString() {
        return new StringBuilder("OnlineOrderingNavigationEvent(url=").append(url)
                .append(", internalPrefixUrl=").append(internalPrefixUrl).append(')').toString();
    }

    public OnlineOrderingNavigationEvent(String url, String internalPrefixUrl) {
        this.url = url;
        this.internalPrefixUrl = internalPrefixUrl;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof OnlineOrderingNavigationEvent)) {
            return false;
        }
        OnlineOrderingNavigationEvent other = (OnlineOrderingNavigationEvent) o;
        // Intrinsics.areEqual treats two nulls as equal, so equality never throws on null fields.
        if (!Intrinsics.areEqual(url, other.url)) {
            return false;
        }
        if (!Intrinsics.areEqual(internalPrefixUrl, other.internalPrefixUrl)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is 31 times the URL hash plus the prefix hash; hashes 1 and 2 give 33. It calls
        // hashCode on both fields, so hashing requires both to be non-null.
        int result = url.hashCode() * 31;
        return internalPrefixUrl.hashCode() + result;
    }
}
