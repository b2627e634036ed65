/*
 * Shared stateless function that turns a non-null Throwable into a RewardsRepository RewardError
 * value; ResultTransformer's non-zero kind passes it to onErrorReturn so a failed reward request
 * ends as a normal result.
 */
package app.zalvevel;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ErrorResultMapper2 extends Lambda implements Function1 {

    public static final ErrorResultMapper2 INSTANCE = new ErrorResultMapper2();

    @Override
    public Object invoke(Object value){
        Throwable it = (Throwable) value;
        Intrinsics.checkNotNullParameter(it, "it");
        return new RewardsRepository.RewardResult.RewardError(it);
    }

    public ErrorResultMapper2() {
        super(1);
    }

}
