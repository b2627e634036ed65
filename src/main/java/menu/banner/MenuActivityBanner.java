/*
 * Immutable banner model that pairs a visibility flag with a TextResource message, compared and
 * hashed field by field.
 */
package menu.banner;

import kotlin.jvm.internal.Intrinsics;


import kotlin.jvm.internal.DefaultConstructorMarker;

import text.TextBinder;
import text.TextResource;

public final class MenuActivityBanner {
    public final boolean show;
    public final TextResource message;

    /**
     * Builds a banner that is always shown, storing the message as given.
     */
    public MenuActivityBanner(TextResource message) {
        this.show = true;
        this.message = message;
    }

    public MenuActivityBanner(boolean show, TextResource message, int mask, DefaultConstructorMarker marker) {
        show = false;
        message = TextBinder.EMPTY;
        this.show = show;
        this.message = message;
    }

    /**
     * Yields a hidden banner whose message is TextBinder.EMPTY, because the four-argument
     * constructor assigns those values whatever it is passed.
     */
    public MenuActivityBanner() {
        this(false, null, 3, null);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof MenuActivityBanner)) {
            return false;
        }
        MenuActivityBanner other = (MenuActivityBanner) o;
        if (this.show != other.show) {
            return false;
        }
        return Intrinsics.areEqual(this.message, other.message);
    }

    @Override
    public final int hashCode() {
        // The hash is the message hash plus 31 when shown. For example, a shown banner whose
        // message hashes to 7 gives 38, and a hidden one gives 7.
        int showHash = this.show ? 1 : 0;
        return this.message.hashCode() + showHash * 31;
    }

    @Override
    public final String toString() {
        return "MenuActivityBanner(show=" + this.show + ", message=" + this.message + ')';
    }
}
