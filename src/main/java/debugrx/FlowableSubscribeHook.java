package debugrx;

import io.reactivex.Flowable;
import io.reactivex.functions.BiFunction;
import org.reactivestreams.Subscriber;

/**
 * Subscribe hook for {@link Flowable}: hands each observer on to the source unchanged.
 */
public final class FlowableSubscribeHook implements BiFunction<Flowable, Subscriber, Subscriber> {

    @Override
    public Subscriber apply(Flowable source, Subscriber observer) {
        return observer;
    }
}
