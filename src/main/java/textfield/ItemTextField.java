/*
 * Holds the text and visibility of one item text field as an immutable value, with equality, hash
 * and string form over both fields. The no-argument constructor goes through the default-arguments
 * one, which always gives TextBinder.EMPTY text and a hidden field, whatever is passed to it.
 */
package textfield;


import kotlin.jvm.internal.DefaultConstructorMarker;

import text.TextBinder;
import text.TextResource;

import kotlin.jvm.internal.Intrinsics;

public final class ItemTextField {

    public final TextResource text;
    public final boolean visible;

    /**
     * text must not be null; there is no default here.
     */
    public ItemTextField(TextResource text, boolean visible) {
        Intrinsics.checkNotNullParameter(text, "text");
        this.text = text;
        this.visible = visible;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("ItemTextField(text=");
        builder.append(this.text);
        builder.append(", isVisible=");
        return builder.append(this.visible).append(')').toString();
    }

    // Default-arguments constructor: always uses the default text and hidden state
    public ItemTextField(TextResource text, boolean visible, int mask, DefaultConstructorMarker marker) {
        this(TextBinder.EMPTY, false);
    }

    public ItemTextField() {
        // The null text is never stored, because the delegate ignores its arguments.
        this((TextResource) null, false, 3, (DefaultConstructorMarker) null);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ItemTextField)) {
            return false;
        }
        ItemTextField o = (ItemTextField) other;
        if (!Intrinsics.areEqual(this.text, o.text)) {
            return false;
        }
        return this.visible == o.visible;
    }

    @Override
    public final int hashCode() {
        // The hash is the text hash times 31 plus 1 when visible, so a text hash of 10 with
        // visible gives 311.
        int textHash = this.text.hashCode();
        int visibleHash = this.visible ? 1 : 0;
        return (textHash * 31) + visibleHash;
    }
}
