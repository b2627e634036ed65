/*
 * Wraps the rewards API for toggling a reward's pause state. The constructor builds an
 * EnvironmentApiService with a ContextTokenProvider over an AccountAccessTokenSource and creates
 * one RewardsApi from it. togglePause sends the update and passes the response through
 * ResultTransformer.errorTransformer, and RewardResult is the success-or-error type it is declared
 * to return.
 */
package app.zalvevel;

import android.content.Context;

import com.meldelia.levelup.core.model.Reward;
import com.meldelia.levelup.core.net.api.EnvironmentApiService;
import com.meldelia.levelup.core.net.api.RewardsApi;
import app.api2.AccountAccessTokenSource;
import app.api2.ContextTokenProvider;
import io.reactivex.Single;
import kotlin.jvm.internal.Intrinsics;

public final class RewardsRepository {
    public final RewardsApi api;

    public RewardsRepository(final Context context) {
        final EnvironmentApiService environmentApiService = new EnvironmentApiService(context, new ContextTokenProvider(context, new AccountAccessTokenSource()));
        Intrinsics.checkNotNullParameter(context, "context");
        final RewardsApi rewardsApi = environmentApiService.create(RewardsApi.class);
        Intrinsics.checkNotNullExpressionValue(rewardsApi, "rewards(dataSource)");
        this.api = rewardsApi;
    }

    /**
     * claimId and reward must be non-null; merchantId is a primitive and needs no check.
     */
    public final Single<RewardResult<Reward>> togglePause(final long merchantId, final String claimId, final Reward reward) {
        Intrinsics.checkNotNullParameter(claimId, "claimId");
        Intrinsics.checkNotNullParameter(reward, "reward");
        // The raw Single from compose is returned as Single<RewardResult<Reward>>, so its element
        // type depends on what errorTransformer emits.
        final Single result = this.api.updateReward(merchantId, claimId, reward).compose(ResultTransformer.errorTransformer);
        Intrinsics.checkNotNullExpressionValue(result, "api.togglePause(merchant\u2026ward).compose(toResult())");
        return result;
    }

    public abstract static class RewardResult<T>
    {
        public static final class RewardError<T> extends RewardResult<T>
        {
            public final Throwable exception;

            public RewardError(final Throwable exception) {
                Intrinsics.checkNotNullParameter(exception, "exception");
                this.exception = exception;
            }

            @Override
            public final boolean equals(final Object o) {
                // Equality compares the wrapped exceptions, which for a Throwable without an
                // equals override means the same instance.
                return this == o || (o instanceof RewardError && Intrinsics.areEqual(this.exception, ((RewardError)o).exception));
            }

            @Override
            public final int hashCode() {
                // exception is checked non-null at construction, so hashCode can call it directly.
                return this.exception.hashCode();
            }

            @Override
            public final String toString() {
                return new StringBuilder("Error(exception=").append(this.exception).append(')').toString();
            }
        }

        public static final class RewardSuccess<T> extends RewardResult<T>
        {
            public final T value;

            public RewardSuccess(final T value) {
                this.value = value;
            }

            @Override
            public final boolean equals(final Object o) {
                return this == o || (o instanceof RewardSuccess && Intrinsics.areEqual(this.value, ((RewardSuccess)o).value));
            }

            @Override
            public final int hashCode() {
                final T value = this.value;
                int hashCode;
                // A null value hashes to 0, so RewardSuccess(null) equals another
                // RewardSuccess(null) and both hash to 0, as equals requires.
                if (value == null) {
                    hashCode = 0;
                }
                else {
                    hashCode = value.hashCode();
                }
                return hashCode;
            }

            @Override
            public final String toString() {
                // For example, RewardSuccess(null) prints Success(value=null).
                return new StringBuilder("Success(value=").append(this.value).append(')').toString();
            }
        }
    }
}
