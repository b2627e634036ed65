/*
 * Immutable list item holding an error banner's text and icon, with value equality over both
 * fields. It has no sameness key, so the shared diffing rule treats two banners as the same row
 * only when they are equal, and any change in text or icon counts as a different item.
 */
package ui.feed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.runtime.Composer;

import app.image.FlexImage;
import text.TextBinder;
import text.TextResource;
import com.kurejuicebar.kurejuicebar.android.app.R;

public final class AlertInsetBannerErrorItem implements ListItem {
    @NonNull
    public final TextResource text;
    @NonNull
    public final FlexImage icon;

    @Override
    public final boolean isContentSame(@NonNull ListItem otherItem) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(otherItem, "otherItem");
        return kotlin.jvm.internal.Intrinsics.areEqual(this, otherItem);
    }

    @NonNull
    @Override
    public final String toString() {
        var AlertInsertBannerErrorItem = new StringBuilder();
        AlertInsertBannerErrorItem.append("AlertInsetBannerErrorItem(text=");
        AlertInsertBannerErrorItem.append(text);
        AlertInsertBannerErrorItem.append(", icon=");
        AlertInsertBannerErrorItem.append(icon);
        AlertInsertBannerErrorItem.append(')');
        return AlertInsertBannerErrorItem.toString();
    }

    /**
     * Bit 1 of defaultMask swaps the text for TextBinder.EMPTY and bit 2 supplies the default
     * information icon; the mask 3 used by the no-argument constructor sets both.
     */
    public AlertInsetBannerErrorItem(TextResource text, int defaultMask) {
        this((defaultMask & 1) != 0 ? TextBinder.EMPTY : text, (defaultMask & 2) != 0 ? new FlexImage(null, Integer.valueOf(R.drawable.levelup_information_16), null, null, 13) : null);
    }

    public AlertInsetBannerErrorItem() {
        this(null, 3);
    }

    /**
     * Delegates to the shared rule; since getSamenessKey returns null here, that rule falls back
     * to equals.
     */
    @Override
    public final boolean isSameItem(@NonNull ListItem other) {
        return ListItem.DefaultImpls.isSameItem(this, other);
    }

    @Override
    public final void render(@NonNull ActionListener itemActionListener, Composer composer, int changed) {
        ListItem.DefaultImpls.render(this, itemActionListener, composer, changed);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof AlertInsetBannerErrorItem)) {
            return false;
        } else {
            AlertInsetBannerErrorItem TextResource = (AlertInsetBannerErrorItem) other;
            if (!kotlin.jvm.internal.Intrinsics.areEqual(text, TextResource.text)) {
                return false;
            }
            if (!kotlin.jvm.internal.Intrinsics.areEqual(icon, TextResource.icon)) {
                return false;
            }
            return true;
        }
    }

    @Nullable
    @Override
    public final Object getSamenessKey() {
        return null;
    }

    /**
     * Combines the two field hashes as text * 31 + icon, matching the fields compared in equals;
     * both are non-null, so no null case is needed.
     */
    @Override
    public final int hashCode() {
        int h = this.text.hashCode() * 31;
        return this.icon.hashCode() + h;
    }

    /**
     * Rejects a null text or icon before any field is assigned.
     */
    public AlertInsetBannerErrorItem(@NonNull TextResource text, @NonNull FlexImage icon) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(text, "text");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(icon, "icon");
        this.text = text;
        this.icon = icon;
    }
}
