/*
 * Requests rewards from the rewards API for a RewardsRequest and folds both success and failure
 * into a Result, so the returned Single emits Success or Error instead of failing on request
 * errors. RewardsSourceTransformer plugs this into a Single pipeline of requests.
 */
package app.checkout2;

import android.location.Location;
import app.zalvevel.RewardsRepository;
import com.meldelia.levelup.core.model.Reward;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class RewardsManager {

    public final RewardsRepository rewardsRepository;

    public RewardsManager(RewardsRepository rewardsRepository) {
        Intrinsics.checkNotNullParameter(rewardsRepository, "rewardsRemoteRepository");
        this.rewardsRepository = rewardsRepository;
    }

    /**
     * The merchant's rewards near the request's location (latitude and longitude are both sent as
     * null without a location; forceRefresh passes through as is). Both outcomes are emitted as a
     * Result: Success with the list, or Error with the failure.
     */
    public final io.reactivex.Single<Result> loadMerchantRewards(RewardsRequest request) {
        Intrinsics.checkNotNullParameter(request, "action");
        Location location = request.location;
        // Latitude and longitude are boxed from the same Location, so both are set or both are
        // null; a Location at 40.5, -73.25 sends 40.5 and -73.25. requestId goes first and
        // forceRefresh, possibly null, last. onErrorReturn then turns any error of the returned
        // Single into Result.Error carrying that Throwable.
        return rewardsRepository.api.getRewards(request.requestId,
                location != null ? Double.valueOf(location.getLatitude()) : null,
                location != null ? Double.valueOf(location.getLongitude()) : null, request.forceRefresh)
                .map(rewards -> (Result) new Result.Success(rewards))
                .onErrorReturn(Result.Error::new);
    }

    /**
     * Plain holder without equals or null checks; location and forceRefresh may be null, and each
     * field passes unchanged into getRewards.
     */
    public static final class RewardsRequest {
        public final long requestId;
        public final Location location;
        /**
         * Boxed Boolean, so null is a third value beside true and false and is forwarded to the
         * API as null.
         */
        public final Boolean forceRefresh;

        public RewardsRequest(long requestId, Location location, Boolean forceRefresh) {
            this.requestId = requestId;
            this.location = location;
            this.forceRefresh = forceRefresh;
        }
    }

    /**
     * Result of loadMerchantRewards: Success with the reward list or Error with the failure.
     */
    public abstract static class Result {

        /**
         * Equal only when both wrap an equal Throwable, which for standard exceptions means the
         * same instance.
         */
        public static final class Error extends Result {
            public final Throwable exception;

            public Error(Throwable throwable) {
                Intrinsics.checkNotNullParameter(throwable, "exception");
                this.exception = throwable;
            }

            @Override
            public final String toString() {
                StringBuilder builder = new StringBuilder("Error(exception=");
                builder.append(this.exception);
                builder.append(')');
                return builder.toString();
            }

            @Override
            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof Error)) {
                    return false;
                }
                Error other = (Error) obj;
                if (!Intrinsics.areEqual(this.exception, other.exception)) {
                    return false;
                }
                return true;
            }

            @Override
            public final int hashCode() {
                return this.exception.hashCode();
            }
        }

        public static final class Success extends Result {
            public final List<Reward> rewards;

            /**
             * A null list is rejected; an empty list is accepted and gives an empty Success.
             */
            public Success(List<Reward> list) {
                Intrinsics.checkNotNullParameter(list, "rewards");
                this.rewards = list;
            }

            @Override
            public final String toString() {
                StringBuilder builder = new StringBuilder("Success(rewards=");
                builder.append(this.rewards);
                builder.append(')');
                return builder.toString();
            }

            @Override
            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof Success)) {
                    return false;
                }
                Success other = (Success) obj;
                if (!Intrinsics.areEqual(this.rewards, other.rewards)) {
                    return false;
                }
                return true;
            }

            @Override
            public final int hashCode() {
                return this.rewards.hashCode();
            }
        }
    }
}
