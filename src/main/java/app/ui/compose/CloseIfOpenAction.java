/*
 * Zero-argument callback that, only when closeIfOpen is set and the state's confirmValueChange
 * accepts Closed, passes a new CloseJob for the state holder to f_2.c with the captured scope. It
 * returns Unit in every case.
 */
package app.ui.compose;

import g10.b0_2;
import g10.f_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CloseIfOpenAction extends Lambda implements Function0 {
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
        // The && short-circuits, so confirmValueChange is not consulted when closeIfOpen is false.
        if (this.$closeIfOpen && this.$stateHolder.state.confirmValueChange.invoke(OpenState.Closed).booleanValue()) {
            f_2.c(this.$scope, null, 0, new CloseJob(this.$stateHolder, null), 3);
        }
        return Unit.INSTANCE;
    }
}
