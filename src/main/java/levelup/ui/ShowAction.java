/*
 * Used as the neutral action by EmptyStateViewHolder.render and attached to the neutral button.
 * Invoking it sends the captured state's neutralTextArgument to the holder's dispatch and returns
 * Unit.
 */
package levelup.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ShowAction extends Lambda implements Function0 {
    public final EmptyStateViewHolder host;
    public final EmptyStateMessageViewState state;

    public ShowAction(EmptyStateViewHolder host, EmptyStateMessageViewState state) {
        super(0);
        this.host = host;
        this.state = state;
    }

    @Override
    public Object invoke() {
        host.dispatch(state.neutralTextArgument);
        return Unit.INSTANCE;
    }
}
