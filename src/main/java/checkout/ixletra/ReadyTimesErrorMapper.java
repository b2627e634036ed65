/*
 * Wraps any throwable in a ReadyTimesResult.ErrorResult without looking at its type; a null
 * argument fails the Kotlin parameter check first. One shared INSTANCE serves as a one-argument
 * Kotlin function, with arity 1 given to Lambda.
 */
package checkout.ixletra;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

public final class ReadyTimesErrorMapper extends Lambda<ReadyTimesInteractor.ReadyTimesResult> implements Function1<Throwable, ReadyTimesInteractor.ReadyTimesResult> {
    public static final ReadyTimesErrorMapper INSTANCE = new ReadyTimesErrorMapper();

    @Override // u00.Function1
    public final ReadyTimesInteractor.ReadyTimesResult invoke(Throwable throwable) {
        Throwable it = throwable;
        Intrinsics.checkNotNullParameter(it, "it");
        return new ReadyTimesInteractor.ReadyTimesResult.ErrorResult(it);
    }

    public ReadyTimesErrorMapper() {
        super(1);
    }
}
