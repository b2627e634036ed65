package app.ui.compose;

import g10.b0_2;
import g10.f_2;
import j00.k_2;
import u00.a_2;
import v00.i_2;

public final class CloseIfOpenAction extends i_2 implements a_2 {
    public final boolean $closeIfOpen;
    public final StateHolder $stateHolder;
    public final b0_2 $scope;

    public CloseIfOpenAction(boolean closeIfOpen, StateHolder stateHolder, b0_2 scope) {
        super(0);
        this.$closeIfOpen = closeIfOpen;
        this.$stateHolder = stateHolder;
        this.$scope = scope;
    }

    @Override
    public Object invoke() {
        // Because && short-circuits, confirmValueChange is consulted only when closing is
        // requested. If it returns false, no CloseJob is launched.
        if (this.$closeIfOpen && this.$stateHolder.state.confirmValueChange.invoke(OpenState.Closed).booleanValue()) {
            f_2.c(this.$scope, null, 0, new CloseJob(this.$stateHolder, null), 3);
        }
        // Returns the same value whether or not a close was launched.
        return k_2.a;
    }
}
