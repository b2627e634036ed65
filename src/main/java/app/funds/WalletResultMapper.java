package app.funds;

import app.locations.LocationSearchRepository.LookupResult.ErrorResult;

import giftcard.reload.DomainState;

import io.reactivex.functions.Predicate;

import kotlin.jvm.internal.Intrinsics;

/**
 * Both shared instances are the same stateless type. Where each is plugged in decides whether a()
 * or call_2() gets called.
 */
public final class WalletResultMapper implements Predicate, rx.functions.Func1 {

    /** Used as a filter that lets only failed domain states through. */
    public static final WalletResultMapper resultFilter = new WalletResultMapper();
    /** Used to turn an error into an error result. */
    public static final WalletResultMapper errorMapper = new WalletResultMapper();

    @Override
    public boolean test(Object o) {
        DomainState it = (DomainState) o;
        Intrinsics.checkNotNullParameter(it, "it");
        // Only DomainState.Failure passes; every other state is dropped.
        return it instanceof DomainState.Failure;
    }

    @Override
    public Object call(Object o) {
        Throwable it = (Throwable) o;
        // getLocalizedMessage may return null, and it is passed on as is.
        return new ErrorResult(it.getLocalizedMessage(), null, 2);
    }

}
