/*
 * Bundles the integer resource ids and colors used to style a menu item header. This covers a
 * background, text appearances for the description, name and subtitle, a drop-down color, three
 * fonts and three text colors. The fonts are always the fixed R.font ids assigned in the
 * constructor, so instances from it can differ only in the eight constructor arguments. Equality,
 * hashing and toString cover all eleven fields.
 */
package app.menu.item;


import com.kurejuicebar.kurejuicebar.android.app.R;


public final class HeaderAppearance {
    /**
     * None of these ints are validated; zero or any other value is stored as given.
     */
    public final int backgroundResourceId;

    public final int descriptionAppearance;

    public final int nameAppearance;

    public final int subtitleAppearance;

    public final int dropDownColor;

    public final int descriptionFont;

    public final int nameFont;

    public final int subtitleFont;

    public final int descriptionColor;

    public final int nameColor;

    public final int subtitleColor;

    /**
     * The argument order differs from the field order: the three colors follow dropDownColor, and
     * there are no font parameters. Since every argument is an int, swapped arguments compile
     * without error.
     */
    public HeaderAppearance(int backgroundResourceId, int descriptionAppearance, int nameAppearance, int subtitleAppearance, int dropDownColor, int descriptionColor, int nameColor, int subtitleColor) {
        this.backgroundResourceId = backgroundResourceId;
        this.descriptionAppearance = descriptionAppearance;
        this.nameAppearance = nameAppearance;
        this.subtitleAppearance = subtitleAppearance;
        this.dropDownColor = dropDownColor;
        // Fonts are fixed resource ids rather than inputs, which keeps the font for each header
        // text constant.
        this.descriptionFont = R.font.levelup_menu_item_header_description;
        this.nameFont = R.font.levelup_menu_item_header_name;
        this.subtitleFont = R.font.levelup_menu_item_header_subtitle;
        this.descriptionColor = descriptionColor;
        this.nameColor = nameColor;
        this.subtitleColor = subtitleColor;
    }

    public final int hashCode() {
        // Fields are folded in declaration order with multiplier 31, starting from
        // backgroundResourceId. int overflow wraps silently.
        return Integer.hashCode(this.subtitleColor) + (Integer.hashCode(this.nameColor) + (Integer.hashCode(this.descriptionColor) + (Integer.hashCode(this.subtitleFont) + (Integer.hashCode(this.nameFont) + (Integer.hashCode(this.descriptionFont) + (Integer.hashCode(this.dropDownColor) + (Integer.hashCode(this.subtitleAppearance) + (Integer.hashCode(this.nameAppearance) + (Integer.hashCode(this.descriptionAppearance) + Integer.hashCode(this.backgroundResourceId) * 31) * 31) * 31) * 31) * 31) * 31) * 31) * 31) * 31) * 31;
    }

    public final String toString() {
        StringBuilder builder = new StringBuilder("HeaderAppearance(backgroundResourceId=");
        builder.append(this.backgroundResourceId);
        builder.append(", descriptionAppearance=");
        builder.append(this.descriptionAppearance);
        builder.append(", nameAppearance=");
        builder.append(this.nameAppearance);
        builder.append(", subtitleAppearance=");
        builder.append(this.subtitleAppearance);
        builder.append(", dropDownColor=");
        builder.append(this.dropDownColor);
        builder.append(", descriptionFont=");
        builder.append(this.descriptionFont);
        builder.append(", nameFont=");
        builder.append(this.nameFont);
        builder.append(", subtitleFont=");
        builder.append(this.subtitleFont);
        builder.append(", descriptionColor=");
        builder.append(this.descriptionColor);
        builder.append(", nameColor=");
        builder.append(this.nameColor);
        builder.append(", subtitleColor=");
        return builder.append(this.subtitleColor).append(')').toString();
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HeaderAppearance)) {
            return false;
        }
        HeaderAppearance headerAppearance = (HeaderAppearance) obj;
        // Every field is compared, including the fonts. For instances built by this constructor
        // the fonts are always equal.
        if (this.backgroundResourceId != headerAppearance.backgroundResourceId || this.descriptionAppearance != headerAppearance.descriptionAppearance || this.nameAppearance != headerAppearance.nameAppearance || this.subtitleAppearance != headerAppearance.subtitleAppearance || this.dropDownColor != headerAppearance.dropDownColor || this.descriptionFont != headerAppearance.descriptionFont || this.nameFont != headerAppearance.nameFont || this.subtitleFont != headerAppearance.subtitleFont || this.descriptionColor != headerAppearance.descriptionColor || this.nameColor != headerAppearance.nameColor || this.subtitleColor != headerAppearance.subtitleColor) {
            return false;
        }
        return true;
    }
}
