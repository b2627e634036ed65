/*
 * Holds the immutable data for a table row: body text, a number label, an optional right-hand
 * detail, optional secondary text and swipe settings. A short constructor fills defaults from a
 * bit mask and delegates to the full one, which null-checks the four text fields. Equality,
 * hashing and isContentSame all cover the same eleven fields, so two rows have the same content
 * only if every field matches, including swipe action and analytics info.
 */
package ui.feed;

import androidx.compose.runtime.Composer;

import app.analytics.AnalyticsInfo;
import text.TextBinder;
import text.TextResource;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class TableRowItemWithSecondary implements ListItem {
    /**
     * Always null for rows built through the masked constructor.
     */
    public final Object actionArgument;

    @NotNull
    public final TextResource bodyText;

    @NotNull
    public final TextResource numberLabelText;

    @NotNull
    public final TextResource rightDetailText;

    @NotNull
    public final TextResource secondaryText;

    public final AnalyticsInfo analyticsInfo;
    public final boolean swipeable;
    public final Object swipeAction;
    public final boolean showRightDetail;
    public final Object samenessKey;
    public final boolean showSecondaryText;

    /**
     * The mask marks which arguments fall back to defaults; numberLabelText has no default and
     * must be non-null.
     */
    public TableRowItemWithSecondary(
            @NotNull TextResource bodyText,
            @NotNull TextResource numberLabelText,
            @NotNull TextResource rightDetailText,
            boolean showRightDetail,
            @NotNull TextResource secondaryText,
            boolean showSecondaryText,
            Object samenessKey,
            int mask) {
        // Bits 2, 8 and 32 swap in TextBinder.EMPTY, 16 and 64 clear the show flags, and 128
        // clears the key. Action argument, swipe action and analytics info are always null here,
        // and swipeable is false. For example, mask 66 (2 + 64) gives an empty body text and
        // hidden secondary text and keeps the other given values.
        this(null,
                (mask & 2) != 0 ? TextBinder.EMPTY : bodyText,
                numberLabelText,
                (mask & 8) != 0 ? TextBinder.EMPTY : rightDetailText,
                (mask & 16) != 0 ? false : showRightDetail,
                (mask & 32) != 0 ? TextBinder.EMPTY : secondaryText,
                (mask & 64) != 0 ? false : showSecondaryText,
                (mask & 128) != 0 ? null : samenessKey,
                false,
                null,
                null);
    }

    public TableRowItemWithSecondary(Object actionArgument, @NotNull TextResource bodyText, @NotNull TextResource numberLabelText, @NotNull TextResource rightDetailText, boolean showRightDetail, @NotNull TextResource secondaryText, boolean showSecondaryText, Object samenessKey, boolean swipeable, Object swipeAction, AnalyticsInfo analyticsInfo) {
        // The checks run on the values after any mask substitution, so a null text passes only
        // when its default bit was set.
        Intrinsics.checkNotNullParameter(bodyText, "bodyText");
        Intrinsics.checkNotNullParameter(numberLabelText, "numberLabelText");
        Intrinsics.checkNotNullParameter(rightDetailText, "rightDetailText");
        Intrinsics.checkNotNullParameter(secondaryText, "secondaryText");

        this.actionArgument = actionArgument;
        this.bodyText = bodyText;
        this.numberLabelText = numberLabelText;
        this.rightDetailText = rightDetailText;
        this.showRightDetail = showRightDetail;
        this.secondaryText = secondaryText;
        this.showSecondaryText = showSecondaryText;
        this.samenessKey = samenessKey;
        this.swipeable = swipeable;
        this.swipeAction = swipeAction;
        this.analyticsInfo = analyticsInfo;
    }

    @Override
    public boolean isContentSame(@NotNull ListItem otherItem) {
        Intrinsics.checkNotNullParameter(otherItem, "otherItem");
        // Relies on equals, so changing any field, even the swipe action or analytics info, marks
        // the row's content as changed.
        return Intrinsics.areEqual(this, otherItem);
    }

    /**
     * Compares fields in the full constructor's parameter order: text resources and objects by
     * their own equals, flags directly.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TableRowItemWithSecondary)) {
            return false;
        }

        TableRowItemWithSecondary otherRow = (TableRowItemWithSecondary) other;
        if (!Intrinsics.areEqual(this.actionArgument, otherRow.actionArgument)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.bodyText, otherRow.bodyText)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.numberLabelText, otherRow.numberLabelText)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.rightDetailText, otherRow.rightDetailText)) {
            return false;
        }
        if (this.showRightDetail != otherRow.showRightDetail) {
            return false;
        }
        if (!Intrinsics.areEqual(this.secondaryText, otherRow.secondaryText)) {
            return false;
        }
        if (this.showSecondaryText != otherRow.showSecondaryText) {
            return false;
        }
        if (!Intrinsics.areEqual(this.samenessKey, otherRow.samenessKey)) {
            return false;
        }
        if (this.swipeable != otherRow.swipeable) {
            return false;
        }
        if (!Intrinsics.areEqual(this.swipeAction, otherRow.swipeAction)) {
            return false;
        }
        return Intrinsics.areEqual(this.analyticsInfo, otherRow.analyticsInfo);
    }

    public int hashCode() {
        Object argument = this.actionArgument;
        int result2 = (argument != null ? argument.hashCode() : 0) * 31;
        // Combines the same eleven fields as equals in a 31-multiplier chain; bodyText,
        // numberLabelText and secondaryText are hashed without null checks because the constructor
        // already rejects null for them.
        int hashCode = (this.numberLabelText.hashCode() + ((this.bodyText.hashCode() + result2) * 31)) * 31;
        TextResource textResource = this.rightDetailText;
        int result3 = ((hashCode + (textResource != null ? textResource.hashCode() : 0)) * 31) + (this.showRightDetail ? 1 : 0);
        int hashCode2 = ((this.secondaryText.hashCode() + (result3 * 31)) * 31) + (this.showSecondaryText ? 1 : 0);
        int result6 = hashCode2 * 31;
        Object key = this.samenessKey;
        int result4 = ((result6 + (key != null ? key.hashCode() : 0)) * 31) + (this.swipeable ? 1 : 0);
        Object action = this.swipeAction;
        int result5 = (result4 * 31) + (action != null ? action.hashCode() : 0);
        AnalyticsInfo info = this.analyticsInfo;
        return (result5 * 31) + (info != null ? info.hashCode() : 0);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("TableRowItem4(actionArgument=");
        sb.append(this.actionArgument);
        sb.append(", bodyText=");
        sb.append(this.bodyText);
        sb.append(", numberLabelText=");
        sb.append(this.numberLabelText);
        sb.append(", rightDetailText=");
        sb.append(this.rightDetailText);
        sb.append(", showRightDetail=");
        sb.append(this.showRightDetail);
        sb.append(", secondaryText=");
        sb.append(this.secondaryText);
        sb.append(", showSecondaryText=");
        sb.append(this.showSecondaryText);
        sb.append(", samenessKey=");
        sb.append(this.samenessKey);
        sb.append(", swipeable=");
        sb.append(this.swipeable);
        sb.append(", swipeAction=");
        sb.append(this.swipeAction);
        sb.append(", analyticsInfo=");
        sb.append(this.analyticsInfo);
        sb.append(')');
        return sb.toString();
    }

    @Override
    public boolean isSameItem(ListItem otherItem) {
        // Identity matching is left to ListItem's default implementation; only content comparison
        // is overridden here.
        return ListItem.DefaultImpls.isSameItem(this, otherItem);
    }

    @Override
    public void render(ActionListener actionListener, Composer composer, int changed) {
        ListItem.DefaultImpls.render(this, actionListener, composer, changed);
    }

    @Override
    public Object getSamenessKey() {
        // May be null, for instance whenever mask bit 128 was set in the short constructor.
        return this.samenessKey;
    }
}
