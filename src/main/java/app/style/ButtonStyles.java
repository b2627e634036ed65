/*
 * Holds four ButtonStyle values as an immutable value object. Its equals, hashCode and toString
 * all cover the same four fields in the same order, so instances built from equal styles compare
 * and hash alike.
 */
package app.style;

import app.button.ButtonStyle;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

public final class ButtonStyles {
    @NotNull
    public final ButtonStyle buttonPrimary;

    @NotNull
    public final ButtonStyle buttonSecondary;

    @NotNull
    public final ButtonStyle roundedFill;

    @NotNull
    public final ButtonStyle roundedStroke;


    public ButtonStyles(@NotNull ButtonStyle buttonPrimary, @NotNull ButtonStyle buttonSecondary, @NotNull ButtonStyle roundedFill, 
        @NotNull ButtonStyle roundedStroke) {
        this.buttonPrimary = buttonPrimary;
        this.buttonSecondary = buttonSecondary;
        this.roundedFill = roundedFill;
        this.roundedStroke = roundedStroke;
    }

    public String toString() {
        return new StringBuilder("ButtonStyles(buttonPrimary=").append(this.buttonPrimary).append(", buttonSecondary=").append(this.buttonSecondary).append(", roundedFill=").append(this.roundedFill).append(", roundedStroke=").append(this.roundedStroke).append(')').toString();
    }

    /**
     * Identity is checked first. Otherwise only another ButtonStyles whose four styles are each
     * equal through Intrinsics.areEqual counts, so null or another type gives false.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else {
            if (obj instanceof ButtonStyles) {
                ButtonStyles buttonStyles = (ButtonStyles) obj;
                if (Intrinsics.areEqual(this.buttonPrimary, buttonStyles.buttonPrimary) && Intrinsics.areEqual(this.buttonSecondary, buttonStyles.buttonSecondary) && Intrinsics.areEqual(this.roundedFill, buttonStyles.roundedFill) && Intrinsics.areEqual(this.roundedStroke, buttonStyles.roundedStroke)) {
                    return true;
                }
            }
            return false;
        }
    }

    /**
     * Equals ((primary*31 + secondary)*31 + roundedFill)*31 + roundedStroke in wrapping int
     * arithmetic; reusing fieldHash only reorders the additions. With field hashes 1, 2, 3 and 4
     * the result is 31810.
     */
    public int hashCode() {
        int fieldHash = this.buttonPrimary.hashCode();
        int hash = (fieldHash * 31 + this.buttonSecondary.hashCode()) * 31;
        fieldHash = this.roundedFill.hashCode();
        return (fieldHash + hash) * 31 + this.roundedStroke.hashCode();
    }
}
