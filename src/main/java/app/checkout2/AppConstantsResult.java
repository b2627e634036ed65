/*
 * Models the outcome of loading app constants as one of two subclasses. One is an error carrying
 * an optional message and a required throwable; the other is a success carrying the loaded
 * AppConstants. Both subclasses compare by their fields, so two results built from equal values
 * are equal and hash alike.
 */
package app.checkout2;

import com.meldelia.levelup.core.model.AppConstants;
import kotlin.jvm.internal.Intrinsics;

public abstract class AppConstantsResult {

    public static final class ConstantsError extends AppConstantsResult {

        public final String error;

        public final Throwable throwable;

        /**
         * The message may be null but the throwable may not, and the check runs before any field
         * is assigned.
         */
        public ConstantsError(String error, Throwable throwable) {
            Intrinsics.checkNotNullParameter(throwable, "throwable");
            this.error = error;
            this.throwable = throwable;
        }

        /**
         * The printed label is Error, not the class name, so logs read Error(error=...,
         * throwable=...).
         */
        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("Error(error=");
            sb.append(this.error);
            sb.append(", throwable=");
            sb.append(this.throwable);
            sb.append(')');
            return sb.toString();
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ConstantsError)) {
                return false;
            }
            ConstantsError constantsError = (ConstantsError) obj;
            // Intrinsics.areEqual treats two null messages as equal, so between two message-less
            // errors only the throwable decides equality.
            if (!Intrinsics.areEqual(this.error, constantsError.error)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.throwable, constantsError.throwable)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            // A null message contributes 0; the message hash is multiplied by 31 before the
            // throwable's hash is added. For example, a message hashing to 2 with a throwable
            // hashing to 7 gives 2 * 31 + 7 = 69.
            int hashCode = (this.error == null ? 0 : this.error.hashCode()) * 31;
            return this.throwable.hashCode() + hashCode;
        }
    }

    public static final class ConstantsSuccess extends AppConstantsResult {

        public final AppConstants appConstants;

        public ConstantsSuccess(AppConstants appConstants) {
            Intrinsics.checkNotNullParameter(appConstants, "appConstants");
            this.appConstants = appConstants;
        }

        /**
         * Printed with the short label Success, matching the Error label of the other subclass.
         */
        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("Success(appConstants=");
            sb.append(this.appConstants);
            sb.append(')');
            return sb.toString();
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ConstantsSuccess)) {
                return false;
            }
            ConstantsSuccess constantsSuccess = (ConstantsSuccess) obj;
            if (!Intrinsics.areEqual(this.appConstants, constantsSuccess.appConstants)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            return this.appConstants.hashCode();
        }
    }
}
