/*
 * An immutable list row for one selectable option. It holds an enabled state, a title, selected
 * and check-mark flags, a divider flag and an opaque argument. equals and hashCode cover all six
 * fields, and isContentSame delegates to equals, so a list diff treats two items as unchanged only
 * when every field matches. getSamenessKey returns null, and identity checks and rendering are
 * left to the ListItem defaults.
 */
package app.devmenu2;



import ui.feed.ListItem;
import ui.feed.ActionListener;

import androidx.compose.runtime.Composer;

import text.TextBinder;
import text.TextResource;

import kotlin.jvm.internal.Intrinsics;

public final class GarneMexOptionItem implements ListItem {
    public final boolean enabled;
    public final TextResource title;
    public final boolean selected;
    public final boolean showCheck;
    public final boolean showDivider;
    public final Object argument;
    
    public GarneMexOptionItem() {
        // The mask 63 is binary 111111, so every defaultable argument takes its default: enabled
        // false, title TextBinder.EMPTY, divider false and argument null.
        this(false, null, false, null, 63);
    }
    
    // Each set bit in defaults replaces the matching argument with its default value.
    public GarneMexOptionItem(boolean enabled, TextResource title, boolean showDivider, Object argument, int defaults) {
        // Bit 1 controls enabled, 2 title, 0x10 showDivider and 0x20 argument. Bits 4 and 8 change
        // nothing, because selected and showCheck are always false through this constructor. For
        // example, defaults 0x22 keeps the caller's enabled and showDivider but forces the title
        // to EMPTY and the argument to null. A null title with bit 2 set therefore still passes
        // the title check below.
        this((defaults & 1) != 0 ? false : enabled, (defaults & 2) != 0 ? TextBinder.EMPTY : title, false, false, (defaults & 0x10) != 0 ? false : showDivider, (defaults & 0x20) != 0 ? null : argument);
    }
    
    public GarneMexOptionItem(boolean enabled, TextResource title, boolean selected, boolean showCheck, boolean showDivider, Object argument) {
        super();
        // The title must be non-null or construction throws; the argument may be null.
        Intrinsics.checkNotNullParameter(title, "title");
        this.enabled = enabled;
        this.title = title;
        this.selected = selected;
        this.showCheck = showCheck;
        this.showDivider = showDivider;
        this.argument = argument;
    }
    
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GarneMexOptionItem)) {
            return false;
        }
        GarneMexOptionItem item = (GarneMexOptionItem) other;
        if (this.enabled != item.enabled) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, item.title)) {
            return false;
        }
        if (this.selected != item.selected) {
            return false;
        }
        if (this.showCheck != item.showCheck) {
            return false;
        }
        if (this.showDivider != item.showDivider) {
            return false;
        }
        if (!Intrinsics.areEqual(this.argument, item.argument)) {
            return false;
        }
        return true;
    }
    
    @Override
    public final Object getSamenessKey() {
        // A null key gives callers no stable identity to match on, so only the shared default
        // behaviour decides whether two rows are the same item.
        return null;
    }
    
    @Override
    public final int hashCode() {
        // This is the usual 31-multiplier chain in field order. Booleans count as 1 or 0, and a
        // null argument adds 0, so two items that are equal under equals always hash alike.
        int result = (this.enabled ? 1 : 0) * 31;
        result = (this.title.hashCode() + result) * 31;
        result = (result + (this.selected ? 1 : 0)) * 31;
        result = (result + (this.showCheck ? 1 : 0)) * 31;
        result = (result + (this.showDivider ? 1 : 0)) * 31;
        Object argument = this.argument;
        return result + (argument == null ? 0 : argument.hashCode());
    }
    
    @Override
    public final boolean isContentSame(ListItem otherItem) {
        Intrinsics.checkNotNullParameter(otherItem, "otherItem");
        // Content sameness is full field equality, so a change to any one of the six fields counts
        // as changed content.
        return Intrinsics.areEqual(this, otherItem);
    }
    
    @Override
    public final boolean isSameItem(ListItem otherItem) {
        return ListItem.DefaultImpls.isSameItem(this, otherItem);
    }
    
    @Override
    public final void render(ActionListener actionListener, Composer options, int changed) {
        ListItem.DefaultImpls.render(this, actionListener, options, changed);
    }
    
    @Override
    public final String toString() {
        return new StringBuilder("GarneMexOptionItem(enabled=").append(this.enabled).append(", title=").append(this.title).append(", selected=").append(this.selected).append(", showCheck=").append(this.showCheck).append(", showDivider=").append(this.showDivider).append(", argument=").append(this.argument).append(')').toString();
    }
}
