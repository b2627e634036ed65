/*
 * Routes feed item actions to navigation: when the tapped item is a table row whose action
 * argument is an add-funds effect, that argument is handed to the holder's navigation router as a
 * result. Any other item type or payload is ignored.
 */
package app.wallet;

import app.navigation.events.ResultHandler;
import app.wallet2.AddFundsWalletEffect;
import state.holders.NavigationHolder;
import ui.feed.ActionListener;
import ui.feed.ItemAction;
import ui.feed.ListItem;
import ui.feed.TableRowItem1;

/**
 * Forwards add-funds effects of tapped table rows to the navigation router.
 */
public final class ActionEventListener implements ActionListener {
    /**
     * Holder whose navigationRouter receives the matching payloads; set once in the constructor.
     */
    public final NavigationHolder presenter;

    public ActionEventListener(NavigationHolder navigationHolder) {
        this.presenter = navigationHolder;
    }

    @Override // ui.feed.ActionListener
    public final void onAction(ItemAction itemAction) {
        NavigationHolder navigationHolder = this.presenter;
        ListItem item = itemAction.item;
        if (item instanceof TableRowItem1) {
            // actionArgument may be any object, so the instanceof check below filters it before it
            // is forwarded.
            Object payload = ((TableRowItem1) item).actionArgument;
            if (payload instanceof AddFundsWalletEffect) {
                ((ResultHandler) navigationHolder.navigationRouter).handle(payload);
            }
        }
    }
}
