package levelup.ui;

import j00.k_2;
import u00.a_2;
import v00.i_2;

/**
 * Secondary-button action. Each click dispatches the state's destructiveArgument to the holder.
 */
public final class RetryAction extends i_2 implements a_2 {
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
        return k_2.a;
    }
}
