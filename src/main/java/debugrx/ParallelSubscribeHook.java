package debugrx;

import io.reactivex.functions.Function;
import io.reactivex.parallel.ParallelFlowable;

/**
 * Hook for {@link ParallelFlowable}, which RxJava 2 offers at assembly: hands each parallel flow
 * on unchanged.
 */
public final class ParallelSubscribeHook implements Function<ParallelFlowable, ParallelFlowable> {

    @Override
    public ParallelFlowable apply(ParallelFlowable source) {
        return source;
    }
}
