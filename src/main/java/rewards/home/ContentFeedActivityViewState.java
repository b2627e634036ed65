/*
 * Holds a single loading flag as an immutable value for a content feed activity screen. Equality,
 * hash and text form all come from that flag alone.
 */
package rewards.home;

public final class ContentFeedActivityViewState {
    public final boolean loading;

    /**
     * The no-argument form starts with loading off.
     */
    public ContentFeedActivityViewState() {
        this(false);
    }

    public String toString() {
        return new StringBuilder("ContentFeedActivityViewState(loading=").append(this.loading).append(')').toString();
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        return this == obj || ((obj instanceof ContentFeedActivityViewState) && this.loading == ((ContentFeedActivityViewState) obj).loading);
    }

    @Override // java.lang.Object
    public int hashCode() {
        // The hash is 1 when loading and 0 otherwise, so equal states always hash alike.
        boolean z = this.loading;
        if (z) {
            return 1;
        }
        return z ? 1 : 0;
    }

    public ContentFeedActivityViewState(boolean z) {
        this.loading = z;
    }
}
