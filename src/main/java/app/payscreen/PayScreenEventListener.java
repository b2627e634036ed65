/*
 * Forwards feed item actions to the pay screen listener only when the action's argument is a
 * PayScreenInput; any other argument, including null, is ignored.
 */
package app.payscreen;

import navigation4.ListenerHolder;
import app.payscreen3.PayScreenInput;
import app.ui.base2.EventListener2;
import ui.feed.ActionListener;
import ui.feed.ItemAction;

import java.util.Objects;

public final class PayScreenEventListener implements ActionListener {
    public final ListenerHolder presenter;

    public PayScreenEventListener(ListenerHolder listenerHolder) {
        this.presenter = listenerHolder;
    }

    @Override
    public final void onAction(ItemAction actionEvent) {
        ListenerHolder presenter = this.presenter;
        // Fails fast with NullPointerException when the holder given at construction was null.
        Objects.requireNonNull(presenter);
        Object actionArgument = actionEvent.actionArgument;

        if (actionArgument instanceof PayScreenInput) {
            EventListener2 runnable = presenter.listener;
            runnable.onEvent(actionArgument);
        }
    }
}
