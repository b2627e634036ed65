/*
 * Forwards every feed item action it receives, unchanged, to the captured navigation handler's
 * handleEvent, holding no state besides that delegate reference.
 */
package app.home.binding;

import ui.feed.ActionListener;
import ui.feed.ItemAction;

import app.navigation14.NavigationEventHandler;

public final class HomeEventListener implements ActionListener {
    
    public final NavigationEventHandler delegate;
    
    public HomeEventListener(NavigationEventHandler delegate) {
        this.delegate = delegate;
    }
    
    @Override
    public final void onAction(ItemAction action) {
        delegate.handleEvent(action);
    }
    
}
