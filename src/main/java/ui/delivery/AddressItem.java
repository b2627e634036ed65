/*
 * Immutable list row for a saved user address, holding its three display texts and a flag that
 * hides the secondary title. Equality and hashing cover all five fields, and isContentSame uses
 * equals, so a change in any field counts as changed content. isSameItem and render defer to the
 * interface defaults.
 */
package ui.delivery;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meldelia.levelup.core.model.UserAddress;

import ui.feed.ActionListener;
import ui.feed.ListItem;

import text.TextResource;

import kotlin.jvm.internal.Intrinsics;

/**
 * @see ListItem
 * A {@code ListItem} implementation for a {@link UserAddress}.
 */
public final class AddressItem implements ListItem {

    @NonNull
    public final UserAddress userAddress;
    @NonNull
    public final TextResource title;
    @NonNull
    public final TextResource secondaryTitle;
    @NonNull
    public final TextResource subtitle;
    public final boolean hideSecondary;

    public AddressItem(
            @NonNull UserAddress userAddress,
            @NonNull TextResource title,
            @NonNull TextResource secondaryTitle,
            @NonNull TextResource subtitle,
            boolean hideSecondary) {
        // Only the three texts are null-checked here; userAddress is stored as given.
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(secondaryTitle, "secondaryTitle");
        Intrinsics.checkNotNullParameter(subtitle, "subtitle");
        this.userAddress = userAddress;
        this.title = title;
        this.secondaryTitle = secondaryTitle;
        this.subtitle = subtitle;
        this.hideSecondary = hideSecondary;
    }

    @Override
    public final boolean isContentSame(@NonNull ListItem otherItem) {
        Intrinsics.checkNotNullParameter(otherItem, "otherItem");
        return equals(otherItem);
    }

    @Override
    public final int hashCode() {
        int hashCode = this.userAddress.hashCode();
        int h = (this.title.hashCode() + hashCode * 31) * 31;
        // Combines the fields in the order userAddress, title, secondaryTitle, subtitle with
        // multiplier 31, then adds 1 when hideSecondary is true. Example: with every field hash 1
        // and hideSecondary true, 1*31+1=32, 32*31+1=993, 993*31+1=30784, 30784*31+1=954305.
        return (this.subtitle.hashCode() + (this.secondaryTitle.hashCode() + h) * 31) * 31 + (this.hideSecondary ? 1 : 0);
    }

    @NonNull
    public final String toString() {
        // Output takes the form AddressItem(userAddress=..., title=..., secondaryTitle=...,
        // subtitle=..., hideSecondary=true).
        StringBuilder h = new StringBuilder("AddressItem(userAddress=");
        h.append(this.userAddress);
        h.append(", title=");
        h.append(this.title);
        h.append(", secondaryTitle=");
        h.append(this.secondaryTitle);
        h.append(", subtitle=");
        h.append(this.subtitle);
        h.append(", hideSecondary=");
        return h.append(this.hideSecondary).append(')').toString();
    }

    /**
     * Renders the item with the given action listener.
     */
    @Override
    public final void render(@NonNull ActionListener handler, @Nullable androidx.compose.runtime.Composer composer, int i) {
        ListItem.DefaultImpls.render(this, handler, composer, i);
    }

    @Override
    public final boolean isSameItem(@NonNull ListItem item) {
        return ListItem.DefaultImpls.isSameItem(this, item);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // The class is final, so this instanceof matches only AddressItem objects.
        if (!(o instanceof AddressItem)) {
            return false;
        }
        AddressItem addressItem = (AddressItem) o;
        // areEqual treats two nulls as equal and otherwise uses each field's own equals, checking
        // fields in the same order as hashCode.
        if (!Intrinsics.areEqual(this.userAddress, addressItem.userAddress)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, addressItem.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.secondaryTitle, addressItem.secondaryTitle)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.subtitle, addressItem.subtitle)) {
            return false;
        }
        return this.hideSecondary == addressItem.hideSecondary;
    }

    @Override
    @Nullable
    public final Object getSamenessKey() {
        // Returns null instead of a key; ListItem's defaults decide how that is read.
        return null;
    }
}
