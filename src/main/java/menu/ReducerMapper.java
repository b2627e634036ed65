/*
 * A single rx Function that applies a ViewStateMapper to one of two kinds of input, picked by
 * classId. A classId of 0 treats the value as an OrdersSessionState and yields a
 * MenuActivityViewState; any other value treats it as an AutoReloadEvent and yields an
 * AutoReloadViewState. MenuViewModel uses classId 0.
 */
package menu;

import giftcard.reload.AutoReloadEvent;
import mapping.ViewStateMapper;
import io.reactivex.functions.Function;
import ordersstate.OrdersSessionState;
import wallet2.AutoReloadViewState;

public final class ReducerMapper implements Function {
    // Selects which input type the reducer is applied to.
    public final int classId;
    public final ViewStateMapper viewStateReducer;

    @Override
    public final Object apply(Object p0) {
        // The input must match the chosen branch. For example, classId 0 with an AutoReloadEvent
        // fails on the cast, and so does a mapper result of another type.
        switch (classId) {
            case 0:
                {
                    ViewStateMapper ordersSessionStateMapper = viewStateReducer;
                    OrdersSessionState it = (OrdersSessionState) p0;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(ordersSessionStateMapper, "$viewStateReducer");
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
                    return (MenuActivityViewState) ordersSessionStateMapper.mapToViewState(it);
                }
            default:
                {
                    ViewStateMapper autoReloadEventViewStateMapper = viewStateReducer;
                    AutoReloadEvent event = (AutoReloadEvent) p0;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(autoReloadEventViewStateMapper, "$viewStateReducer");
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(event, "it");
                    return (AutoReloadViewState) autoReloadEventViewStateMapper.mapToViewState(event);
                }
        }
    }

    public ReducerMapper(ViewStateMapper viewStateReducer, int classId) {
        this.classId = classId;
        this.viewStateReducer = viewStateReducer;
    }
}
