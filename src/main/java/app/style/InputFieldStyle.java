/*
 * Immutable value object describing an input field's look: eight ints, two Compose TextStyle
 * values and a Compose Shape. The constructor rejects a null label style, shape or text style,
 * naming the parameter in the failure, and stores every argument unchanged. equals, hashCode and
 * toString each walk all eleven fields in constructor order. Adding or reordering a field
 * therefore means updating all three together, so that equal objects keep hashing alike.
 */
package app.style;



import org.jetbrains.annotations.NotNull;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.ui.graphics.Shape;

import kotlin.jvm.internal.Intrinsics;

public final class InputFieldStyle {
    public final int active;
    public final int backgroundColor;
    public final int cursorColor;
    public final int disabled;
    public final int inactive;
    public final int labelColor;
    @NotNull
    public final TextStyle labelStyle;

    public final int placeholderColor;
    @NotNull
    public final Shape shape;

    public final int textColor;    
    @NotNull
    public final TextStyle textStyle;

    /**
     * The ints accept any value; only the three reference arguments are checked.
     */
    public InputFieldStyle(int active, int backgroundColor, int cursorColor, int disabled, int inactive, int labelColor, 
    @NotNull TextStyle labelStyle, int placeholderColor, 
    @NotNull Shape shape, int textColor,
        @NotNull TextStyle textStyle) {
        super();
        Intrinsics.checkNotNullParameter(labelStyle, "labelStyle");
        Intrinsics.checkNotNullParameter(shape, "shape");
        Intrinsics.checkNotNullParameter(textStyle, "textStyle");
        this.active = active;
        this.backgroundColor = backgroundColor;
        this.cursorColor = cursorColor;
        this.disabled = disabled;
        this.inactive = inactive;
        this.labelColor = labelColor;
        this.labelStyle = labelStyle;
        this.placeholderColor = placeholderColor;
        this.shape = shape;
        this.textColor = textColor;
        this.textStyle = textStyle;
    }

    /**
     * Read from the innermost bracket outward, this is a fold in constructor order. It starts with
     * active, and each later field adds as h = h*31 + hash, where Integer.hashCode(x) is x and
     * overflow wraps. With active 1, backgroundColor 2 and cursorColor 3, the value is (1*31 +
     * 2)*31 + 3 = 1026 before the next field is folded in.
     */
    public int hashCode() {
        return this.textStyle.hashCode()
            + (
                Integer.hashCode(this.textColor) +
                (this.shape.hashCode()
                    + (
                        Integer.hashCode(this.placeholderColor) +
                        (
                            this.labelStyle.hashCode() +
                            (
                                Integer.hashCode(this.labelColor) +
                                (
                                    Integer.hashCode(this.inactive) +
                                    (
                                        Integer.hashCode(this.disabled) +
                                        (
                                            Integer.hashCode(this.cursorColor) +
                                            (
                                                Integer.hashCode(this.backgroundColor) + Integer.hashCode(this.active) * 31) * 31) *
                                            31
                                        ) *
                                        31
                                    ) *
                                    31
                                ) *
                                31
                            ) *
                            31
                        ) *
                        31
                    ) * 31) *
                31
            ;
    }

    public String toString() {
        return new StringBuilder("InputFieldStyle(active=")
        .append(this.active)
        .append(", backgroundColor=")
        .append(this.backgroundColor)
        .append(", cursorColor=")
        .append(this.cursorColor)
        .append(", disabled=")
        .append(this.disabled)
        .append(", inactive=")
        .append(this.inactive)
        .append(", labelColor=")
        .append(this.labelColor)
        .append(", labelStyle=")
        .append(this.labelStyle)
        .append(", placeholderColor=")
        .append(this.placeholderColor)
        .append(", shape=")
        .append(this.shape)
        .append(", textColor=")
        .append(this.textColor)
        .append(", textStyle=")
        .append(this.textStyle)
        .append(')').toString();
    }

    /**
     * Ints compare by value, and the three styling objects compare through Intrinsics.areEqual,
     * which tolerates null and otherwise defers to their own equals. Any single differing field,
     * or an argument of another type, yields false.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else {
            if (obj instanceof InputFieldStyle) {
                InputFieldStyle inputFieldStyle = (InputFieldStyle) obj;
                if (this.active == inputFieldStyle.active 
                && this.backgroundColor == inputFieldStyle.backgroundColor 
                && this.cursorColor == inputFieldStyle.cursorColor 
                && this.disabled == inputFieldStyle.disabled 
                && this.inactive == inputFieldStyle.inactive 
                && this.labelColor == inputFieldStyle.labelColor 
                && Intrinsics.areEqual(this.labelStyle, inputFieldStyle.labelStyle) 
                && this.placeholderColor == inputFieldStyle.placeholderColor 
                && Intrinsics.areEqual(this.shape, inputFieldStyle.shape) 
                && this.textColor == inputFieldStyle.textColor 
                && Intrinsics.areEqual(this.textStyle, inputFieldStyle.textStyle)) {
                    return true;
                }
            }
            return false;
        }
    }
}
