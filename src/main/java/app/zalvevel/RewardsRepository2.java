/*
 * Keeps the local reward query service and a scheduler source, and defines RewardsResult, a
 * generic result type. RewardsResult has a Success case that holds any value and a Loading
 * singleton. SaveRewardsCallable works through an instance's queries field to clear and refill the
 * stored rewards.
 */
package app.zalvevel;

import app.campaign.PurchasableProgressRewardService;
import kotlin.jvm.internal.Intrinsics;
import ui.theme.ThemeColors;

public final class RewardsRepository2 {

    public final PurchasableProgressRewardService queries;
    public final ThemeColors schedulers;

    public RewardsRepository2(PurchasableProgressRewardService queries, ThemeColors schedulers) {
        Intrinsics.checkNotNullParameter(queries, "queries");
        Intrinsics.checkNotNullParameter(schedulers, "schedulers");
        this.queries = queries;
        this.schedulers = schedulers;
    }


    public static abstract class RewardsResult<T> {

        /**
         * Unlike the other result types here, the payload may be null: equals uses a null-aware
         * comparison and hashCode returns 0 for null.
         */
        public static final class Success<T> extends RewardsRepository2.RewardsResult<T> {
            public final T value;
            public Success(T value) {
                this.value = value;
            }
            @Override
            public String toString() {
                return new StringBuilder("Success(value=").append(this.value).append(')').toString();
            }
            @Override
            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                } else if (!(other instanceof  RewardsRepository2.RewardsResult.Success )) {
                    return false;
                } else {
                    Success that = ( RewardsRepository2.RewardsResult.Success) other;
                    if (!Intrinsics.areEqual(this.value, that.value)) {
                        return false;
                    } else {
                        return true;
                    }
                }
            }
            @Override
            public int hashCode() {
                T value = this.value;
                return value == null ? 0 : value.hashCode();
            }
        }

        /**
         * Loading extends the raw RewardsResult and is one shared instance, so the same object is
         * used for every T.
         */
        public static final class Loading  extends RewardsRepository2.RewardsResult {
            public static final RewardsRepository2.RewardsResult.Loading INSTANCE = new  RewardsRepository2.RewardsResult.Loading();
        }
    }
}
