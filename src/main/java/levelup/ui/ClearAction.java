package levelup.ui;

import j00.k_2;
import u00.a_2;
import v00.i_2;

/**
 * Primary-button action. Each click dispatches the state's constructiveArgument to the holder.
 */
public final class ClearAction extends i_2 implements a_2 {
    public final EmptyStateViewHolder host;
    public final EmptyStateMessageViewState state;

    public ClearAction(EmptyStateViewHolder host, EmptyStateMessageViewState state) {
        super(0);
        this.host = host;
        this.state = state;
    }

    @Override
    public Object invoke() {
        host.dispatch(state.constructiveArgument);
        return k_2.a;
    }
}
