/*
 * Adapts a Single into a Single of result values that ends with a value instead of an error,
 * choosing the result family by kind. Kind 0 wraps each Claim in ClaimSuccess and any error in
 * ClaimError. Any other kind wraps the value in RewardsRepository RewardSuccess and routes errors
 * through ErrorResultMapper2. The two static instances cover both branches, so callers can pass
 * one to compose without building new transformers.
 */
package app.zalvevel;

import kotlin.jvm.internal.Intrinsics;

public final class ResultTransformer implements io.reactivex.SingleTransformer {

    public final int kind;

    @Override
    public io.reactivex.SingleSource apply(io.reactivex.Single source) {
        switch(this.kind){
            case 0: {
                Intrinsics.checkNotNullParameter(source, "source");

                // The cast means a source emitting anything but a Claim fails inside map, and
                // onErrorReturn then turns that ClassCastException into a ClaimError.
                io.reactivex.functions.Function mapper = claim -> new ClaimRepository.ClaimResult.ClaimSuccess((com.meldelia.levelup.core.model.Claim) claim);

                // onAssembly wraps the same map operator that source.map builds, so RxJava's
                // global assembly hooks still see it.
                io.reactivex.Single mapped = io.reactivex.plugins.RxJavaPlugins.onAssembly(new io.reactivex.internal.operators.single.SingleMap<>(source, mapper));
                Intrinsics.checkNotNullExpressionValue(mapped, "source.map<Result> { Result.Success(it) }");
                return mapped.onErrorReturn(ClaimErrorMapper.INSTANCE::invoke);
            }
            default: {
                Intrinsics.checkNotNullParameter(source, "source");


                io.reactivex.functions.Function mapper = RewardsRepository.RewardResult.RewardSuccess::new;
                io.reactivex.Single mapped = io.reactivex.plugins.RxJavaPlugins.onAssembly(new io.reactivex.internal.operators.single.SingleMap<>(source, mapper));
                Intrinsics.checkNotNullExpressionValue(mapped, "source.map<Result<T>> { Result.Success(it) }");
                return mapped.onErrorReturn(ErrorResultMapper2.INSTANCE::invoke);
            }
        }

    }

    public ResultTransformer(int kind) {
        this.kind = kind;
    }



    /**
     * successTransformer is the claim branch (kind 0) and errorTransformer the reward branch (kind
     * 1); both map successes and errors.
     */
    public static final ResultTransformer successTransformer = new ResultTransformer(0);
    public static final ResultTransformer errorTransformer = new ResultTransformer(1);
}
