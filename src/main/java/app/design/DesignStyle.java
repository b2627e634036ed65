/*
 * Two design styles that each pair a name with an int component type: a static style and a
 * view-holder style. They share fields, equality rules and the hash formula, but they are distinct
 * classes, so a StaticStyle never equals a ViewHolderStyle with the same fields. Only their
 * toString output differs: the view-holder style renders the type through
 * EnumMappers.cardTypeName, while the static one prints the raw number.
 */
package app.design;



import app.component.EnumMappers;
import enums.ChoiceUtils;
import kotlin.jvm.internal.Intrinsics;

public abstract class DesignStyle implements DesignElement {

    public static final class StaticStyle extends DesignStyle {

        public final String name;

        public final int componentType;

        public StaticStyle(String name, int componentType) {
            super();
            // The type goes through ChoiceUtils.checkNotNull before either field is assigned. The
            // name itself is not checked.
            ChoiceUtils.checkNotNull(componentType, "componentType");
            this.name = name;
            this.componentType = componentType;
        }

        public final String toString() {
            StringBuilder sb = new StringBuilder("Static(name=");
            sb.append(this.name);
            sb.append(", componentType=");
            // Prints componentType as a plain decimal number.
            sb.append(String.valueOf(this.componentType));
            sb.append(')');
            return sb.toString();
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            // The instanceof test names StaticStyle alone, which keeps a ViewHolderStyle with the
            // same name and type from matching.
            if (!(obj instanceof StaticStyle)) {
                return false;
            }
            StaticStyle staticStyle = (StaticStyle) obj;
            if (!Intrinsics.areEqual(this.name, staticStyle.name)) {
                return false;
            }
            return this.componentType == staticStyle.componentType;
        }

        public final int hashCode() {
            // The name must be non-null, since name.hashCode() is called without a check. The
            // formula matches ViewHolderStyle's, so equal fields in the two classes give the same
            // hash.
            return Integer.hashCode(this.componentType) + (this.name.hashCode() * 31);
        }
    }

    public static final class ViewHolderStyle extends DesignStyle {

        public final String name;

        public final int componentType;

        public ViewHolderStyle(String name, int componentType) {
            super();
            ChoiceUtils.checkNotNull(componentType, "componentType");
            this.name = name;
            this.componentType = componentType;
        }

        public final String toString() {
            StringBuilder sb = new StringBuilder("ViewHolder(name=");
            sb.append(this.name);
            sb.append(", componentType=");
            // Shows the component type as the name EnumMappers.cardTypeName returns for it, rather
            // than as a number.
            sb.append(EnumMappers.cardTypeName(this.componentType));
            sb.append(')');
            return sb.toString();
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ViewHolderStyle)) {
                return false;
            }
            ViewHolderStyle viewHolderStyle = (ViewHolderStyle) obj;
            if (!Intrinsics.areEqual(this.name, viewHolderStyle.name)) {
                return false;
            }
            // Equal only to another ViewHolderStyle with the same name and the same type number.
            return this.componentType == viewHolderStyle.componentType;
        }

        public final int hashCode() {
            return Integer.hashCode(this.componentType) + (this.name.hashCode() * 31);
        }
    }
}
