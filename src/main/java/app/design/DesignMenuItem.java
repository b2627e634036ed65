/*
 * Menu entry pairing an int title with an ElementType2; it is compared and hashed by both fields.
 */
package app.design;


import app.element.ElementType2;

public final class DesignMenuItem implements DesignElement {

    public final int title;

    public final ElementType2 exhibitType;

    /**
     * Neither argument is checked, so exhibitType may be null until hashCode is called.
     */
    public DesignMenuItem(int title, ElementType2 exhibitType) {
        this.title = title;
        this.exhibitType = exhibitType;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DesignMenuItem)) {
            return false;
        }
        DesignMenuItem designMenuItem = (DesignMenuItem) obj;
        if (this.title != designMenuItem.title) {
            return false;
        }
        // exhibitType is compared by reference, not with equals.
        return this.exhibitType == designMenuItem.exhibitType;
    }

    public final int hashCode() {
        // Calls exhibitType.hashCode(), so a null exhibitType throws here even though equals
        // handles it.
        return this.exhibitType.hashCode() + (Integer.hashCode(this.title) * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("DesignMenuItem(title=");
        sb.append(this.title);
        sb.append(", exhibitType=");
        sb.append(this.exhibitType);
        sb.append(')');
        return sb.toString();
    }
}
