/*
 * Models taps on a location list row as value objects. ItemClicked carries the tapped Location and
 * compares by it. PhoneClicked holds no data, so any two PhoneClicked instances are equal and hash
 * to 0.
 */
package app.navigation16;


import com.meldelia.levelup.core.model.Location;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public abstract class ItemAction {

    public static final class ItemClicked extends ItemAction {
        public final Location location;

        /**
         * location must be non-null, and the check throws otherwise. That is what lets hashCode
         * call location.hashCode without a null guard.
         */
        public ItemClicked(Location location) {
            Intrinsics.checkNotNullParameter(location, "location");
            this.location = location;
        }

        @Override
        public final String toString() {
            StringBuilder builder = new StringBuilder("ItemClicked(location=");
            builder.append(this.location);
            builder.append(')');
            return builder.toString();
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ItemClicked)) {
                return false;
            }
            ItemClicked itemClicked = (ItemClicked) obj;
            if (!Intrinsics.areEqual(this.location, itemClicked.location)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return this.location.hashCode();
        }
    }

    public static final class PhoneClicked extends ItemAction {

        @Override
        public final String toString() {
            // Always prints phoneNumber=null, because the class stores no number.
            return "PhoneClicked(phoneNumber=" + ((Object) null) + ')';
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof PhoneClicked)) {
                return false;
            }
            PhoneClicked phoneClicked = (PhoneClicked) obj;
            Objects.requireNonNull(phoneClicked);
            // With no fields to compare, this check always passes, so equality reduces to both
            // objects being PhoneClicked.
            if (!Intrinsics.areEqual((Object) null, (Object) null)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // A constant hash matches equals, which treats every PhoneClicked as equal.
            return 0;
        }
    }
}
