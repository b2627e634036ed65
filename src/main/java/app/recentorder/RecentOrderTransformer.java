/*
 * Applies one of three stream transformations chosen by kind. Each one drives upstream items
 * through switchMap into a DispatchingHandler bound to target. With switchMap, each new upstream
 * item disposes the inner stream started for the previous one.
 */
package app.recentorder;

import app.home.domain.ActionProcessor;
import app.zalvevel.ResultMapper;

import address.viewmodel.LoggedInAddressSource;

import com.meldelia.levelup.core.net.api.DispatchingHandler;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;

import kotlin.jvm.internal.Intrinsics;

public final class RecentOrderTransformer implements ObservableTransformer {

    /**
     * 0 expects a RecentlyCompletedOrderSource target, 1 a LoggedInAddressSource, and any other
     * value an ActionProcessor; a target of another type fails with ClassCastException in apply.
     */
    public final int kind;
    public final Object target;

    public RecentOrderTransformer(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final ObservableSource apply(Observable upstream) {
        switch (this.kind) {
            case 0: {
                RecentlyCompletedOrderSource this$0 = (RecentlyCompletedOrderSource) this.target;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullParameter(upstream, "source");
                // Results are mapped through orderStatusMapper, and Loading is emitted before any
                // upstream item arrives.
                return upstream.switchMap(new DispatchingHandler(this$0, 16)).map(ResultMapper.orderStatusMapper).startWith(RecentlyCompletedOrderSource.RecentOrderState.Loading.INSTANCE);

            }
            case 1: {
                LoggedInAddressSource this$1 = (LoggedInAddressSource) this.target;
                Intrinsics.checkNotNullParameter(this$1, "this$0");
                Intrinsics.checkNotNullParameter(upstream, "source");
                return upstream.switchMap(new DispatchingHandler(this$1, 22));
            }
            // Any kind other than 0 or 1 lands here.
            default: {
                ActionProcessor this$2 = (ActionProcessor) this.target;
                Intrinsics.checkNotNullParameter(this$2, "this$0");
                Intrinsics.checkNotNullParameter(upstream, "source");
                return upstream.switchMap(new DispatchingHandler(this$2, 24));

            }
        }

    }

}
