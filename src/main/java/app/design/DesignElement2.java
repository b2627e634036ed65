/*
 * Defines five kinds of design element: a background, color, layout, text and icon entry. Each
 * pairs a name with int style, color or icon values, and the layout kind also holds an optional
 * view-building function. Every kind is a final nested class with field-wise equals and hashCode,
 * so two instances with the same fields compare equal. Their toString output labels each one with
 * a short kind name rather than the class name. No instance state is shared between them; each
 * holds only its own final fields.
 */
package app.design;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import enums.ChoiceUtils;

import com.kurejuicebar.kurejuicebar.android.app.R;


import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

public abstract class DesignElement2 implements DesignElement {

    public static final class BackgroundElement extends DesignElement2 {

        public final String name;

        /**
         * Style resource applied to the background, from R.style in the background-only
         * constructor.
         */
        public final int backgroundStyle;

        /**
         * Optional color; only the single-argument constructor sets it, and it may be null.
         */
        public final Integer backgroundColor;

        /**
         * Fixes the name and style to one card alert background and keeps only the given color,
         * which may be null.
         */
        public BackgroundElement(Integer backgroundColor) {
            this.name = "Card/ContentFeed/Alert";
            this.backgroundStyle = R.style.LevelUp_Design_Background_Card_ContentFeed_Alert;
            this.backgroundColor = backgroundColor;
        }

        public final int hashCode() {
            // Hashes name, then style, then color, multiplying by 31 between steps. A null color
            // adds 0, but a null name, which the other constructor allows, makes this throw.
            int hash = (Integer.hashCode(this.backgroundStyle) + this.name.hashCode() * 31) * 31;
            Integer num = this.backgroundColor;
            return hash + (num == null ? 0 : num.hashCode());
        }

        public final String toString() {
            StringBuilder sb = new StringBuilder("Background(name=");
            sb.append(this.name);
            sb.append(", backgroundStyle=");
            sb.append(this.backgroundStyle);
            sb.append(", backgroundColor=");
            sb.append(this.backgroundColor);
            sb.append(')');
            return sb.toString();
        }

        /**
         * Leaves backgroundColor null, so two elements built this way are equal whenever their
         * name and style match.
         */
        public BackgroundElement(String name, int backgroundStyle) {
            this.name = name;
            this.backgroundStyle = backgroundStyle;
            this.backgroundColor = null;
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof BackgroundElement)) {
                return false;
            }
            BackgroundElement backgroundElement = (BackgroundElement) obj;
            if (!Intrinsics.areEqual(this.name, backgroundElement.name)) {
                return false;
            }
            if (this.backgroundStyle != backgroundElement.backgroundStyle) {
                return false;
            }
            // Compares the boxed colors by value: null matches only null, and two distinct Integer
            // objects with the same value are equal.
            return Intrinsics.areEqual(this.backgroundColor, backgroundElement.backgroundColor);
        }
    }

    public static final class ColorElement extends DesignElement2 {

        public final String name;

        public final int color;

        public ColorElement(String name, int color) {
            this.name = name;
            this.color = color;
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ColorElement)) {
                return false;
            }
            ColorElement colorElement = (ColorElement) obj;
            if (!Intrinsics.areEqual(this.name, colorElement.name)) {
                return false;
            }
            return this.color == colorElement.color;
        }

        public final int hashCode() {
            // Name hash times 31, plus the color; a null name throws here, since the constructor
            // does not check it.
            return Integer.hashCode(this.color) + (this.name.hashCode() * 31);
        }

        public final String toString() {
            StringBuilder sb = new StringBuilder("Color(name=");
            sb.append(this.name);
            sb.append(", color=");
            return sb.append(this.color).append(')').toString();
        }
    }

    public static final class LayoutElement extends DesignElement2 {

        public final String name;

        public final int elementStyle;

        public final int layoutType;

        /**
         * Optional function that takes a parent ViewGroup and a Context and returns a View; null
         * when the mask drops it.
         */
        public final Function2<ViewGroup, Context, View> bindingTask;

        public LayoutElement(String name, int elementStyle, int layoutType, Function2 bindingTask, int mask) {
            // Bits set in mask mark arguments left at their defaults.
            if ((mask & 4) != 0) {
                // For example, mask 12 sets both bits 4 and 8, so layoutType becomes 1 here and
                // bindingTask is stored as null below, whatever was passed. Name and elementStyle
                // are always taken as given.
                layoutType = 1;
            }
            ChoiceUtils.checkNotNull(layoutType, "layoutType");
            this.name = name;
            this.elementStyle = elementStyle;
            this.layoutType = layoutType;
            this.bindingTask = (mask & 8) != 0 ? null : bindingTask;
        }

        public final int hashCode() {
            // Folds name, elementStyle and layoutType with 31 multipliers, then adds the
            // function's hash, or 0 when there is no function.
            int hash = (Integer.hashCode(this.layoutType) + (Integer.hashCode(this.elementStyle) + this.name.hashCode() * 31) * 31) * 31;
            Function2<ViewGroup, Context, View> task = this.bindingTask;
            return hash + (task == null ? 0 : task.hashCode());
        }

        public final String toString() {
            StringBuilder sb = new StringBuilder("Element(name=");
            sb.append(this.name);
            sb.append(", elementStyle=");
            sb.append(this.elementStyle);
            sb.append(", layoutType=");
            sb.append(this.layoutType);
            sb.append(", bindingTask=");
            sb.append(this.bindingTask);
            sb.append(')');
            return sb.toString();
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof LayoutElement)) {
                return false;
            }
            LayoutElement layoutElement = (LayoutElement) obj;
            if (!Intrinsics.areEqual(this.name, layoutElement.name)) {
                return false;
            }
            if (this.elementStyle != layoutElement.elementStyle) {
                return false;
            }
            if (this.layoutType != layoutElement.layoutType) {
                return false;
            }
            // The function is compared with its own equals. For function objects that keep
            // Object's equals, two elements match only when they share the same instance.
            return Intrinsics.areEqual(this.bindingTask, layoutElement.bindingTask);
        }
    }

    public static final class TextElement extends DesignElement2 {

        public final String name;

        /**
         * Text style value that equality and hashing compare together with the name.
         */
        public final int textStyle;

        public TextElement(String name, int textStyle) {
            this.name = name;
            this.textStyle = textStyle;
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof TextElement)) {
                return false;
            }
            TextElement textElement = (TextElement) obj;
            if (!Intrinsics.areEqual(this.name, textElement.name)) {
                return false;
            }
            return this.textStyle == textElement.textStyle;
        }

        public final int hashCode() {
            // Name hash times 31, plus the text style; the name must be non-null for this call.
            return Integer.hashCode(this.textStyle) + (this.name.hashCode() * 31);
        }

        public final String toString() {
            StringBuilder sb = new StringBuilder("Text(name=");
            sb.append(this.name);
            sb.append(", textStyle=");
            return sb.append(this.textStyle).append(')').toString();
        }
    }

    public static final class IconElement extends DesignElement2 {

        public final String name;

        public final int icon;

        /**
         * Style applied to the icon, kept separate from the icon value itself. Both take part in
         * equality.
         */
        public final int iconStyle;

        public IconElement(String name, int icon, int iconStyle) {
            this.name = name;
            this.icon = icon;
            this.iconStyle = iconStyle;
        }

        public final int hashCode() {
            // Folds name, icon and iconStyle in that order with 31 multipliers, matching the
            // comparison order in equals.
            return Integer.hashCode(this.iconStyle) + (Integer.hashCode(this.icon) + this.name.hashCode() * 31) * 31;
        }

        public final String toString() {
            StringBuilder sb = new StringBuilder("Icon(name=");
            sb.append(this.name);
            sb.append(", icon=");
            sb.append(this.icon);
            sb.append(", iconStyle=");
            return sb.append(this.iconStyle).append(')').toString();
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof IconElement)) {
                return false;
            }
            IconElement iconElement = (IconElement) obj;
            if (!Intrinsics.areEqual(this.name, iconElement.name)) {
                return false;
            }
            if (this.icon != iconElement.icon) {
                return false;
            }
            return this.iconStyle == iconElement.iconStyle;
        }
    }
}
