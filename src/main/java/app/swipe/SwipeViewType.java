/*
 * Choices for what SwipeCallback draws beside a swiped row: an icon from a drawable resource,
 * text, or nothing. IconType and TextType define value equality, while NoneType is used through
 * one shared instance.
 */
package app.swipe;


public abstract class SwipeViewType {
    public static final class IconType extends SwipeViewType {
        /**
         * A drawable resource id, loaded by SwipeCallback through ContextCompat.getDrawable.
         */
        public final int drawableRes;

        public IconType(int drawableRes) {
            this.drawableRes = drawableRes;
        }

        @Override
        public String toString() {
            return "Icon(drawableRes=" + this.drawableRes + ')';
        }

        @Override
        public int hashCode() {
            return Integer.hashCode(this.drawableRes);
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            } else if (!(o instanceof IconType)) {
                return false;
            } else {
                IconType other = (IconType)o;
                // Two icons are equal exactly when they share a resource id, which matches
                // hashCode.
                if (this.drawableRes != other.drawableRes) {
                    return false;
                } else {
                    return true;
                }
            }
        }
    }

    public static final class NoneType extends SwipeViewType {
        /**
         * NoneType has no equals override, so comparisons rely on this shared instance.
         */
        public static final NoneType INSTANCE = new NoneType();

    }

    public static final class TextType extends SwipeViewType {
        @Override
        public String toString() {
            return "Text(textRes=0, textColor=0, textSize=0)";
        }

        @Override
        public int hashCode() {
            // Every term is 0, so the hash is (0 + 0 * 31) * 31 + 0 = 0 for every instance, in
            // line with equals treating all TextType values as equal.
            int combined = (Integer.hashCode(0) + Integer.hashCode(0) * 31) * 31;
            return Integer.hashCode(0) + combined;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            } else if (!(o instanceof TextType)) {
                return false;
            } else {
                return true;
            }
        }
    }

}
