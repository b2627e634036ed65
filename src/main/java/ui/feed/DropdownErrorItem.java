/*
 * Describes a dropdown row that shows an error: body text, an icon, a label and subtext, with
 * visibility flags for the label and the subtext, plus an optional key and action argument. The
 * constructor resolves defaults from a bitmask before storing anything. DropdownErrorViewHolder
 * then reads the fields to fill its views and to show or hide them, and it sends actionArgument on
 * click. Equality and hashing cover all eight fields.
 */
package ui.feed;

import androidx.annotation.NonNull;
import app.image.FlexImage;
import com.kurejuicebar.kurejuicebar.android.app.R;
import androidx.compose.runtime.Composer;
import text.TextBinder;
import text.TextResource;
import kotlin.jvm.internal.Intrinsics;

public final class DropdownErrorItem implements ListItem {
    /**
     * Returned by getSamenessKey and may be null.
     */
    public final Object samenessKey;
    public final Object actionArgument;
    @NonNull
    public final TextResource body;
    public final FlexImage icon;
    @NonNull
    public final TextResource label;
    public final boolean showLabel;
    @NonNull
    public final TextResource subtext;
    public final boolean showSubtext;

    /**
     * Bits of {@code defaultsMask} replace arguments with their defaults and decide both visibility flags.
     */
    public DropdownErrorItem(Object samenessKey, Object actionArgument, @NonNull TextResource body, FlexImage icon,
            @NonNull TextResource label, TextResource subtext, int defaultsMask) {
        // Example: defaultsMask 0x4B sets bits 1, 2, 8 and 0x40. So samenessKey and actionArgument
        // become null, icon becomes the default arrow image and subtext becomes TextBinder.EMPTY,
        // while the flags below come out as showLabel false and showSubtext true.
        if ((defaultsMask & 1) != 0) {
            samenessKey = null;
        }
        if ((defaultsMask & 2) != 0) {
            actionArgument = null;
        }
        if ((defaultsMask & 8) != 0) {
            icon = new FlexImage(null, Integer.valueOf(R.drawable.default_dropdown_arrow), null, null, 13);
        }
        if ((defaultsMask & 0x40) != 0) {
            subtext = TextBinder.EMPTY;
        }
        // The two flags read the mask in opposite senses: bit 0x20 set turns the label on, while
        // bit 0x80 set turns the subtext off. A mask of 0xA0 therefore shows the label and hides
        // the subtext.
        boolean showLabel = (defaultsMask & 0x20) != 0;
        boolean showSubtext = (defaultsMask & 0x80) == 0;
        this.samenessKey = samenessKey;
        this.actionArgument = actionArgument;
        this.body = body;
        this.icon = icon;
        this.label = label;
        this.showLabel = showLabel;
        this.subtext = subtext;
        this.showSubtext = showSubtext;
    }

    @Override
    public final boolean isContentSame(ListItem otherItem) {
        return Intrinsics.areEqual(this, otherItem);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DropdownErrorItem)) {
            return false;
        }
        DropdownErrorItem other = (DropdownErrorItem) o;
        if (!Intrinsics.areEqual(samenessKey, other.samenessKey)) {
            return false;
        }
        if (!Intrinsics.areEqual(actionArgument, other.actionArgument)) {
            return false;
        }
        if (!Intrinsics.areEqual(body, other.body)) {
            return false;
        }
        if (!Intrinsics.areEqual(icon, other.icon)) {
            return false;
        }
        if (!Intrinsics.areEqual(label, other.label)) {
            return false;
        }
        if (showLabel != other.showLabel) {
            return false;
        }
        if (!Intrinsics.areEqual(subtext, other.subtext)) {
            return false;
        }
        return showSubtext == other.showSubtext;
    }

    @Override
    public final int hashCode() {
        Object samenessKey = this.samenessKey;
        // A null key or argument hashes to 0. The remaining fields fold in declaration order with
        // multiplier 31, and each boolean adds 1 or 0.
        int result = (samenessKey == null ? 0 : samenessKey.hashCode()) * 31;
        Object actionArgument = this.actionArgument;
        int withArgument = (result + (actionArgument != null ? actionArgument.hashCode() : 0)) * 31;
        int withBody = (body.hashCode() + withArgument) * 31;
        int withIcon = (icon.hashCode() + withBody) * 31;
        int withLabel = (label.hashCode() + withIcon) * 31;
        int showLabelHash = this.showLabel ? 1 : 0;
        int withShowLabel = (withLabel + (showLabelHash != 0 ? 1 : showLabelHash)) * 31;
        int withSubtext = (subtext.hashCode() + withShowLabel) * 31;
        int showSubtextHash = this.showSubtext ? 1 : 0;
        return withSubtext + (showSubtextHash == 0 ? showSubtextHash : 1);
    }

    @Override
    public final String toString() {
        return new StringBuilder("DropdownErrorItem(samenessKey=")
                .append(samenessKey).append(", actionArgument=").append(actionArgument).append(", body=").append(body)
                .append(", icon=").append(icon).append(", label=").append(label).append(", showLabel=")
                .append(showLabel).append(", subtext=").append(subtext).append(", showSubtext=").append(showSubtext).append(')').toString();
    }

    @Override
    public final boolean isSameItem(ListItem item) {
        return ListItem.DefaultImpls.isSameItem(this, item);
    }

    @Override
    public final void render(ActionListener actionListener, Composer composer, int changed) {
        ListItem.DefaultImpls.render(this, actionListener, composer, changed);
    }

    @Override
    public final Object getSamenessKey() {
        // Comes from the constructor argument unless bit 1 of the mask cleared it to null.
        return samenessKey;
    }
}
