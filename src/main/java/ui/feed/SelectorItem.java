/*
 * Holds one selector option as an immutable value: its display text, whether it is active, and an
 * optional argument passed along with actions. A constructor that takes a bit mask fills in
 * defaults for the text and the active flag.
 */
package ui.feed;

import kotlin.jvm.internal.Intrinsics;
import text.TextBinder;
import text.TextResource;

public final class SelectorItem {
    public final boolean active;
    public final Object actionArgument;
    public final TextResource text;

    public SelectorItem(TextResource textResource, boolean active, int mask) {
        // Bit 1 replaces the text with TextBinder.EMPTY, and bit 2 forces active to false. The
        // argument is always null on this path. For example, mask 3 gives empty text, inactive,
        // and a null argument.
        this((mask & 1) != 0 ? TextBinder.EMPTY : textResource, (mask & 2) != 0 ? false : active, (Object) null);
    }

    public SelectorItem(TextResource textResource, boolean active, Object actionArgument) {
        // The text must not be null. The mask constructor avoids a failure by substituting EMPTY
        // when bit 1 is set.
        Intrinsics.checkNotNullParameter(textResource, "text");
        this.text = textResource;
        this.active = active;
        this.actionArgument = actionArgument;
    }

    public SelectorItem() {
        // Mask 7 sets both default bits, so a passed null text never reaches the check.
        this(null, false, 7);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SelectorItem)) {
            return false;
        }
        SelectorItem selectorItem = (SelectorItem) obj;
        if (!Intrinsics.areEqual(this.text, selectorItem.text) || this.active != selectorItem.active || !Intrinsics.areEqual(this.actionArgument, selectorItem.actionArgument)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // For text hash h, an active item with a null argument hashes to (h*31+1)*31.
        int hashCode = this.text.hashCode() * 31;
        boolean active = this.active;
        int activeHash = 1;
        if (!active) {
            activeHash = 0;
        }
        int result = (hashCode + activeHash) * 31;
        Object argument = this.actionArgument;
        return result + (argument == null ? 0 : argument.hashCode());
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("SelectorItem(text=");
        builder.append(this.text);
        builder.append(", active=");
        builder.append(this.active);
        builder.append(", actionArgument=");
        return builder.append(this.actionArgument).append(')').toString();
    }
}
