/*
 * Used as the constructive action by EmptyStateViewHolder.render. Invoking it passes the captured
 * state's constructiveArgument to the holder's dispatch and returns Unit, the Kotlin no-result
 * value.
 */
package levelup.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ClearAction extends Lambda implements Function0 {
    public final EmptyStateViewHolder host;
    public final EmptyStateMessageViewState state;

    public ClearAction(EmptyStateViewHolder host, EmptyStateMessageViewState state) {
        // Arity 0 matches Function0's no-argument invoke.
        super(0);
        this.host = host;
        this.state = state;
    }

    @Override
    public Object invoke() {
        host.dispatch(state.constructiveArgument);
        return Unit.INSTANCE;
    }
}
