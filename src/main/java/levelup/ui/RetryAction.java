/*
 * Used as the destructive action by EmptyStateViewHolder.render and attached to the destructive
 * button. Invoking it sends the captured state's destructiveArgument to the holder's dispatch and
 * returns Unit.
 */
package levelup.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RetryAction extends Lambda implements Function0 {
    public final EmptyStateViewHolder host;
    public final EmptyStateMessageViewState state;

    public RetryAction(EmptyStateViewHolder host, EmptyStateMessageViewState state) {
        super(0);
        this.host = host;
        this.state = state;
    }

    @Override
    public Object invoke() {
        host.dispatch(state.destructiveArgument);
        return Unit.INSTANCE;
    }
}
