package menu;

import giftcard.reload.AutoReloadEvent;
import mapping.ViewStateMapper;
import mz.o_2;
import ordersstate.OrdersSessionState;
import wallet2.AutoReloadViewState;

/**
 * Adapts one ViewStateMapper to a one-argument function. classId 0 expects an OrdersSessionState
 * and yields a MenuActivityViewState; any other value expects an AutoReloadEvent and yields an
 * AutoReloadViewState.
 */
public final class ReducerMapper implements o_2 {
    // Selects which input type the reducer is applied to.
    public final int classId;
    public final ViewStateMapper viewStateReducer;

    @Override
    public final Object apply(Object p0) {
        // If classId does not match the input type, the cast throws ClassCastException before the
        // mapper runs.
        switch (classId) {
            case 0:
                {
                    ViewStateMapper ordersSessionStateMapper = viewStateReducer;
                    OrdersSessionState it = (OrdersSessionState) p0;
                    wc.e_2.v(ordersSessionStateMapper, "$viewStateReducer");
                    wc.e_2.v(it, "it");
                    return (MenuActivityViewState) ordersSessionStateMapper.reduce(it);
                }
            default:
                {
                    ViewStateMapper autoReloadEventViewStateMapper = viewStateReducer;
                    AutoReloadEvent event = (AutoReloadEvent) p0;
                    wc.e_2.v(autoReloadEventViewStateMapper, "$viewStateReducer");
                    wc.e_2.v(event, "it");
                    return (AutoReloadViewState) autoReloadEventViewStateMapper.reduce(event);
                }
        }
    }

    public ReducerMapper(ViewStateMapper viewStateReducer, int classId) {
        this.classId = classId;
        this.viewStateReducer = viewStateReducer;
    }
}
