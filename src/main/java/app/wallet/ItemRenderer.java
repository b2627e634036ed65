package app.wallet;

import androidx.annotation.NonNull;

import com.meldelia.levelup.core.model.MonetaryValue;

import app.funds.AddFundsViewEvent;
import state.holders.AddFundsEventHolder;
import ui.feed.ActionListener;
import ui.feed.ItemAction;

/**
 * Turns a tap on one of the add-funds amounts (its action argument is the MonetaryValue) into a
 * ValueSelected event for whoever observes the state holder at that moment.
 */
public final class ItemRenderer implements ActionListener {
    public final AddFundsEventHolder stateHolder;

    public ItemRenderer(AddFundsEventHolder stateHolder) {
        this.stateHolder = stateHolder;
    }

    @Override
    public void onAction(@NonNull ItemAction action) {
        if (action.actionArgument instanceof MonetaryValue) {
            stateHolder.stateObserver.onEvent(new AddFundsViewEvent.ValueSelected((MonetaryValue) action.actionArgument));
        }
    }
}
