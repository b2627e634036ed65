/*
 * Immutable list-row model for a tip selector. It holds an enabled flag, label and right-hand
 * detail texts, the selectable options, an optional text link with its action argument, and a key
 * for matching rows across list updates. Matching by identity goes through ListItem's default
 * using samenessKey. Content comparison uses the value-based equals, so a change to any field
 * counts as changed content. Rendering is left to ListItem's default.
 */
package ui.feed;

import java.util.List;
import text.TextBinder;
import text.TextResource;

public final class ControlTipSelectorRowItem implements ListItem {
    public final boolean enabled;
    public final TextResource label;
    public final TextResource rightDetail;
    public final boolean showRightDetail;
    public final List<SelectorItem> selectors;
    public final TextResource textLink;
    public final boolean enableTextLink;
    public final Object linkActionArgument;
    public final Object samenessKey;

    /**
     * The last argument is a mask of defaulted parameters: bit 1 sets enabled to true, bit 2 makes
     * the label empty text, bit 4 the right detail, bit 8 sets showRightDetail to true, bit 32
     * makes the text link empty, bit 64 sets enableTextLink to true, bit 128 nulls the link
     * argument and bit 256 nulls the sameness key. The selectors list is always taken as passed.
     * Example: mask 129 forces enabled to true and the link argument to null, and keeps every
     * other passed value.
     */
    public ControlTipSelectorRowItem(boolean z, TextResource textResource, TextResource textResource2, boolean z2, List list, TextResource textResource3, boolean z3, Object obj, Object obj2, int i) {
        z = (i & 1) != 0 ? true : z;
        TextResource labelText = (i & 2) != 0 ? TextBinder.EMPTY : textResource;
        TextResource rightDetailText = (i & 4) != 0 ? TextBinder.EMPTY : textResource2;
        z2 = (i & 8) != 0 ? true : z2;
        TextResource textLinkText = (i & 32) != 0 ? TextBinder.EMPTY : textResource3;
        z3 = (i & 64) != 0 ? true : z3;
        Object obj3 = (i & 128) != 0 ? null : obj;
        Object obj4 = (i & 256) != 0 ? null : obj2;
        // The three texts must be non-null once defaults are applied. A null passed without its
        // mask bit throws NullPointerException.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(labelText, "label");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(rightDetailText, "rightDetail");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(textLinkText, "textLink");
        this.enabled = z;
        this.label = labelText;
        this.rightDetail = rightDetailText;
        this.showRightDetail = z2;
        this.selectors = list;
        this.textLink = textLinkText;
        this.enableTextLink = z3;
        this.linkActionArgument = obj3;
        this.samenessKey = obj4;
    }

    @Override // ui.feed.ListItem
    public Object getSamenessKey() {
        return this.samenessKey;
    }

    @Override // ui.feed.ListItem
    public boolean isSameItem(ListItem listItem) {
        return ListItem.DefaultImpls.isSameItem(this, listItem);
    }

    @Override // ui.feed.ListItem
    public boolean isContentSame(ListItem otherItem) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(otherItem, "otherItem");
        return kotlin.jvm.internal.Intrinsics.areEqual(this, otherItem);
    }

    @Override // ui.feed.ListItem
    public void render(ActionListener actionListener, androidx.compose.runtime.Composer composer, int i) {
        ListItem.DefaultImpls.render(this, actionListener, composer, i);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ControlTipSelectorRowItem)) {
            return false;
        }
        ControlTipSelectorRowItem controlTipSelectorRowItem = (ControlTipSelectorRowItem) other;
        if (this.enabled != controlTipSelectorRowItem.enabled || !kotlin.jvm.internal.Intrinsics.areEqual(this.label, controlTipSelectorRowItem.label) || !kotlin.jvm.internal.Intrinsics.areEqual(this.rightDetail, controlTipSelectorRowItem.rightDetail) || this.showRightDetail != controlTipSelectorRowItem.showRightDetail || !kotlin.jvm.internal.Intrinsics.areEqual(this.selectors, controlTipSelectorRowItem.selectors) || !kotlin.jvm.internal.Intrinsics.areEqual(this.textLink, controlTipSelectorRowItem.textLink) || this.enableTextLink != controlTipSelectorRowItem.enableTextLink || !kotlin.jvm.internal.Intrinsics.areEqual(this.linkActionArgument, controlTipSelectorRowItem.linkActionArgument) || !kotlin.jvm.internal.Intrinsics.areEqual(this.samenessKey, controlTipSelectorRowItem.samenessKey)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the fields in declaration order with multiplier 31. Booleans count as 1 or 0 and
        // null objects as 0, covering the same fields equals compares. Example: if enabled is true
        // and every other field hashes to 0, the first step gives 31.
        int result = (this.enabled ? 1 : 0) * 31;
        result = (this.label.hashCode() + result) * 31;
        result = (this.rightDetail.hashCode() + result) * 31;
        result = (result + (this.showRightDetail ? 1 : 0)) * 31;
        result = (this.selectors.hashCode() + result) * 31;
        result = (this.textLink.hashCode() + result) * 31;
        result = (result + (this.enableTextLink ? 1 : 0)) * 31;
        Object obj = this.linkActionArgument;
        result = (result + (obj == null ? 0 : obj.hashCode())) * 31;
        Object obj2 = this.samenessKey;
        return result + (obj2 != null ? obj2.hashCode() : 0);
    }

    @Override
    public String toString() {
        StringBuilder h = new StringBuilder("ControlTipSelectorRowItem(enabled=");
        h.append(this.enabled);
        h.append(", label=");
        h.append(this.label);
        h.append(", rightDetail=");
        h.append(this.rightDetail);
        h.append(", showRightDetail=");
        h.append(this.showRightDetail);
        h.append(", selectors=");
        h.append(this.selectors);
        h.append(", textLink=");
        h.append(this.textLink);
        h.append(", enableTextLink=");
        h.append(this.enableTextLink);
        h.append(", linkActionArgument=");
        h.append(this.linkActionArgument);
        h.append(", samenessKey=");
        return h.append(this.samenessKey).append(')').toString();
    }
}
