package ui.feed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.runtime.Composer;

import com.kurejuicebar.kurejuicebar.android.app.R;

import java.util.Collections;
import java.util.List;

import app.image.FlexImage;
import kotlin.jvm.internal.Intrinsics;
import text.TextBinder;
import text.TextResource;

/**
 * {@link ListItem} with a dropdown menu for {@link #items}.
 */
public final class DropdownItem implements ListItem {

    /**
     * An object used to indicate whether this {@link ListItem} represents the same logical
     * {@link ListItem} as another {@link ListItem}.
     */
    @Nullable
    public final Object samenessKey;

    /**
     * Object representing the action to be performed when a dropdown item is selected.
     */
    @Nullable
    public final Object actionArgument;

    /**
     * Content description for the overall item.
     */
    @Nullable
    public final CharSequence contentDescription;

    /**
     * Whether the spinner is enabled.
     */
    public final boolean spinnerEnabled;

    /**
     * Index from {@link #items} to set as the default selection.
     */
    public final int defaultSelectionIndex;

    /**
     * Indices from {@link #items} that cannot be selected.
     */
    @NonNull
    public final List<Integer> disabledItems;

    /**
     * Dropdown icon.
     */
    @NonNull
    public final FlexImage icon;

    /**
     * Whether to show the {@code icon}.
     */
    public final boolean showIcon;

    /**
     * Dropdown items.
     */
    public final List<TextResource> items;

    /**
     * Subtext to display.
     */
    @NonNull
    public final TextResource subtext;

    /**
     * Whether to show the {@code subtext}.
     */
    public final boolean showSubtext;

    /**
     * Text label for the dropdown.
     */
    @NonNull
    public final TextResource label;

    /**
     * Whether to show the {@code label}.
     */
    public final boolean showLabel;

    /**
     * @param samenessKey an object to indicate whether this {@link ListItem} represents the
     *                    same logical {@link ListItem} as another {@link ListItem}.
     * @param actionArgument object representing the action to be performed
     *                       when a dropdown item is selected.
     * @param contentDescription content description for the overall item.
     * @param defaultSelectionIndex index from {@link #items} to set as the default selection.
     * @param disabledItems indices from {@link #items} that cannot be selected.
     * @param icon dropdown icon.
     * @param showIcon whether to show the {@code icon}.
     * @param items dropdown items.
     * @param subtext subtext to display.
     * @param showSubtext whether to show the {@code subtext}.
     * @param label text label for the dropdown.
     * @param defaultsMask bit mask; each set bit replaces the matching value with its default.
     *                     The spinner and the label are only enabled and shown when their bits
     *                     are set.
     */
    public DropdownItem(
            @Nullable Object samenessKey,
            @Nullable Object actionArgument,
            @Nullable CharSequence contentDescription,
            int defaultSelectionIndex,
            @Nullable List<Integer> disabledItems,
            @Nullable FlexImage icon,
            boolean showIcon,
            List<TextResource> items,
            @Nullable TextResource subtext,
            boolean showSubtext,
            @Nullable TextResource label,
            int defaultsMask) {
        // Defaults are applied to the parameters before any field is set, so the @NonNull fields
        // get a value even when null is passed with the matching bit set. Without that bit,
        // disabledItems, icon, subtext and label must be non-null, since hashCode dereferences
        // them.
        if ((defaultsMask & 0x20) != 0) {
            disabledItems = Collections.emptyList();
        }
        if ((defaultsMask & 0x40) != 0) {
            icon = new FlexImage(null, R.drawable.default_dropdown_arrow, null, null, 13);
        }
        if ((defaultsMask & 0x200) != 0) {
            subtext = TextBinder.EMPTY;
        }
        if ((defaultsMask & 0x800) != 0) {
            label = TextBinder.EMPTY;
        }
        // Bits 0x1, 0x2 and 0x4 null out samenessKey, actionArgument and contentDescription. Bit
        // 0x10 resets defaultSelectionIndex to 0.
        this.samenessKey = (defaultsMask & 1) != 0 ? null : samenessKey;
        this.actionArgument = (defaultsMask & 2) != 0 ? null : actionArgument;
        this.contentDescription = (defaultsMask & 4) != 0 ? null : contentDescription;
        // Bits 0x8 and 0x1000 are the only source of spinnerEnabled and showLabel. With neither
        // set, the spinner is disabled and the label is hidden whatever label holds. For example,
        // a mask of 0x1000 shows the label but keeps the spinner disabled.
        this.spinnerEnabled = (defaultsMask & 8) != 0;
        this.defaultSelectionIndex = (defaultsMask & 0x10) != 0 ? 0 : defaultSelectionIndex;
        this.disabledItems = disabledItems;
        this.icon = icon;
        // Bit 0x80 forces showIcon to true; otherwise the argument is kept.
        this.showIcon = (defaultsMask & 0x80) != 0 || showIcon;
        // items has no default bit and is stored as given. It must be non-null, because hashCode
        // dereferences it.
        this.items = items;
        this.subtext = subtext;
        // Bit 0x400 forces showSubtext to false; otherwise the argument is kept.
        this.showSubtext = (defaultsMask & 0x400) == 0 && showSubtext;
        this.label = label;
        this.showLabel = (defaultsMask & 0x1000) != 0;
    }

    @Override
    public boolean isContentSame(@NonNull ListItem item) {
        // Full field equality, so a different selection index or disabled set is reported as
        // changed content.
        return Intrinsics.areEqual(this, item);
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) return true;
        if (!(other instanceof DropdownItem)) return false;
        DropdownItem that = (DropdownItem) other;
        if (!Intrinsics.areEqual(this.samenessKey, that.samenessKey)) return false;
        if (!Intrinsics.areEqual(this.actionArgument, that.actionArgument)) return false;
        if (!Intrinsics.areEqual(this.contentDescription, that.contentDescription)) return false;
        if (this.spinnerEnabled != that.spinnerEnabled) return false;
        if (this.defaultSelectionIndex != that.defaultSelectionIndex) return false;
        if (!Intrinsics.areEqual(this.disabledItems, that.disabledItems)) return false;
        if (!Intrinsics.areEqual(this.icon, that.icon)) return false;
        if (this.showIcon != that.showIcon) return false;
        if (!Intrinsics.areEqual(this.items, that.items)) return false;
        if (!Intrinsics.areEqual(this.subtext, that.subtext)) return false;
        if (this.showSubtext != that.showSubtext) return false;
        if (!Intrinsics.areEqual(this.label, that.label)) return false;
        return this.showLabel == that.showLabel;
    }

    @Override
    public int hashCode() {
        int result = samenessKey == null ? 0 : samenessKey.hashCode();
        result = (31 * result) + (actionArgument == null ? 0 : actionArgument.hashCode());
        result = (31 * result) + (contentDescription == null ? 0 : contentDescription.hashCode());
        result = (31 * result) + (spinnerEnabled ? 1 : 0);
        result = (31 * result) + defaultSelectionIndex;
        // disabledItems is a List, so element order matters: [1, 2] and [2, 1] compare and hash as
        // different.
        result = (31 * result) + disabledItems.hashCode();
        result = (31 * result) + icon.hashCode();
        result = (31 * result) + (showIcon ? 1 : 0);
        result = (31 * result) + items.hashCode();
        result = (31 * result) + subtext.hashCode();
        result = (31 * result) + (showSubtext ? 1 : 0);
        result = (31 * result) + label.hashCode();
        result = (31 * result) + (showLabel ? 1 : 0);
        return result;
    }

    @Override
    @NonNull
    public String toString() {
        return "DropdownItem("
                + "samenessKey=" + samenessKey
                + ", actionArgument=" + actionArgument
                + ", contentDescription=" + contentDescription
                + ", spinnerEnabled=" + spinnerEnabled
                + ", defaultSelectionIndex=" + defaultSelectionIndex
                + ", disabledItems=" + disabledItems
                + ", icon=" + icon
                + ", showIcon=" + showIcon
                + ", items=" + items
                + ", subtext=" + subtext
                + ", showSubtext=" + showSubtext
                + ", label=" + label
                + ", showLabel=" + showLabel
                + ')';
    }

    @Override
    public boolean isSameItem(@NonNull ListItem item) {
        return DefaultImpls.isSameItem(this, item);
    }

    @Override
    public void render(@Nullable ActionListener actionListener,
                       @NonNull Composer composer,
                       int scanType) {
        DefaultImpls.render(this, actionListener, composer, scanType);
    }

    @Nullable
    @Override
    public Object getSamenessKey() {
        // The key is also compared in equals, so two items with the same key but different content
        // are still unequal.
        return samenessKey;
    }
}
