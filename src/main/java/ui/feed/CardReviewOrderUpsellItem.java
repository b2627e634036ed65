/*
 * Immutable list item for an upsell card. It holds an action argument, title, price, calories text
 * with a visibility flag, an icon, an image and analytics data. The main constructor takes a
 * bitmask of fields to replace with defaults, as Kotlin default arguments do, so callers set only
 * what they need. Equality and hashing cover all eight fields, and isContentSame reuses equals, so
 * a list diff redraws the card when any field changes.
 */
package ui.feed;

import java.util.Objects;

import app.analytics.Result;
import androidx.compose.runtime.Composer;
import app.image.FlexImage;
import app.image.FlexImageBindings;
import text.TextBinder;
import text.TextResource;

public final class CardReviewOrderUpsellItem implements ListItem {
    public final Object actionArgument;
    public final TextResource caloriesText;
    public final boolean showCalories;
    public final FlexImage icon;
    public final FlexImage image;
    public final TextResource priceText;
    public final TextResource titleText;
    public final Result analyticsInfo;

    /**
     * Each set bit in defaults discards the matching argument. Bit 1 sets actionArgument to null,
     * 2 sets caloriesText to EMPTY and 4 sets showCalories to false. Bits 8 and 16 set icon and
     * image to EMPTY_IMAGE, 32 and 64 set priceText and titleText to EMPTY, and 128 sets
     * analyticsInfo to null. With defaults 34 (2 + 32), only caloriesText and priceText are
     * replaced and the other fields keep the passed values.
     */
    public CardReviewOrderUpsellItem(Object actionArgument, TextResource caloriesText, boolean showCalories, FlexImage icon, FlexImage image, TextResource priceText, TextResource titleText, Result analyticsInfo, int defaults) {
        if ((defaults & 1) != 0) {
            actionArgument = null;
        }
        if ((defaults & 2) != 0) {
            caloriesText = TextBinder.EMPTY;
        }
        if ((defaults & 4) != 0) {
            showCalories = false;
        }
        if ((defaults & 8) != 0) {
            icon = FlexImageBindings.EMPTY_IMAGE;
        }
        if ((defaults & 16) != 0) {
            image = FlexImageBindings.EMPTY_IMAGE;
        }
        if ((defaults & 32) != 0) {
            priceText = TextBinder.EMPTY;
        }
        if ((defaults & 64) != 0) {
            titleText = TextBinder.EMPTY;
        }
        Result analytics = (defaults & 128) != 0 ? null : analyticsInfo;
        this.actionArgument = actionArgument;
        this.caloriesText = caloriesText;
        this.showCalories = showCalories;
        this.icon = icon;
        this.image = image;
        this.priceText = priceText;
        this.titleText = titleText;
        this.analyticsInfo = analytics;
    }

    public CardReviewOrderUpsellItem() {
        // 255 sets all eight bits, so every field takes its default and none of the null arguments
        // is stored.
        this(null, null, false, null, null, null, null, null, 255);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof CardReviewOrderUpsellItem)) {
            return false;
        } else {
            CardReviewOrderUpsellItem item = (CardReviewOrderUpsellItem)other;
            if (!Objects.equals(actionArgument, item.actionArgument)) {
                return false;
            } else if (!Objects.equals(caloriesText, item.caloriesText)) {
                return false;
            } else if (showCalories != item.showCalories) {
                return false;
            } else if (!Objects.equals(icon, item.icon)) {
                return false;
            } else if (!Objects.equals(image, item.image)) {
                return false;
            } else if (!Objects.equals(priceText, item.priceText)) {
                return false;
            } else if (!Objects.equals(titleText, item.titleText)) {
                return false;
            } else return Objects.equals(analyticsInfo, item.analyticsInfo);
        }
    }

    @Override
    public final Object getSamenessKey() {
        // No sameness key is supplied, so items of this type carry no stable identity of their
        // own.
        return null;
    }

    @Override
    public final boolean isContentSame(ListItem other) {
        // Content counts as unchanged only when every field is equal, including the analytics
        // value.
        return Objects.equals(this, other);
    }

    @Override
    public final int hashCode() {
        Object actionArgument = this.actionArgument;
        // actionArgument and analyticsInfo may be null and then hash as 0. The other object fields
        // are dereferenced, so they must be non-null, which the default bits ensure when set.
        int result = (actionArgument == null ? 0 : actionArgument.hashCode()) * 31;
        result = (result + caloriesText.hashCode()) * 31;
        result = (result + (showCalories ? 1 : 0)) * 31;
        result = (result + icon.hashCode()) * 31;
        result = (result + image.hashCode()) * 31;
        result = (result + priceText.hashCode()) * 31;
        result = (result + titleText.hashCode()) * 31;
        Result analyticsInfo = this.analyticsInfo;
        return result + (analyticsInfo != null ? analyticsInfo.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("CardReviewOrderUpsellItem(actionArgument=");
        stringBuilder.append(actionArgument);
        stringBuilder.append(", caloriesText=");
        stringBuilder.append(caloriesText);
        stringBuilder.append(", showCalories=");
        stringBuilder.append(showCalories);
        stringBuilder.append(", icon=");
        stringBuilder.append(icon);
        stringBuilder.append(", image=");
        stringBuilder.append(image);
        stringBuilder.append(", priceText=");
        stringBuilder.append(priceText);
        stringBuilder.append(", titleText=");
        stringBuilder.append(titleText);
        stringBuilder.append(", analyticsInfo=");
        stringBuilder.append(analyticsInfo);
        stringBuilder.append(')');
        return stringBuilder.toString();
    }

    @Override
    public final boolean isSameItem(ListItem other) {
        return ListItem.DefaultImpls.isSameItem(this, other);
    }

    @Override
    public final void render(ActionListener actionListener, Composer composer, int changed) {
        ListItem.DefaultImpls.render(this, actionListener, composer, changed);
    }
}
