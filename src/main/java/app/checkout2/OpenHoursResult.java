/*
 * The outcome of an open-hours lookup: either Success, holding the hours, or Missing, holding the
 * exception that reports their absence. Both cases reject a null payload at construction and
 * compare and hash by that one field, so two results with equal payloads are interchangeable.
 */
package app.checkout2;

import com.meldelia.levelup.core.model.hours.OpenHours;
import com.meldelia.levelup.data.repository.errors.MissingOpenHoursException;
import kotlin.jvm.internal.Intrinsics;

public abstract class OpenHoursResult {
    /**
     * Holds the loaded hours; equality and hashCode delegate to OpenHours.
     */
    public static final class Success extends OpenHoursResult {
        public final OpenHours openHours;

        public Success(final OpenHours openHours) {
            super();
            Intrinsics.checkNotNullParameter(openHours, "openHours");
            this.openHours = openHours;
        }

        @Override
        public String toString() {
            return "Success(openHours=" + openHours + ')';
        }

        @Override
        public boolean equals(final Object other) {
            if (this == other) {
                return true;
            }

            if (!(other instanceof OpenHoursResult.Success)) {
                return false;
            }

            final OpenHoursResult.Success success = (OpenHoursResult.Success) other;

            if (!Intrinsics.areEqual(openHours, success.openHours)) {
                return false;
            }

            return true;
        }

        @Override
        public int hashCode() {
            return openHours.hashCode();
        }
    }

    /**
     * Carries the MissingOpenHoursException as a value instead of throwing it, so callers branch
     * on the type. Equality follows that exception's equals, which is identity unless the class
     * overrides it.
     */
    public static final class Missing extends OpenHoursResult {
        public final MissingOpenHoursException error;

        public Missing(final MissingOpenHoursException error) {
            super();
            Intrinsics.checkNotNullParameter(error, "error");
            this.error = error;
        }

        @Override
        public String toString() {
            // The printed label is MissingOpenHours rather than the class name Missing, so logs
            // show that text.
            return "MissingOpenHours(error=" + error + ')';
        }

        @Override
        public boolean equals(final Object other) {
            if (this == other) {
                return true;
            }

            if (!(other instanceof OpenHoursResult.Missing)) {
                return false;
            }

            final OpenHoursResult.Missing missing = (OpenHoursResult.Missing) other;

            if (!Intrinsics.areEqual(error, missing.error)) {
                return false;
            }

            return true;
        }

        @Override
        public int hashCode() {
            return error.hashCode();
        }
    }
}
