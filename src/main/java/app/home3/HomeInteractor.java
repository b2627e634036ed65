/*
 * Builds the home screen's state stream by combining three sources: app constants, the device
 * location status and the current user. initialize nests switchMap calls: constants outermost,
 * then location through GeoLocationMapper, then user. Each level drops the streams built from its
 * older values. For each combination, appState reduces the constants and user results to possibly
 * null values. homeState then either fetches merchant rewards near the device or emits a state at
 * once. createState picks the initialize or refresh success type from the action, and
 * RewardsResultMapper uses it too.
 */
package app.home3;

import app.checkout2.AppConstantsLoader;
import app.checkout2.LocationStatusProvider;
import app.checkout2.LoginStateProvider;
import app.checkout2.RewardsManager;
import app.checkout2.UserStateProvider;
import app.zalvevel.UserRepository;
import com.meldelia.levelup.core.model.AppConstants;
import com.meldelia.levelup.core.model.Reward;
import com.meldelia.levelup.core.model.User;

import featureflags.FeatureFlagStore;

import java.util.List;

import app.checkout2.RewardsSourceTransformer;
import config.ConfigurationStorage;
import io.reactivex.Observable;
import io.reactivex.Single;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.jvm.internal.Intrinsics;

public final class HomeInteractor {
    public final AppConstantsLoader appConstantsUseCase;
    public final UserStateProvider cachedUserUseCase;
    public final LocationStatusProvider geoLocationUseCase;
    public final FeatureFlagStore homeConfiguration;
    public final RewardsManager merchantRewardsUseCase;
    public final LoginStateProvider sessionStatusUseCase;
    public final UserRepository userRepository;

    /**
     * A closed hierarchy, since the private constructor lets only the nested classes here extend
     * it. The Error, Idle, Loading and Unavailable states are singletons compared by identity.
     */
    public static abstract class HomeState {
        public static final class ErrorState extends HomeState {
            public static final ErrorState INSTANCE = new ErrorState();

            private ErrorState() {
            }
        }

        public static final class IdleState extends HomeState {
            public static final IdleState INSTANCE = new IdleState();

            private IdleState() {
            }
        }

        public static final class LoadingState extends HomeState {
            public static final LoadingState INSTANCE = new LoadingState();

            private LoadingState() {
            }
        }

        /**
         * A value class whose equals and hashCode cover all three fields, any of which may be
         * null. A null reward list means rewards were not fetched or the fetch returned an error.
         */
        public static final class SuccessInitializeState extends HomeState {
            public final AppConstants appConstants;
            public final List<Reward> merchantRewardList;
            public final User user;

            public SuccessInitializeState(AppConstants appConstants, List<Reward> merchantRewardList, User user) {
                super();
                this.appConstants = appConstants;
                this.merchantRewardList = merchantRewardList;
                this.user = user;
            }

            @Override
            public final String toString() {
                StringBuilder builder = new StringBuilder("SuccessInitialize(appConstants=");
                builder.append(this.appConstants);
                builder.append(", merchantRewardList=");
                builder.append(this.merchantRewardList);
                builder.append(", user=");
                builder.append(this.user);
                builder.append(')');
                return builder.toString();
            }

            @Override
            public final boolean equals(Object object) {
                if (this == object) {
                    return true;
                } else if (!(object instanceof SuccessInitializeState)) {
                    return false;
                } else {
                    SuccessInitializeState successInitializeState = (SuccessInitializeState) object;
                    if (!Intrinsics.areEqual(this.appConstants, successInitializeState.appConstants)) {
                        return false;
                    } else if (!Intrinsics.areEqual(this.merchantRewardList, successInitializeState.merchantRewardList)) {
                        return false;
                    } else {
                        if (!Intrinsics.areEqual(this.user, successInitializeState.user)) {
                            return false;
                        }
                        return true;
                    }
                }
            }

            @Override
            public final int hashCode() {
                AppConstants constants = this.appConstants;
                int userHash = 0;
                // The hash combines as (h(constants) * 31 + h(list)) * 31 + h(user), with null
                // counting as 0. For example, hashes 1, 2 and 3 give (31 + 2) * 31 + 3 = 1026.
                int hashCode = (constants == null ? 0 : constants.hashCode()) * 31;
                List<Reward> list = this.merchantRewardList;
                int combinedHash = (hashCode + (list == null ? 0 : list.hashCode())) * 31;
                User currentUser = this.user;
                if (currentUser != null) {
                    userHash = currentUser.hashCode();
                }
                return combinedHash + userHash;
            }
        }

        /**
         * Has the same fields, equality and hash as SuccessInitializeState. Only the type differs,
         * telling an observer that the action did not request initialization.
         */
        public static final class SuccessRefreshState extends HomeState {
            public final AppConstants appConstants;
            public final List<Reward> merchantRewardList;
            public final User user;

            public SuccessRefreshState(AppConstants appConstants, List<Reward> merchantRewardList, User user) {
                super();
                this.appConstants = appConstants;
                this.merchantRewardList = merchantRewardList;
                this.user = user;
            }

            @Override
            public final String toString() {
                StringBuilder builder = new StringBuilder("SuccessRefresh(appConstants=");
                builder.append(this.appConstants);
                builder.append(", merchantRewardList=");
                builder.append(this.merchantRewardList);
                builder.append(", user=");
                builder.append(this.user);
                builder.append(')');
                return builder.toString();
            }

            @Override
            public final boolean equals(Object object) {
                if (this == object) {
                    return true;
                } else if (!(object instanceof SuccessRefreshState)) {
                    return false;
                } else {
                    SuccessRefreshState successRefreshState = (SuccessRefreshState) object;
                    if (!Intrinsics.areEqual(this.appConstants, successRefreshState.appConstants)) {
                        return false;
                    } else if (!Intrinsics.areEqual(this.merchantRewardList, successRefreshState.merchantRewardList)) {
                        return false;
                    } else {
                        if (!Intrinsics.areEqual(this.user, successRefreshState.user)) {
                            return false;
                        }
                        return true;
                    }
                }
            }

            @Override
            public final int hashCode() {
                AppConstants constants = this.appConstants;
                int userHash = 0;
                int hashCode = (constants == null ? 0 : constants.hashCode()) * 31;
                List<Reward> list = this.merchantRewardList;
                // The same formula as SuccessInitializeState, so two states with equal fields but
                // different types hash equal yet are never equal.
                int combinedHash = (hashCode + (list == null ? 0 : list.hashCode())) * 31;
                User currentUser = this.user;
                if (currentUser != null) {
                    userHash = currentUser.hashCode();
                }
                return combinedHash + userHash;
            }
        }

        public static final class UnavailableState extends HomeState {
            public static final UnavailableState INSTANCE = new UnavailableState();

            private UnavailableState() {
            }
        }

        private HomeState() {
        }
    }

    /**
     * Holds the one flag that createState reads to choose the success state type. equals and
     * hashCode depend on that flag alone.
     */
    public static final class InitializeAction {
        public final boolean initialize;

        public InitializeAction() {
            // Delegates to the marker constructor, so an action built with no arguments has
            // initialize false.
            this(false, 1, (DefaultConstructorMarker) null);
        }

        // The argument decides whether this is an initializing or a refreshing action.
        public InitializeAction(boolean initialize) {
            this.initialize = initialize;
        }

        @Override
        public final String toString() {
            return new StringBuilder("Action(initialize=").append(this.initialize).append(')').toString();
        }

        /**
         * Ignores all three arguments and sets initialize to false.
         */
        public InitializeAction(boolean initialize, int mask, DefaultConstructorMarker marker) {
            this.initialize = false;
        }

        @Override
        public final boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (!(object instanceof InitializeAction)) {
                return false;
            }
            return this.initialize == ((InitializeAction) object).initialize;
        }

        @Override
        public final int hashCode() {
            // Returns 1 for true and 0 for false, which matches equals, since equal flags give
            // equal hashes.
            boolean initializing = this.initialize;
            if (initializing) {
                return 1;
            }
            return 0;
        }
    }

    /**
     * Each dependency is null-checked before it is stored, so a missing one throws here rather
     * than later inside a running stream.
     */
    public HomeInteractor(AppConstantsLoader appConstantsUseCase, UserStateProvider cachedUserUseCase, LocationStatusProvider geoLocationUseCase, FeatureFlagStore homeConfiguration, RewardsManager merchantRewardsUseCase, LoginStateProvider sessionStatusUseCase, UserRepository userRepository) {
        Intrinsics.checkNotNullParameter(appConstantsUseCase, "appConstantsUseCase");
        Intrinsics.checkNotNullParameter(cachedUserUseCase, "cachedUserUseCase");
        Intrinsics.checkNotNullParameter(geoLocationUseCase, "geoLocationUseCase");
        Intrinsics.checkNotNullParameter(homeConfiguration, "homeConfiguration");
        Intrinsics.checkNotNullParameter(merchantRewardsUseCase, "merchantRewardsUseCase");
        Intrinsics.checkNotNullParameter(sessionStatusUseCase, "sessionStatusUseCase");
        Intrinsics.checkNotNullParameter(userRepository, "userRepository");
        this.appConstantsUseCase = appConstantsUseCase;
        this.cachedUserUseCase = cachedUserUseCase;
        this.geoLocationUseCase = geoLocationUseCase;
        this.homeConfiguration = homeConfiguration;
        this.merchantRewardsUseCase = merchantRewardsUseCase;
        this.sessionStatusUseCase = sessionStatusUseCase;
        this.userRepository = userRepository;
    }

    /**
     * Only the action's flag is consulted. The constants, reward list and user pass through
     * unchanged, nulls included.
     */
    public final HomeState createState(InitializeAction initializeAction, AppConstants appConstants, List<Reward> list, User user) {
        if (initializeAction.initialize) {
            return new HomeState.SuccessInitializeState(appConstants, list, user);
        }
        return new HomeState.SuccessRefreshState(appConstants, list, user);
    }

    /**
     * The home states for an action: IdleState first, then, for each constants result (a result
     * without constants leaves them null), each location status and each user, a success state
     * from homeState. A newer constants result, location status or user replaces the stream built
     * from the previous one.
     */
    public final Observable<HomeState> initialize(InitializeAction action) {
        Intrinsics.checkNotNullParameter(action, "action");
        // When the outer switchMap gets a new constants result, it disposes the location stream
        // built for the old one. The inner switchMap does the same for each new location status,
        // handing it to a GeoLocationMapper that captures this interactor, the action and the
        // current constants result.
        Observable<HomeState> states = appConstantsUseCase.observeConstants()
                .switchMap(constantsResult -> geoLocationUseCase.observeStatus().switchMap(new GeoLocationMapper(this, action, constantsResult)));
        // startWith emits IdleState on subscription even if observeConstants has not emitted yet
        // or never does.
        return states.startWith(HomeState.IdleState.INSTANCE);
    }

    /**
     * The constants of a successful constants result (else null) with the user of a user result
     * (null when there is none).
     */
    public final AppState appState(AppConstantsLoader.ConstantsResult constantsResult, UserRepository.UserResult userResult) {
        // Any constants result that is not ConstantsSuccess, a failure for instance, yields null
        // constants. homeState then forwards that null into the success state.
        AppConstants appConstants = constantsResult instanceof AppConstantsLoader.ConstantsResult.ConstantsSuccess
                ? ((AppConstantsLoader.ConstantsResult.ConstantsSuccess) constantsResult).constants : null;
        // Likewise, a user result that is not Success gives a null user, which keeps homeState on
        // the branch without rewards.
        User user = userResult instanceof UserRepository.UserResult.Success ? ((UserRepository.UserResult.Success) userResult).user : null;
        return new AppState(appConstants, user);
    }

    /**
     * One success state for the constants and user: with the merchant rewards near the device
     * when the merchantRewards flag is on and constants, location, merchant and user are all
     * known (a failed fetch leaves the list null), else with a null reward list at once.
     */
    public final Observable<HomeState> homeState(InitializeAction action, LocationStatusProvider.LocationStatus locationResult, AppState appState) {
        AppConstants appConstants = appState.appConstants;
        User user = appState.user;
        // The merchant is the first display merchant of the constants.
        Long lzId = null;
        // Null constants, a null id array or an empty array leave lzId null. For example, ids {42,
        // 7} give lzId 42, while {} gives null and so no rewards fetch.
        if (appConstants != null) {
            int[] displayMerchantIds = appConstants.getDisplayMerchantIds();
            if (displayMerchantIds != null && displayMerchantIds.length > 0) {
                lzId = (long) displayMerchantIds[0];
            }
        }
        ConfigurationStorage storage = homeConfiguration.storage;
        // The flag reads as false when the storage holds no value for it. The conditions are
        // tested left to right, and the cast to LocationStatus.Success below relies on the
        // instanceof test here.
        if (storage.getBoolean(FeatureFlagStore.Flags.merchantRewardsFlag, false) && appConstants != null
                && locationResult instanceof LocationStatusProvider.LocationStatus.Success && lzId != null && user != null) {
            // The request is built at once from the merchant id, the location and Boolean.FALSE.
            // RewardsSourceTransformer turns it into a rewards result, and RewardsResultMapper
            // maps that result to exactly one success state.
            Single<RewardsManager.RewardsRequest> request = Single.just(new RewardsManager.RewardsRequest(lzId,
                    ((LocationStatusProvider.LocationStatus.Success) locationResult).location, Boolean.FALSE));
            // toObservable makes this branch return the same type as the fallback branch, which
            // the switchMap in GeoLocationMapper needs.
            return request.compose(new RewardsSourceTransformer(merchantRewardsUseCase))
                    .map(new RewardsResultMapper(this, action, appConstants, user)).toObservable();
        }
        // Emits a single state and completes, for example when the flag is off, or when constants,
        // the merchant id or the user are null, or when the location status is not Success.
        return Observable.just(createState(action, appConstants, null, user));
    }

    /**
     * Carries the possibly null constants and user from appState into homeState. Equality covers
     * both fields.
     */
    public static final class AppState {
        public final AppConstants appConstants;
        public final User user;

        public AppState(AppConstants appConstants, User user) {
            this.appConstants = appConstants;
            this.user = user;
        }

        @Override
        public final String toString() {
            StringBuilder builder = new StringBuilder("AppState(appConstants=");
            builder.append(this.appConstants);
            builder.append(", user=");
            builder.append(this.user);
            builder.append(')');
            return builder.toString();
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof AppState)) {
                return false;
            }
            AppState appState = (AppState) obj;
            if (!Intrinsics.areEqual(this.appConstants, appState.appConstants)) {
                return false;
            }
            return Intrinsics.areEqual(this.user, appState.user);
        }

        @Override
        public final int hashCode() {
            AppConstants constants = this.appConstants;
            int userHash = 0;
            // The hash is h(constants) * 31 + h(user), with null counting as 0. For example,
            // hashes 1 and 3 give 34.
            int hashCode = (constants == null ? 0 : constants.hashCode()) * 31;
            User currentUser = this.user;
            if (currentUser != null) {
                userHash = currentUser.hashCode();
            }
            return hashCode + userHash;
        }
    }
}
