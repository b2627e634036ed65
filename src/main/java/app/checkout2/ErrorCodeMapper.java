/*
 * An RxJava function that turns any Throwable into a campaign error result. The result carries the
 * error code given at construction, and nothing from the throwable itself is kept.
 */
package app.checkout2;

import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

public final class ErrorCodeMapper implements Function {
    public final int errorCode;

    @Override
    public final Object apply(Object it) {
        int errorCode = this.errorCode;
        Intrinsics.checkNotNullParameter((Throwable) it, "it");
        return (new CampaignProgressUseCase.Result.CampaignStatus.CampaignError(errorCode));
    }

    public ErrorCodeMapper(int errorCode) {
        this.errorCode = errorCode;
    }
}
