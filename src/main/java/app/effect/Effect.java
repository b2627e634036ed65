/*
 * Defines the one-shot effects a screen can emit: placing a call, getting directions, finishing,
 * opening location details, showing a location-services dialog or a permission snackbar,
 * refreshing and retrying. Each effect that carries data is an immutable value class whose equals,
 * hashCode and toString cover all of its fields. Two such effects with the same data therefore
 * compare equal and hash alike. Finish, Refresh and Retry carry no data and are used through their
 * shared INSTANCE fields. Consumers tell the effects apart by checking the subclass type.
 */
package app.effect;

import com.meldelia.levelup.core.model.Location;

import app.dialog.DialogArgument;

import text.TextBinder;
import text.TextResource;


import kotlin.jvm.internal.Intrinsics;

public abstract class Effect {

    /**
     * Effect carrying a phone number; two Call2 values are equal exactly when their numbers are
     * equal strings.
     */
    public static final class Call2 extends Effect {
        public final String phoneNumber;

        public Call2(String str) {
            // Throws at construction when the number is null, so hashCode can call
            // phoneNumber.hashCode() without a null check.
            Intrinsics.checkNotNullParameter(str, "phoneNumber");
            this.phoneNumber = str;
        }

        @Override
        public final String toString() {
            // The printed label is "Call", not the class name, so a Call2 holding "555" prints as
            // Call(phoneNumber=555).
            return new StringBuilder("Call(phoneNumber=").append(this.phoneNumber).append(')').toString();
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Call2)) {
                return false;
            }
            Call2 call2 = (Call2) obj;
            if (Intrinsics.areEqual(this.phoneNumber, call2.phoneNumber)) {
                return true;
            }
            return false;
        }

        @Override
        public final int hashCode() {
            return this.phoneNumber.hashCode();
        }
    }

    /**
     * Effect carrying a latitude and longitude pair, compared by both coordinates.
     */
    public static final class Directions extends Effect {
        public final double lat;
        public final double lng;

        public Directions(double d, double d2) {
            this.lat = d;
            this.lng = d2;
        }

        @Override
        public final String toString() {
            return "Directions(lat=" + this.lat + ", lng=" + this.lng + ')';
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Directions)) {
                return false;
            }
            Directions directions = (Directions) obj;
            // Double.compare is used rather than ==, so NaN equals NaN while 0.0 and -0.0 differ;
            // this matches Double.hashCode and keeps equals consistent with hashCode.
            if (Double.compare(this.lat, directions.lat) != 0) {
                return false;
            }
            if (Double.compare(this.lng, directions.lng) == 0) {
                return true;
            }
            return false;
        }

        @Override
        public final int hashCode() {
            // Hash is hash(lat) * 31 + hash(lng), so swapping the two coordinates normally gives a
            // different hash.
            return Double.hashCode(this.lng) + (Double.hashCode(this.lat) * 31);
        }
    }

    /**
     * Finish, Refresh and Retry do not override equals, so only the same object compares equal;
     * compare against INSTANCE, because a newly constructed one would not match it.
     */
    public static final class Finish extends Effect {
        public static final Finish INSTANCE = new Finish();
    }

    public static final class LocationDetails extends Effect {
        public final Location location;
        public final boolean popBackStack;

        /**
         * The one-argument form fixes popBackStack at false, so it equals new
         * LocationDetails(location, false).
         */
        public LocationDetails(Location location) {
            Intrinsics.checkNotNullParameter(location, "location");
            this.location = location;
            this.popBackStack = false;
        }

        @Override
        public final String toString() {
            return new StringBuilder("LocationDetails(location=").append(this.location).append(", popBackStack=").append(this.popBackStack).append(')').toString();
        }

        public LocationDetails(Location location, boolean z) {
            Intrinsics.checkNotNullParameter(location, "location");
            this.location = location;
            this.popBackStack = z;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof LocationDetails)) {
                return false;
            }
            LocationDetails locationDetails = (LocationDetails) obj;
            // Both the location and the popBackStack flag must match; the same location with
            // different flags gives two different effects.
            if (Intrinsics.areEqual(this.location, locationDetails.location) && this.popBackStack == locationDetails.popBackStack) {
                return true;
            }
            return false;
        }

        @Override
        public final int hashCode() {
            // Hash is location.hashCode() * 31 plus 1 when popBackStack is set and 0 otherwise;
            // with a location hash of 10, true gives 311 and false gives 310.
            int hashCode = this.location.hashCode() * 31;
            boolean z = this.popBackStack;
            int i = z ? 1 : 0;
            if (i != 0) {
                i = 1;
            }
            return hashCode + i;
        }
    }

    /**
     * Dialog effect holding header, body, constructive and destructive texts, plus an optional
     * argument tied to the constructive choice.
     */
    public static final class LocationServicesDialog extends Effect {
        public final DialogArgument constructiveDialogArgument;
        public final TextResource constructiveText;
        public final TextResource destructiveText;
        public final TextResource headerText;
        public final TextResource bodyText;

        public LocationServicesDialog() {
            // The no-argument form sets every text to TextBinder.EMPTY and leaves the argument
            // null.
            this(TextBinder.EMPTY, TextBinder.EMPTY, TextBinder.EMPTY, null, TextBinder.EMPTY);
        }

        /**
         * Only the dialog argument may be null; each of the four texts is checked and throws if
         * null.
         */
        public LocationServicesDialog(TextResource textResource, TextResource textResource2, TextResource textResource3, DialogArgument dialogArgument, TextResource textResource4) {
            Intrinsics.checkNotNullParameter(textResource, "headerText");
            Intrinsics.checkNotNullParameter(textResource2, "bodyText");
            Intrinsics.checkNotNullParameter(textResource3, "constructiveText");
            Intrinsics.checkNotNullParameter(textResource4, "destructiveText");
            this.headerText = textResource;
            this.bodyText = textResource2;
            this.constructiveText = textResource3;
            this.constructiveDialogArgument = dialogArgument;
            this.destructiveText = textResource4;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof LocationServicesDialog)) {
                return false;
            }
            LocationServicesDialog locationServicesDialog = (LocationServicesDialog) obj;
            if (!Intrinsics.areEqual(this.headerText, locationServicesDialog.headerText)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.bodyText, locationServicesDialog.bodyText)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.constructiveText, locationServicesDialog.constructiveText)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.constructiveDialogArgument, locationServicesDialog.constructiveDialogArgument)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.destructiveText, locationServicesDialog.destructiveText)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // Expands to (((header*31 + body)*31 + constructive)*31 + argumentHash)*31 +
            // destructive, where a null argument counts as 0; it uses the same fields as equals.
            int h = (this.constructiveText.hashCode() + (this.bodyText.hashCode() + this.headerText.hashCode() * 31) * 31) * 31;
            DialogArgument dialogArgument = this.constructiveDialogArgument;
            return this.destructiveText.hashCode() + ((h + (dialogArgument == null ? 0 : dialogArgument.hashCode())) * 31);
        }

        @Override
        public final String toString() {
            // Fields print in declaration-of-use order (header, body, constructive, argument,
            // destructive), not in field declaration order.
            StringBuilder h = new StringBuilder("LocationServicesDialog(headerText=");
            h.append(this.headerText);
            h.append(", bodyText=");
            h.append(this.bodyText);
            h.append(", constructiveText=");
            h.append(this.constructiveText);
            h.append(", constructiveDialogArgument=");
            h.append(this.constructiveDialogArgument);
            h.append(", destructiveText=");
            return h.append(this.destructiveText).append(')').toString();
        }
    }

    /**
     * Effect carrying a Location; the constructor does not check it for null, and equals uses
     * areEqual, under which two nulls compare equal.
     */
    public static final class IxleTra extends Effect {
        public final Location location;

        public IxleTra(Location location) {
            this.location = location;
        }

        @Override
        public final String toString() {
            return "IxleTra(location=" + this.location + ')';
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof IxleTra)) {
                return false;
            }
            IxleTra ixleTra = (IxleTra) obj;
            if (Intrinsics.areEqual(this.location, ixleTra.location)) {
                return true;
            }
            return false;
        }

        @Override
        public final int hashCode() {
            return this.location.hashCode();
        }
    }

    /**
     * Data-free effect, used through INSTANCE like Finish.
     */
    public static final class Refresh extends Effect {
        public static final Refresh INSTANCE = new Refresh();
    }

    /**
     * Data-free effect, used through INSTANCE like Finish.
     */
    public static final class Retry extends Effect {
        public static final Retry INSTANCE = new Retry();
    }

    /**
     * Snackbar effect holding the action label and the message text; neither constructor argument
     * is null-checked.
     */
    public static final class ShowGrantLocationPermissionSnackbar extends Effect {
        public final String actionText;
        public final String message;

        public ShowGrantLocationPermissionSnackbar(String str, String str2) {
            this.actionText = str;
            this.message = str2;
        }

        @Override
        public final String toString() {
            StringBuilder h = new StringBuilder("ShowGrantLocationPermissionSnackbar(actionText=");
            h.append(this.actionText);
            h.append(", message=");
            return h.append(this.message).append(')').toString();
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ShowGrantLocationPermissionSnackbar)) {
                return false;
            }
            ShowGrantLocationPermissionSnackbar showGrantLocationPermissionSnackbar = (ShowGrantLocationPermissionSnackbar) obj;
            // actionText is compared first, and message only when the action labels match.
            if (!Intrinsics.areEqual(this.actionText, showGrantLocationPermissionSnackbar.actionText)) {
                return false;
            }
            if (Intrinsics.areEqual(this.message, showGrantLocationPermissionSnackbar.message)) {
                return true;
            }
            return false;
        }

        @Override
        public final int hashCode() {
            // Hash is actionText.hashCode() * 31 + message.hashCode().
            return this.message.hashCode() + (this.actionText.hashCode() * 31);
        }
    }
}
