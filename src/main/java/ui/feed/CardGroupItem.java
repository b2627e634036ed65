/*
 * Holds the immutable data for one card group in a list: its child items, margins, a shadow flag,
 * an action argument and a key for matching items across updates. Equality compares all six
 * fields, and isContentSame relies on it, so any change to a child item or setting marks the
 * group's content as changed.
 */
package ui.feed;

import androidx.compose.runtime.Composer;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public final class CardGroupItem implements ListItem {
    public final Object actionArgument;
    public final Object samenessKey;

    @NotNull
    public final List<ListItem> items;
    public final int marginHorizontal;
    public final int marginVertical;
    public final boolean showShadow;

    /**
     * Each set mask bit replaces an argument with its default: 1 clears the key, 4 and 8 use the
     * margin_0 dimension resource id, and 32 clears the action argument. For example, mask 36 (4 +
     * 32) keeps the key and vertical margin, sets the horizontal margin to margin_0 and sets the
     * action argument to null.
     */
    public CardGroupItem(Object samenessKey, List items, int marginHorizontal, int marginVertical, Object actionArgument, int mask) {
        Intrinsics.checkNotNullParameter(items, "items");
        samenessKey = (mask & 1) != 0 ? null : samenessKey;
        marginHorizontal = (mask & 4) != 0 ? com.kurejuicebar.kurejuicebar.android.app.R.dimen.margin_0 : marginHorizontal;
        marginVertical = (mask & 8) != 0 ? com.kurejuicebar.kurejuicebar.android.app.R.dimen.margin_0 : marginVertical;
        // There is no shadow parameter: showShadow is true exactly when bit 16 of the mask is set.
        boolean showShadow = (mask & 16) != 0;
        actionArgument = (mask & 32) != 0 ? null : actionArgument;
        this.samenessKey = samenessKey;
        this.items = items;
        this.marginHorizontal = marginHorizontal;
        this.marginVertical = marginVertical;
        this.showShadow = showShadow;
        this.actionArgument = actionArgument;
    }

    @Override
    public boolean isContentSame(@NotNull ListItem listItem) {
        Intrinsics.checkNotNullParameter(listItem, "otherItem");
        // Delegates to equals, so content is the same only when all six fields match, including
        // each child item by its own equals.
        return Intrinsics.areEqual(this, listItem);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CardGroupItem)) {
            return false;
        }
        CardGroupItem cardGroupItem = (CardGroupItem) obj;
        if (!Intrinsics.areEqual(this.samenessKey, cardGroupItem.samenessKey)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.items, cardGroupItem.items)) {
            return false;
        }
        if (this.marginHorizontal != cardGroupItem.marginHorizontal) {
            return false;
        }
        if (this.marginVertical != cardGroupItem.marginVertical) {
            return false;
        }
        if (this.showShadow != cardGroupItem.showShadow) {
            return false;
        }
        return Intrinsics.areEqual(this.actionArgument, cardGroupItem.actionArgument);
    }

    public int hashCode() {
        Object key = this.samenessKey;
        int result = (key != null ? key.hashCode() : 0) * 31;
        List<ListItem> list = this.items;
        // The hash runs the usual 31-multiplier chain over the same fields as equals, in the same
        // order, so equal groups hash alike.
        int result2 = (((((result + (list != null ? list.hashCode() : 0)) * 31) + this.marginHorizontal) * 31) + this.marginVertical) * 31;
        int hashCode = result2 + (this.showShadow ? 1 : 0);
        Object argument = this.actionArgument;
        return (hashCode * 31) + (argument != null ? argument.hashCode() : 0);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("CardGroupItem(samenessKey=");
        sb.append(this.samenessKey);
        sb.append(", items=");
        sb.append(this.items);
        sb.append(", marginHorizontal=");
        sb.append(this.marginHorizontal);
        sb.append(", marginVertical=");
        sb.append(this.marginVertical);
        sb.append(", showShadow=");
        sb.append(this.showShadow);
        sb.append(", actionArgument=");
        sb.append(this.actionArgument);
        sb.append(')');
        return sb.toString();
    }

    @Override
    public boolean isSameItem(ListItem otherItem) {
        return ListItem.DefaultImpls.isSameItem(this, otherItem);
    }

    @Override
    public void render(ActionListener actionListener, Composer composer, int changed) {
        ListItem.DefaultImpls.render(this, actionListener, composer, changed);
    }

    @Override
    public Object getSamenessKey() {
        return this.samenessKey;
    }
}
