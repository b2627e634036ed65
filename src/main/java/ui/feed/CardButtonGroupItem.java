/*
 * Immutable list item holding a caption plus three button texts (constructive, destructive,
 * neutral), each paired with an optional argument. isSameItem delegates to equals, and
 * getSamenessKey returns null, so both identity and content comparison rest on full equality of
 * all seven fields. The defaults constructor can swap chosen parameters for null or for blank
 * ItemTextField values before the fields are set. destructiveArgument is not taken as a parameter
 * and stays null in every instance.
 */
package ui.feed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Objects;

import textfield.ItemTextField;
import androidx.compose.runtime.Composer;
import text.TextResource;

/**
 * A card button group.
 */
public final class CardButtonGroupItem implements ListItem {
    @NonNull
    public final TextResource text;

    @Nullable
    public final Object constructiveArgument;
    @NonNull
    public final TextResource constructiveText;

    /**
     * No constructor parameter feeds this field; it is always null, so it adds 0 to hashCode and
     * matches between any two instances in equals.
     */
    @Nullable
    public final Object destructiveArgument;
    @NonNull
    public final ItemTextField destructiveText;

    @Nullable
    public final Object neutralArgument;
    @NonNull
    public final ItemTextField neutralText;

    /**
     * Bits in {@code defaultsMask} select default values for the matching arguments.
     */
    public CardButtonGroupItem(@NonNull TextResource text,
                        @Nullable Object constructiveArgument,
                        @NonNull TextResource constructiveText,
                        @NonNull ItemTextField destructiveText,
                        @Nullable Object neutralArgument,
                        @NonNull ItemTextField neutralText,
                        int defaultsMask) {
        // Each bit is tested on its own, so masks combine. For example, 0x12 nulls
        // constructiveArgument and gives destructiveText a fresh ItemTextField(null, false, 3,
        // null), while every other parameter passes through unchanged.
        if ((defaultsMask & 2) != 0) {
            constructiveArgument = null;
        }
        if ((defaultsMask & 0x10) != 0) {
            // A new ItemTextField is built on each call, so whether two defaulted items are equal
            // depends on ItemTextField.equals.
            destructiveText = new ItemTextField(null, false, 3, null);
        }
        if ((defaultsMask & 0x20) != 0) {
            neutralArgument = null;
        }
        if ((defaultsMask & 0x40) != 0) {
            neutralText = new ItemTextField(null, false, 3, null);
        }
        this.text = text;

        this.constructiveArgument = constructiveArgument;
        this.constructiveText = constructiveText;

        this.destructiveArgument = null;
        this.destructiveText = destructiveText;

        this.neutralArgument = neutralArgument;
        this.neutralText = neutralText;
    }

    @Override
    public final boolean isSameItem(ListItem otherItem) {
        // Objects.equals calls this.equals, so two items are the same only when all seven fields
        // match; a null or differently typed otherItem gives false.
        return Objects.equals(this, otherItem);
    }

    @Override
    public final int hashCode() {
        // The hash is a 31-multiplier chain over the same seven fields that equals compares, in
        // declaration order, with nullable arguments contributing 0 when null. This keeps hashCode
        // consistent with equals, and integer overflow simply wraps.
        int hash1 = text.hashCode() * 31;
        Object constructiveArgument = this.constructiveArgument;
        int hash2 = (hash1 + (constructiveArgument == null ? 0 : constructiveArgument.hashCode())) * 31;
        int hash3 = (constructiveText.hashCode() + hash2) * 31;
        Object destructiveArgument = this.destructiveArgument;
        int hash4 = (hash3 + (destructiveArgument == null ? 0 : destructiveArgument.hashCode())) * 31;
        int hash5 = (destructiveText.hashCode() + hash4) * 31;
        Object neutralArgument = this.neutralArgument;
        int hash6 = (hash5 + (neutralArgument != null ? neutralArgument.hashCode() : 0)) * 31;
        return neutralText.hashCode() + hash6;
    }

    @Override
    public final String toString() {
        return new StringBuilder("CardButtonGroup(text=").append(text).append(", constructiveArgument=")
                .append(constructiveArgument).append(", constructiveText=").append(constructiveText)
                .append(", destructiveArgument=").append(destructiveArgument)
                .append(", destructiveText=").append(destructiveText).append(", neutralArgument=")
                .append(neutralArgument).append(", neutralText=")
                .append(neutralText).append(')').toString();
    }

    @Override
    public final boolean isContentSame(ListItem other) {
        return ListItem.DefaultImpls.isContentSame(this, other);
    }

    @Override
    public final void render(ActionListener listener, Composer composer, int changed) {
        ListItem.DefaultImpls.render(this, listener, composer, changed);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CardButtonGroupItem)) {
            return false;
        }
        CardButtonGroupItem other = (CardButtonGroupItem) o;
        if (!Objects.equals(text, other.text)) {
            return false;
        }
        if (!Objects.equals(constructiveArgument, other.constructiveArgument)) {
            return false;
        }
        if (!Objects.equals(constructiveText, other.constructiveText)) {
            return false;
        }
        if (!Objects.equals(destructiveArgument, other.destructiveArgument)) {
            return false;
        }
        if (!Objects.equals(destructiveText, other.destructiveText)) {
            return false;
        }
        if (!Objects.equals(neutralArgument, other.neutralArgument)) {
            return false;
        }
        if (!Objects.equals(neutralText, other.neutralText)) {
            return false;
        }
        return true;
    }

    @Override
    public final Object getSamenessKey() {
        return null;
    }
}
