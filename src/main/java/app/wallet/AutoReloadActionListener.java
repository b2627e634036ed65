/*
 * Routes each item action to at most one AutoReloadViewEvent on the holder's contentObserver,
 * chosen by the tapped row's sameness key and the runtime type of the action argument. Actions
 * that match no case are dropped silently.
 */
package app.wallet;

import androidx.annotation.NonNull;

import app.funds.AutoReloadViewEvent;
import state.holders.AutoReloadEventHolder;
import ui.feed.ActionListener;
import ui.feed.ItemAction;
import wallet.AutoReloadItems;

/**
 * Turns the auto-reload rows' actions into view events for whoever observes the state holder: the
 * switch sends its checked state, each picker the position chosen.
 */
public final class AutoReloadActionListener implements ActionListener {
    /**
     * The observer is looked up on this holder at each action, not stored here, so the event goes
     * to whatever contentObserver the holder has at that moment.
     */
    public final AutoReloadEventHolder stateHolder;

    public AutoReloadActionListener(AutoReloadEventHolder stateHolder) {
        this.stateHolder = stateHolder;
    }

    @Override
    public void onAction(@NonNull ItemAction action) {
        final Object key = action.item.getSamenessKey();
        // The key and the argument type must both match, so a known key with an argument of the
        // wrong type sends nothing.
        if (AutoReloadItems.SWITCH_KEY.equals(key) && action.actionArgument instanceof Boolean) {
            stateHolder.contentObserver.onEvent(new AutoReloadViewEvent.EnabledChanged((Boolean) action.actionArgument));
        } else if (AutoReloadItems.THRESHOLD_KEY.equals(key) && action.actionArgument instanceof Integer) {
            stateHolder.contentObserver.onEvent(new AutoReloadViewEvent.ThresholdSelected((Integer) action.actionArgument));
        } else if (AutoReloadItems.BALANCE_KEY.equals(key) && action.actionArgument instanceof Integer) {
            stateHolder.contentObserver.onEvent(new AutoReloadViewEvent.AmountSelected((Integer) action.actionArgument));
        }
    }
}
