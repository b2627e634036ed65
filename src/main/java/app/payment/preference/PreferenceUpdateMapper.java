package app.payment.preference;

import app.menu7.CartResultMapper;

import app.zalvevel.PreferenceUpdater;

import io.reactivex.Observable;

import kotlin.NoWhenBranchMatchedException;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

/**
 * Turns the outcome of a preference update into a stream of store results; webResult is the value
 * written to the force-two-touch setting on success.
 */
public final class PreferenceUpdateMapper implements Function {

    public final PaymentPreferenceStore store;
    public final boolean webResult;

    public PreferenceUpdateMapper(final PaymentPreferenceStore store, final boolean webResult) {
        this.store = store;
        this.webResult = webResult;
    }

    @Override public final Object apply(final Object obj) {

        final PaymentPreferenceStore this$0 = this.store;
        final boolean webResult = this.webResult;
        final PreferenceUpdater.PreferenceResult it = (PreferenceUpdater.PreferenceResult)obj;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(it, "it");
        Observable result;
        // On error nothing is written; the locally cached tokens are re-read and mapped together
        // with webResult.
        if (it instanceof PreferenceUpdater.PreferenceResult.Error) {
            result = this$0.localTokens.tokens().map(new CartResultMapper(webResult, 1));
        }
        else {
            // Any other result subtype throws, so a new subtype needs its own branch here.
            if (!(it instanceof PreferenceUpdater.PreferenceResult.Success)) {
                throw new NoWhenBranchMatchedException();
            }
            // The setting is written synchronously, before Done is emitted, so anything reacting
            // to Done sees the new value.
            this$0.localTokens.storage.setForceTwoTouch(webResult);
            result = Observable.just(PaymentPreferenceStore.PreferenceResult.Done.INSTANCE);
        }
        return result;
    }
}
