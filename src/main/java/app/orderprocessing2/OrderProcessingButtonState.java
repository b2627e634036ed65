/*
 * Immutable button state for the order processing screen: its text and whether it is shown. The
 * one-argument constructor shows the button with the given text, while the no-argument and
 * four-argument constructors produce TextBinder.EMPTY with the button hidden. equals, hashCode and
 * toString all use both fields.
 */
package app.orderprocessing2;

import kotlin.jvm.internal.DefaultConstructorMarker;

import text.TextBinder;
import text.TextResource;

import kotlin.jvm.internal.Intrinsics;

public final class OrderProcessingButtonState {

    /**
     * Text shown on the button.
     */
    public final TextResource buttonText;

    /**
     * Whether the button is shown.
     */
    public final boolean showButton;

    /**
     * Only this constructor sets showButton to true.
     */
    public OrderProcessingButtonState(TextResource buttonText) {
        this.buttonText = buttonText;
        this.showButton = true;
    }

    public OrderProcessingButtonState(
        TextResource buttonText, boolean showButton, int defaultMask,
        DefaultConstructorMarker marker) {
        // Always uses the default text and hides the button.
        TextResource emptyText = TextBinder.EMPTY;
        Intrinsics.checkNotNullParameter(emptyText, "buttonText");
        this.buttonText = emptyText;
        this.showButton = false;
    }

    public OrderProcessingButtonState() {
        this(null, false, 3, null);
    }

    @Override
    public final String toString() {
        return "OrderProcessingButtonState(buttonText=" + this.buttonText + ", showButton=" + this.showButton + ')';
    }

    @Override
    public final int hashCode() {
        // Standard 31-multiplier combination, so the same text shown versus hidden hashes exactly
        // 1 apart, h*31+1 against h*31.
        return (this.buttonText.hashCode() * 31) + (this.showButton ? 1 : 0);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OrderProcessingButtonState)) {
            return false;
        }
        OrderProcessingButtonState other =
            (OrderProcessingButtonState) obj;
        // Intrinsics.areEqual is a null-tolerant equals, so the texts are compared by value.
        if (!Intrinsics.areEqual(this.buttonText, other.buttonText)) {
            return false;
        }
        return this.showButton == other.showButton;
    }
}
