/*
 * Bundles three repositories that the home session code needs and defines the session states it
 * can be in. The constructor rejects any null dependency with a NullPointerException naming the
 * parameter, so every field is non-null once an instance exists. SessionState has one case that
 * carries a value, LoggedIn, which compares by its verification flag. Its other two cases,
 * LoggedOut and Unknown, are singletons that carry no data.
 */
package home.session;

import app.zalvevel.CurrentUserRepository;
import app.zalvevel.LocalConstantsRepository;

import app.campaign.ScanStore;

/**
 * Holds the app constants repository, the user repository and the queries.
 */
public final class HomeDependencies {

    public final ScanStore queries;

    /**
     * Stores the app's constants.
     */
    public final LocalConstantsRepository appConstantsRepository;

    /**
     * Stores the user related information.
     */
    public final CurrentUserRepository userRepository;

    /**
     * Simple Session State.
     */
    public static abstract class SessionState {

        /**
         * User that is logged in.
         */
        public static final class LoggedIn extends SessionState {

            /**
             * Flag indicating if the User needs to be verified at the next step.
             */
            public final boolean requiresVerification;

            public LoggedIn(final boolean requiresVerification) {
                this.requiresVerification = requiresVerification;
            }

            @Override
            public String toString() {
                return "LoggedIn(" +
                    "requiresVerification=" + requiresVerification +
                    ')';
            }

            @Override
            public boolean equals(final Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof LoggedIn)) {
                    return false;
                }
                final LoggedIn loggedIn = (LoggedIn)other;
                // Two LoggedIn states are equal exactly when their requiresVerification flags
                // match, and hashCode returns 1 or 0 to agree with that.
                return requiresVerification == loggedIn.requiresVerification;
            }

            @Override
            public int hashCode() {
                return (requiresVerification ? 1 : 0);
            }
        }

        /**
         * User that is logged out.
         */
        public static final class LoggedOut extends SessionState {
            /**
             * LoggedOut and Unknown do not override equals, so they compare by identity; checks
             * against them should use these shared instances.
             */
            public static final LoggedOut instance = new LoggedOut();
        }

        /** Unknown state. */
        public static final class Unknown extends SessionState {
            public static final Unknown instance = new Unknown();
        }
    }

    public HomeDependencies(
            final LocalConstantsRepository appConstantsLocalRepository,
            final CurrentUserRepository userRepository,
            final ScanStore queries) {

        if (appConstantsLocalRepository == null) {
            throw new NullPointerException("appConstantsLocalRepository == null");
        }
        if (userRepository == null) {
            throw new NullPointerException("userRepository == null");
        }
        if (queries == null) {
            throw new NullPointerException("queries == null");
        }

        // The appConstantsLocalRepository parameter is stored under the shorter
        // appConstantsRepository name.
        this.appConstantsRepository = appConstantsLocalRepository;
        this.userRepository = userRepository;
        this.queries = queries;
    }
}
