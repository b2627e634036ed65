/*
 * Immutable value holding the position taken from an ErrorBannerClicked event, which the view
 * model delivers on the main thread. Equality and hashing use the position alone.
 */
package app.menu.item;

public final class ScrollState {
    public final int position;

    public ScrollState(int position) {
        this.position = position;
    }

    @Override
    public String toString() {
        return "ScrollState(position=" + this.position + ')';
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ScrollState)) return false;
        ScrollState s = (ScrollState) o;
        return this.position == s.position;
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(this.position);
    }
}
