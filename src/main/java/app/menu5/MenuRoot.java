/*
 * Models the two starting points for a menu screen stack. One is a paged menu for a location,
 * given by location ID, menu URL and an optional time zone. The other is a drill-down that starts
 * at a single menu entry. Both variants are immutable value holders whose equals and hashCode use
 * all of their fields, so two roots built from the same data compare equal.
 */
package app.menu5;

import kotlin.jvm.internal.Intrinsics;

/**
 * Has no members of its own; the two subclasses carry all the data.
 */
public abstract class MenuRoot {

    public static final class Pager extends MenuRoot {

        /**
         * The ID of the location.
         */
        public final long locationId;
        /**
         * The URL of the menu.
         */
        public final String menuUrl;
        /**
         * The time zone of the location.
         */
        public final String locationTimeZone;

        public Pager(long locationId, String menuUrl, String locationTimeZone) {
            this.locationId = locationId;
            this.menuUrl = menuUrl;
            this.locationTimeZone = locationTimeZone;
        }

        @Override
        public int hashCode() {
            // Uses the multiply-by-31 scheme, and menuUrl must be non-null here while a null
            // locationTimeZone contributes 0. Example: locationId 1 hashes to 1, so i = 31; with
            // menuUrl "a" (hash 97), m = (97 + 31) * 31 = 3968, and a null time zone leaves 3968.
            int i = Long.hashCode(this.locationId) * 31;
            int m = (this.menuUrl.hashCode() + i) * 31;
            String locationTimeZone = this.locationTimeZone;
            return m + (locationTimeZone == null ? 0 : locationTimeZone.hashCode());
        }

        @Override
        public String toString() {
            return "Pager(locationId=" + this.locationId + ", menuUrl=" + this.menuUrl
                    + ", locationTimeZone=" + this.locationTimeZone + ')';
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Pager)) {
                return false;
            }
            Pager pager = (Pager) obj;
            // The primitive ID is compared first as the cheapest check, then the strings with
            // null-safe areEqual, so two null time zones count as equal.
            if (this.locationId != pager.locationId) {
                return false;
            }
            if (!Intrinsics.areEqual(this.menuUrl, pager.menuUrl)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.locationTimeZone, pager.locationTimeZone)) {
                return false;
            }
            return true;
        }
    }

    public static final class DrillDown extends MenuRoot {

        public final MenuEntry screen;

        public DrillDown(MenuEntry screen) {
            this.screen = screen;
        }

        @Override
        public String toString() {
            return "DrillDown(screen=" + this.screen + ')';
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof DrillDown)) {
                return false;
            }
            DrillDown drillDown = (DrillDown) obj;
            if (!Intrinsics.areEqual(this.screen, drillDown.screen)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Uses only screen, matching equals, which compares only screen; screen must be
            // non-null for hashing.
            return this.screen.hashCode();
        }
    }
}
