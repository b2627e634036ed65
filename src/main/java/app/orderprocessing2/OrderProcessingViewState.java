/*
 * Immutable snapshot of everything the order processing screen renders: body and subtitle text,
 * button state, empty-state view, the list items and three visibility flags. The main constructor
 * takes a default mask in which each bit swaps its argument for a default before the null checks
 * run. The no-argument constructor sets all eight bits to get a fully defaulted state. equals,
 * hashCode and toString cover all eight fields in declaration order.
 */
package app.orderprocessing2;

import kotlin.collections.EmptyList;

import levelup.ui.EmptyStateMessageViewState;

import java.util.List;

import text.TextBinder;
import text.TextResource;

import ui.feed.ListItem;

import kotlin.jvm.internal.Intrinsics;

/**
 * Represents the view state for the order processing screen.
 */
public final class OrderProcessingViewState {

    /**
     * Body text of the screen.
     */
    public final TextResource bodyText;

    /**
     * State of the screen's button.
     */
    public final OrderProcessingButtonState buttonState;

    /**
     * View state used for the empty state.
     */
    public final EmptyStateMessageViewState emptyViewState;

    /**
     * Whether to show the empty state.
     */
    public final boolean showEmptyState;

    /**
     * Subtitle text of the screen.
     */
    public final TextResource subtitleText;

    /**
     * Whether to show the error state.
     */
    public final boolean showErrorState;

    /**
     * Whether to show the normal screen state.
     */
    public final boolean showNormalState;

    /**
     * The list items to display.
     */
    public final List<ListItem> items;

    /**
     * Bit layout: 0x1 bodyText, 0x2 buttonState, 0x4 emptyViewState, 0x8 showEmptyState, 0x10
     * subtitleText, 0x20 showErrorState, 0x40 showNormalState, 0x80 items. For example mask 0x81
     * replaces bodyText with TextBinder.EMPTY and items with an empty list while keeping the other
     * six arguments.
     */
    public OrderProcessingViewState(
        TextResource bodyText,
        OrderProcessingButtonState buttonState,
        EmptyStateMessageViewState emptyViewState, boolean showEmptyState,
        TextResource subtitleText, boolean showErrorState,
        boolean showNormalState, List<ListItem> items, int defaultMask) {
        // Each set bit of defaultMask replaces the matching argument with its default value.
        TextResource resolvedBodyText = (defaultMask & 1) != 0 ? TextBinder.EMPTY : bodyText;
        // The default button comes from the four-argument OrderProcessingButtonState constructor,
        // which yields empty text and a hidden button.
        OrderProcessingButtonState resolvedButtonState = (defaultMask & 2) != 0
            ? new OrderProcessingButtonState(null, false, 3, null) : buttonState;
        EmptyStateMessageViewState resolvedEmptyViewState = (defaultMask & 4) != 0
            ? new EmptyStateMessageViewState(null, null, null, null, null, null, false, 1023) : emptyViewState;
        TextResource resolvedSubtitleText = (defaultMask & 0x10) != 0 ? TextBinder.EMPTY : subtitleText;
        // For the boolean flags the default is false: a set bit forces false, otherwise the
        // argument passes through.
        boolean resolvedShowNormalState = (defaultMask & 0x40) == 0 && showNormalState;
        List<ListItem> resolvedItems = (defaultMask & 0x80) != 0 ? EmptyList.INSTANCE : items;
        // Null checks run only after defaulting, so a reference argument may be null when its bit
        // is set; a null with the bit clear makes the check throw, naming the field.
        Intrinsics.checkNotNullParameter(resolvedBodyText, "bodyText");
        Intrinsics.checkNotNullParameter(resolvedButtonState, "buttonState");
        Intrinsics.checkNotNullParameter(resolvedEmptyViewState, "emptyViewState");
        Intrinsics.checkNotNullParameter(resolvedSubtitleText, "subtitleText");
        Intrinsics.checkNotNullParameter(resolvedItems, "items");
        boolean resolvedShowEmptyState = (defaultMask & 8) == 0 && showEmptyState;
        boolean resolvedShowErrorState = (defaultMask & 0x20) == 0 && showErrorState;
        this.bodyText = resolvedBodyText;
        this.buttonState = resolvedButtonState;
        this.emptyViewState = resolvedEmptyViewState;
        this.showEmptyState = resolvedShowEmptyState;
        this.subtitleText = resolvedSubtitleText;
        this.showErrorState = resolvedShowErrorState;
        this.showNormalState = resolvedShowNormalState;
        this.items = resolvedItems;
    }

    /**
     * 255 is 0xFF, every bit from 0x1 to 0x80, so all nulls and falses are replaced: empty texts,
     * hidden button, default empty-state view, empty item list, and all three flags false.
     */
    public OrderProcessingViewState() {
        this(null, null, null, false, null, false, false, null, 255);
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order with multiplier 31, with booleans counting as 1 or
        // 0, over the same fields equals compares.
        return (((((((((((((this.bodyText.hashCode() * 31) + this.buttonState.hashCode()) * 31) + this.emptyViewState.hashCode()) * 31) + (this.showEmptyState ? 1 : 0)) * 31) + this.subtitleText.hashCode()) * 31) + (this.showErrorState ? 1 : 0)) * 31) + (this.showNormalState ? 1 : 0)) * 31) + this.items.hashCode();
    }

    @Override
    public final String toString() {
        return "OrderProcessingViewState(bodyText=" + this.bodyText + ", buttonState=" + this.buttonState + ", " + "emptyViewState=" + this.emptyViewState + ", " + "showEmptyState=" + this.showEmptyState + ", " + "subtitleText=" + this.subtitleText + ", showErrorState=" + this.showErrorState + ", " + "" + "showNormalState=" + this.showNormalState + ", " + "items=" + this.items + ')';
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OrderProcessingViewState)) {
            return false;
        }
        OrderProcessingViewState other =
            (OrderProcessingViewState) obj;
        // Compares fields in declaration order and returns false at the first difference.
        if (!Intrinsics.areEqual(this.bodyText, other.bodyText)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.buttonState, other.buttonState)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.emptyViewState, other.emptyViewState)) {
            return false;
        }
        if (this.showEmptyState != other.showEmptyState) {
            return false;
        }
        if (!Intrinsics.areEqual(this.subtitleText, other.subtitleText)) {
            return false;
        }
        if (this.showErrorState != other.showErrorState) {
            return false;
        }
        if (this.showNormalState != other.showNormalState) {
            return false;
        }
        return Intrinsics.areEqual(this.items, other.items);
    }
}
