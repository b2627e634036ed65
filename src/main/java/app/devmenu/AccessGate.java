/*
 * Publishes whether the developer menu may be opened, as a stream of AccessResult values built
 * once in the constructor. Each cached-user emission is wrapped in a UserResult, and repeated
 * users are dropped. Access is then recomputed from three sources: the all-users setting, whether
 * environments have been switched, and the user's developer-mode flag. The last result is replayed
 * to late subscribers, and all subscribers share one upstream subscription.
 */
package app.devmenu;

import android.content.Context;

import developer.settings.GarneMexSettings;
import hu.akarnokd.rxjava.interop.RxJavaInterop;
import app.environment2.EnvironmentSettings;
import app.zalvevel.UserRepository;
import ui.theme.ThemeColors;

import com.meldelia.levelup.core.model.User;

import io.reactivex.Observable;

import kotlin.jvm.internal.Intrinsics;

/**
 * Class that determines if the dev menu access condition is met or not.
 */
public final class AccessGate {

    public final GarneMexSettings configuration;

    public final Context context;

    /**
     * Always SwitchedEnvironmentsFlag.INSTANCE; the constructor takes no parameter for it.
     */
    public final EnvironmentSettings.EnvironmentSwitchCheck environmentSelection;

    /**
     * Supplies the scheduler that results are observed on, through getAccentColor.
     */
    public final ThemeColors schedulers;

    /**
     * The upstream connects on the first subscriber and is then shared.
     */
    public final Observable<AccessResult> accessResults;

    public AccessGate(GarneMexSettings configuration,
            Context context,
            ThemeColors schedulers, UserRepository userRepository) {
        EnvironmentSettings.SwitchedEnvironmentsFlag environmentSelection = EnvironmentSettings.SwitchedEnvironmentsFlag.INSTANCE;
        Intrinsics.checkNotNullParameter(configuration, "configuration");
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(schedulers, "schedulers");
        Intrinsics.checkNotNullParameter(userRepository, "userRepository");
        this.configuration = configuration;
        this.context = context;
        this.environmentSelection = environmentSelection;
        this.schedulers = schedulers;
        // UserResult wraps the possibly null user so that a missing user can travel through the
        // stream and distinctUntilChanged can compare by user equality. Access is true if any of
        // the three checks passes. The setting and environment flag are read only when a user
        // emission arrives, so changing them alone emits nothing. Equal results are not filtered:
        // users A then B, neither in developer mode, give two AccessResult(false).
        Observable<AccessResult> observableReplay = RxJavaInterop.toV2Observable(
                        userRepository.loadCachedUser().map(user -> new UserResult(user)))
                .distinctUntilChanged()
                .observeOn(schedulers.getAccentColor())
                .switchMap(result -> Observable.just(configuration.garneMexAccessForAllUsers || environmentSelection.hasSwitchedEnvironments(context)
                        || (result.user != null && result.user.isDeveloperModeEnabled())))
                .map(hasAccess -> new AccessResult(hasAccess))
                .replay(1).autoConnect();
        Intrinsics.checkNotNullExpressionValue(observableReplay, "user().observeOn(schedul\u2026           .autoConnect()");
        this.accessResults = observableReplay;
    }

    /**
     * Result holder for dev menu access checking.
     */
    public static final class AccessResult {

        public final boolean hasAccess;

        public final String toString() {
            StringBuilder builder = new StringBuilder("Result(hasAccess=");
            builder.append(this.hasAccess);
            builder.append(')');
            return builder.toString();
        }

        public AccessResult(boolean hasAccess) {
            this.hasAccess = hasAccess;
        }

        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            return (other instanceof AccessResult)
                    && this.hasAccess == ((AccessResult) other).hasAccess;
        }

        /**
         * Returns 1 for true and 0 for false.
         */
        public final int hashCode() {
            boolean hasAccessHash = this.hasAccess;
            if (hasAccessHash) {
                hasAccessHash = true;
            }
            return hasAccessHash ? 1 : 0;
        }
    }

    /**
     * Result holder for cached user state.
     */
    public static final class UserResult {

        /**
         * Null when no user is cached; access then depends only on the other two checks.
         */
        public final User user;

        public UserResult(User user) {
            this.user = user;
        }

        public final String toString() {
            StringBuilder builder = new StringBuilder("UserResult(user=");
            builder.append(this.user);
            builder.append(')');
            return builder.toString();
        }

        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof UserResult)) {
                return false;
            }
            return Intrinsics.areEqual(this.user, ((UserResult) other).user);
        }

        /**
         * A null user hashes to 0, matching the null handling in equals.
         */
        public final int hashCode() {
            User user = this.user;
            return user == null ? 0 : user.hashCode();
        }
    }
}
