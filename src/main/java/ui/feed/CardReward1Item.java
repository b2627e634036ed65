/*
 * Immutable list item describing a reward card row: title, description, image, a click argument
 * and an optional trailing checkbox, each part shown or hidden by its own flag. Equality, hashing
 * and toString cover all twelve fields, so any field change makes the content differ. When
 * samenessKey is set, the shared diffing rule matches rows by that key instead, letting a changed
 * card be treated as an update of the same row. The masked constructor fills defaults by bit and
 * always starts unchecked with no checkbox argument.
 */
package ui.feed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.runtime.Composer;

import app.image.FlexImage;
import app.image.FlexImageBindings;
import text.TextBinder;
import text.TextResource;

public final class CardReward1Item implements ListItem {
    @Nullable
    public final Object actionArgument;
    @NonNull
    public final String clickContentDescription;
    @NonNull
    public final TextResource description;
    @NonNull
    public final FlexImage image;
    /**
     * Set only through the full constructor; the masked one always passes false, just as it always
     * passes null for trailingCheckboxActionArgument.
     */
    public final boolean isChecked;
    /**
     * Diffing identity: when non-null, two CardReward1Items with equal keys count as the same row
     * even if every other field differs; when null, sameness falls back to full equality.
     */
    @Nullable
    public final Object samenessKey;
    public final boolean showDescription;
    public final boolean showTitle;
    public final boolean showTrailingCheckbox;
    @NonNull
    public final TextResource title;
    @Nullable
    public final Object trailingCheckboxActionArgument;
    @Nullable
    public final String trailingCheckboxContentDescription;

    @Override
    public final boolean isContentSame(@NonNull ListItem otherItem) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(otherItem, "otherItem");
        return kotlin.jvm.internal.Intrinsics.areEqual(this, otherItem);
    }

    /**
     * Compares every field in declaration order; object fields go through Intrinsics.areEqual,
     * which treats two nulls as equal, and the flags compare by value.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof CardReward1Item)) {
            return false;
        } else {
            CardReward1Item otherItem = (CardReward1Item) other;
            if (!kotlin.jvm.internal.Intrinsics.areEqual(actionArgument, otherItem.actionArgument)) {
                return false;
            } else if (!kotlin.jvm.internal.Intrinsics.areEqual(clickContentDescription, otherItem.clickContentDescription)) {
                return false;
            } else if (!kotlin.jvm.internal.Intrinsics.areEqual(description, otherItem.description)) {
                return false;
            } else if (!kotlin.jvm.internal.Intrinsics.areEqual(image, otherItem.image)) {
                return false;
            } else if (isChecked != otherItem.isChecked) {
                return false;
            } else if (!kotlin.jvm.internal.Intrinsics.areEqual(samenessKey, otherItem.samenessKey)) {
                return false;
            } else if (showDescription != otherItem.showDescription) {
                return false;
            } else if (showTitle != otherItem.showTitle) {
                return false;
            } else if (showTrailingCheckbox != otherItem.showTrailingCheckbox) {
                return false;
            } else if (!kotlin.jvm.internal.Intrinsics.areEqual(title, otherItem.title)) {
                return false;
            } else if (!kotlin.jvm.internal.Intrinsics.areEqual(trailingCheckboxActionArgument, otherItem.trailingCheckboxActionArgument)) {
                return false;
            } else if (!kotlin.jvm.internal.Intrinsics.areEqual(trailingCheckboxContentDescription, otherItem.trailingCheckboxContentDescription)) {
                return false;
            } else {
                return true;
            }
        }
    }

    /**
     * Folds the same twelve fields as equals, multiplying the running total by 31 before adding
     * each next one; null references and false add 0, true adds 1. Seven multiplications follow
     * the isChecked term, so flipping isChecked alone shifts the result by 31 to the seventh
     * power, wrapped to int.
     */
    @Override
    public final int hashCode() {
        Object actionArgument = this.actionArgument;
        int result = (actionArgument == null ? 0 : actionArgument.hashCode()) * 31;
        result = (result + this.clickContentDescription.hashCode()) * 31;
        result = (result + this.description.hashCode()) * 31;
        result = (result + this.image.hashCode()) * 31;
        result = (result + (this.isChecked ? 1 : 0)) * 31;
        Object samenessKey = this.samenessKey;
        result = (result + (samenessKey == null ? 0 : samenessKey.hashCode())) * 31;
        result = (result + (this.showDescription ? 1 : 0)) * 31;
        result = (result + (this.showTitle ? 1 : 0)) * 31;
        result = (result + (this.showTrailingCheckbox ? 1 : 0)) * 31;
        result = (result + this.title.hashCode()) * 31;
        Object trailingArgument = this.trailingCheckboxActionArgument;
        result = (result + (trailingArgument == null ? 0 : trailingArgument.hashCode())) * 31;
        String trailingDescription = this.trailingCheckboxContentDescription;
        return result + (trailingDescription == null ? 0 : trailingDescription.hashCode());
    }

    @NonNull
    @Override
    public final String toString() {
        var ItemEvent = new StringBuilder();
        ItemEvent.append("CardReward1Item(actionArgument=");
        ItemEvent.append(actionArgument);
        ItemEvent.append(", clickContentDescription=");
        ItemEvent.append(clickContentDescription);
        ItemEvent.append(", description=");
        ItemEvent.append(description);
        ItemEvent.append(", image=");
        ItemEvent.append(image);
        ItemEvent.append(", isChecked=");
        ItemEvent.append(isChecked);
        ItemEvent.append(", samenessKey=");
        ItemEvent.append(samenessKey);
        ItemEvent.append(", showDescription=");
        ItemEvent.append(showDescription);
        ItemEvent.append(", showTitle=");
        ItemEvent.append(showTitle);
        ItemEvent.append(", showTrailingCheckbox=");
        ItemEvent.append(showTrailingCheckbox);
        ItemEvent.append(", title=");
        ItemEvent.append(title);
        ItemEvent.append(", trailingCheckboxActionArgument=");
        ItemEvent.append(trailingCheckboxActionArgument);
        ItemEvent.append(", trailingCheckboxContentDescription=");
        ItemEvent.append(trailingCheckboxContentDescription);
        ItemEvent.append(')');
        return ItemEvent.toString();
    }

    /**
     * Builds a card with defaults chosen by bits of defaultMask, whose positions follow the full
     * constructor's parameter order: 1 clears actionArgument, 4 and 512 use TextBinder.EMPTY for
     * description and title, 8 uses the empty image, 32 clears samenessKey, 256 hides the trailing
     * checkbox and 2048 clears its description. For example, mask 33 (1 + 32) yields a card with
     * no click argument and no key, so diffing matches it only by equality.
     * clickContentDescription has no default and must be non-null.
     */
    public CardReward1Item(Object actionArgument,
                           String clickContentDescription, TextResource description, FlexImage image,
                           Object samenessKey, boolean showDescription, boolean showTitle,
                           boolean showTrailingCheckbox, TextResource title,
                           String trailingCheckboxContentDescription, int defaultMask) {
        // showDescription and showTitle are always taken as passed, while isChecked is fixed to
        // false and the trailing checkbox argument to null; setting those two needs the full
        // constructor.
        this((defaultMask & 1) != 0 ? null : actionArgument,
                clickContentDescription,
                (defaultMask & 4) != 0 ? TextBinder.EMPTY : description,
                (defaultMask & 8) != 0 ? FlexImageBindings.EMPTY_IMAGE : image,
                false,
                (defaultMask & 32) != 0 ? null : samenessKey, showDescription, showTitle,
                (defaultMask & 256) != 0 ? false : showTrailingCheckbox,
                (defaultMask & 512) != 0 ? TextBinder.EMPTY : title,
                null, (defaultMask & 2048) != 0 ? null : trailingCheckboxContentDescription);
    }

    /**
     * Checks the four non-null references before assigning anything, so a null title, description,
     * image or click description fails without a partially built item.
     */
    public CardReward1Item(@Nullable Object actionArgument,
                                    @NonNull String clickContentDescription,
                                    @NonNull TextResource description,
                                    @NonNull FlexImage image,
                                    boolean isChecked,
                                    @Nullable Object samenessKey,
                                    boolean showDescription,
                                    boolean showTitle,
                                    boolean showTrailingCheckbox,
                                    @NonNull TextResource title,
                                    Object TrailingCheckboxActionArgument,
                                    @Nullable String trailingCheckboxContentDescription) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(clickContentDescription, "clickContentDescription");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(description, "description");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(image, "image");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(title, "title");
        this.actionArgument = actionArgument;
        this.clickContentDescription = clickContentDescription;
        this.description = description;
        this.image = image;
        this.isChecked = isChecked;
        this.samenessKey = samenessKey;
        this.showDescription = showDescription;
        this.showTitle = showTitle;
        this.showTrailingCheckbox = showTrailingCheckbox;
        this.title = title;
        this.trailingCheckboxActionArgument = TrailingCheckboxActionArgument;
        this.trailingCheckboxContentDescription = trailingCheckboxContentDescription;
    }

    /**
     * Rendering is the shared default; this item supplies no composable content of its own.
     */
    @Override
    public final void render(@NonNull ActionListener itemActionListener, Composer composer, int changed) {
        ListItem.DefaultImpls.render(this, itemActionListener, composer, changed);
    }

    /**
     * Uses the shared rule, which matches by samenessKey when both items have one and otherwise by
     * equals.
     */
    @Override
    public final boolean isSameItem(@NonNull ListItem otherItem) {
        return ListItem.DefaultImpls.isSameItem(this, otherItem);
    }

    @Nullable
    @Override
    public final Object getSamenessKey() {
        return this.samenessKey;
    }
}
