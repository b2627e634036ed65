/*
 * Immutable value object that pairs an int with a Compose TextStyle for each of four text tiers,
 * primary through quaternary. The fields declare quaternary before tertiary. Even so, the
 * constructor, equals, hashCode and toString all use the order primary, secondary, tertiary,
 * quaternary, with each int directly followed by its TextStyle. Keeping those four members in that
 * shared order keeps equal objects producing equal hashes and matching output.
 */
package app.style;



import org.jetbrains.annotations.NotNull;

import androidx.compose.ui.text.TextStyle;

import kotlin.jvm.internal.Intrinsics;

public final class TableRowDetailedStyle {
    public final int primaryTextColor;
    @NotNull
    public final TextStyle primaryTextStyle;

    public final int secondaryTextColor;
    @NotNull
    public final TextStyle secondaryTextStyle;

    public final int quaternaryTextColor;
    @NotNull
    public final TextStyle quaternaryTextStyle;

    public final int tertiaryTextColor;
    @NotNull
    public final TextStyle tertiaryTextStyle;

    /**
     * Read from the innermost bracket outward, this is a fold in constructor order. h starts at
     * primaryTextColor, and each later value adds as h = h*31 + hash, wrapping on overflow. With
     * primaryTextColor 5 and a primary style hash of 7, the first step gives 5*31 + 7 = 162, which
     * then becomes 162*31 + secondaryTextColor.
     */
    public int hashCode() {
        return this.quaternaryTextStyle.hashCode()
            + (
                Integer.hashCode(this.quaternaryTextColor) +
                (
                    this.tertiaryTextStyle.hashCode() +
                    (
                        Integer.hashCode(this.tertiaryTextColor) +
                        (
                            this.secondaryTextStyle.hashCode() +
                            (
                                Integer.hashCode(this.secondaryTextColor) +
                                (this.primaryTextStyle.hashCode() + Integer.hashCode(this.primaryTextColor) * 31) * 31) * 31
                            ) * 31
                        ) * 31
                    ) * 31) * 31
            ;
    }

    public String toString() {
        return new StringBuilder("TableRowDetailedStyle(primaryTextColor=").append(this.primaryTextColor)
            .append(", primaryTextStyle=")
            .append(this.primaryTextStyle)
            .append(", secondaryTextColor=")
            .append(this.secondaryTextColor).append(", secondaryTextStyle=")
            .append(this.secondaryTextStyle)
            .append(", tertiaryTextColor=")
            .append(this.tertiaryTextColor)
            .append(", tertiaryTextStyle=")
            .append(this.tertiaryTextStyle)
            .append(", quaternaryTextColor=")
            .append(this.quaternaryTextColor)
            .append(", quaternaryTextStyle=")
            .append(this.quaternaryTextStyle)
            .append(')').toString();
    }

    /**
     * Each tier's int is compared with == and its style through Intrinsics.areEqual, and the check
     * stops at the first mismatch.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else {
            if (obj instanceof TableRowDetailedStyle) {
                TableRowDetailedStyle tableRowDetailedStyle = (TableRowDetailedStyle) obj;
                if (this.primaryTextColor == tableRowDetailedStyle.primaryTextColor 
                && Intrinsics.areEqual(this.primaryTextStyle, tableRowDetailedStyle.primaryTextStyle) 
                && this.secondaryTextColor == tableRowDetailedStyle.secondaryTextColor 
                && Intrinsics.areEqual(this.secondaryTextStyle, tableRowDetailedStyle.secondaryTextStyle) 
                && this.tertiaryTextColor == tableRowDetailedStyle.tertiaryTextColor 
                && Intrinsics.areEqual(this.tertiaryTextStyle, tableRowDetailedStyle.tertiaryTextStyle) 
                && this.quaternaryTextColor == tableRowDetailedStyle.quaternaryTextColor
                 && Intrinsics.areEqual(this.quaternaryTextStyle, tableRowDetailedStyle.quaternaryTextStyle)) {
                    return true;
                }
            }
            return false;
        }
    }

    /**
     * The four TextStyle arguments are checked for null, under their names, before any field is
     * set; the ints accept any value.
     */
    public TableRowDetailedStyle(int primaryTextColor, @NotNull TextStyle primaryTextStyle, 
    int secondaryTextColor, @NotNull TextStyle secondaryTextStyle, int tertiaryTextColor, @NotNull TextStyle tertiaryTextStyle, 
    int quaternaryTextColor, @NotNull TextStyle quaternaryTextStyle) {
        super();
        Intrinsics.checkNotNullParameter(primaryTextStyle, "primaryTextStyle");
        Intrinsics.checkNotNullParameter(secondaryTextStyle, "secondaryTextStyle");
        Intrinsics.checkNotNullParameter(tertiaryTextStyle, "tertiaryTextStyle");
        Intrinsics.checkNotNullParameter(quaternaryTextStyle, "quaternaryTextStyle");
        this.primaryTextColor = primaryTextColor;
        this.primaryTextStyle = primaryTextStyle;
        this.secondaryTextColor = secondaryTextColor;
        this.secondaryTextStyle = secondaryTextStyle;
        this.tertiaryTextColor = tertiaryTextColor;
        this.tertiaryTextStyle = tertiaryTextStyle;
        this.quaternaryTextColor = quaternaryTextColor;
        this.quaternaryTextStyle = quaternaryTextStyle;
    }
}
