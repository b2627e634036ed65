/*
 * Callers read the home dependencies' load state by type: the InProgress singleton until the data
 * is read, then a Success holding the user and app constants, which is compared and hashed by
 * value.
 */
package home.session;

import com.meldelia.levelup.core.model.AppConstants;
import com.meldelia.levelup.core.model.User;
import kotlin.jvm.internal.Intrinsics;

/**
 * What the home dependencies hold together: nothing read yet (InProgress), or the stored user
 * and app constants (each null when none is stored).
 */
public abstract class HomeDependenciesResult {

    public static final class InProgress extends HomeDependenciesResult {
        /**
         * InProgress keeps Object's identity equality, so in-progress states compare equal only
         * through this one shared instance.
         */
        public static final InProgress INSTANCE = new InProgress();
    }

    public static final class Success extends HomeDependenciesResult {
        public final User user;
        public final AppConstants appConstants;

        public Success(User user, AppConstants appConstants) {
            this.user = user;
            this.appConstants = appConstants;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Success)) {
                return false;
            }
            Success that = (Success) other;
            // Either field may be null, and Intrinsics.areEqual counts two nulls as equal.
            return Intrinsics.areEqual(user, that.user) && Intrinsics.areEqual(appConstants, that.appConstants);
        }

        @Override
        public int hashCode() {
            // A null field hashes as 0, so a null user with constants hashing to 5 gives 0 * 31 +
            // 5 = 5.
            return (user == null ? 0 : user.hashCode()) * 31 + (appConstants == null ? 0 : appConstants.hashCode());
        }

        @Override
        public String toString() {
            return "Success(user=" + user + ", appConstants=" + appConstants + ')';
        }
    }
}
