/*
 * Adapts feed item actions to navigation: each onAction call passes the received ItemAction
 * unchanged to delegate.handleEvent, keeping no state and filtering nothing.
 */
package app.home.binding;

import ui.feed.ActionListener;
import ui.feed.ItemAction;

import app.navigation14.NavigationEventHandler;

public final class ActionEventListener implements ActionListener {
    
    public final NavigationEventHandler delegate;
    
    public ActionEventListener(NavigationEventHandler delegate) {
        this.delegate = delegate;
    }
    
    @Override
    public final void onAction(ItemAction action) {
        delegate.handleEvent(action);
    }
    
}
