/*
 * Turns list item clicks into navigation. When a clicked row's action argument is a
 * SupportNavigationEvent, it is passed to the router held by the NavigationRouterHolder given at
 * construction.
 */
package faq.di;

import support.contact.SupportNavigationEvent;
import ui.feed.ActionListener;
import ui.feed.ItemAction;
import ui.feed.ListItem;
import ui.feed.TableRowItem1;
import app.nav.NavigationRouterHolder;

/**
 * Forwards the navigation event attached to a clicked table row to the router.
 */
public final class FaqEventInterceptor implements ActionListener {

    /**
     * Its router field is read on each action, not at construction.
     */
    public final NavigationRouterHolder eventSink;

    public FaqEventInterceptor(NavigationRouterHolder navigationEventTrigger) {
        this.eventSink = navigationEventTrigger;
    }

    @Override // ui.feed.ActionListener
    public final void onAction(ItemAction action) {
        SupportNavigationEvent navEvent;
        NavigationRouterHolder navigationEventTriggerHolder = eventSink;
        ListItem item = action.item;
        // Items of any other type, including a null item, yield no event, so the click is ignored;
        // the same happens when the row's argument is not a SupportNavigationEvent.
        TableRowItem1 rowItem = item instanceof TableRowItem1 ? (TableRowItem1) item : null;
        if (rowItem != null) {
            boolean z = rowItem.actionArgument instanceof SupportNavigationEvent;
            Object obj = rowItem.actionArgument;
            navEvent = (SupportNavigationEvent) (!z ? null : obj);
        } else {
            navEvent = null;
        }
        if (navEvent != null) {
            navigationEventTriggerHolder.router.handle(navEvent);
        }
    }
}
