/*
 * Turns taps on past-order rows into router calls. An add-order row goes to addOrder, while a
 * past-order row starts the reorder Completable and calls onReordered when it completes. Any other
 * item type is ignored. The router's disposable field holds the observer of the latest reorder, so
 * starting a new reorder disposes the previous one.
 */
package selberen;

import app.ixletra.picker.NavigationEvent;
import com.meldelia.levelup.ui.screen.selberen.action.MenuPastOrderActionRouter;
import menu.BundleKeys;
import menu.ixletra.MenuAddOrderItem;
import menu.ixletra.SelbeRenPastOrderItem;
import ui.feed.ActionListener;
import ui.feed.ItemAction;
import ui.feed.ListItem;

import java.util.Objects;

public final class MenuPastOrderActionHandler implements ActionListener {
    public final MenuPastOrderActionRouter router;

    public MenuPastOrderActionHandler(MenuPastOrderActionRouter menuPastOrderActionRouter) {
        this.router = menuPastOrderActionRouter;
    }

    @Override // ui.feed.ActionListener
    public final void onAction(ItemAction itemAction) {
        MenuPastOrderActionRouter menuPastOrderActionRouter = this.router;
        // Fails with NullPointerException if the handler was built with a null router, before the
        // item is inspected.
        Objects.requireNonNull(menuPastOrderActionRouter);
        ListItem listItem = itemAction.item;
        if (listItem instanceof MenuAddOrderItem) {
            MenuAddOrderItem menuAddOrderItem = (MenuAddOrderItem) listItem;
            // The time-warning flag and first ready time come from the tapped item, and
            // ShowSelbeRen is the event passed along.
            menuPastOrderActionRouter.addOrder(menuAddOrderItem);
            return;
        }
        if (listItem instanceof SelbeRenPastOrderItem) {
            SelbeRenPastOrderItem selbeRenPastOrderItem = (SelbeRenPastOrderItem) listItem;
            io.reactivex.Completable reorder = menuPastOrderActionRouter.reorder(selbeRenPastOrderItem);
            io.reactivex.functions.Action callback = () -> menuPastOrderActionRouter.onReordered(selbeRenPastOrderItem);
            // A null Completable from reorder throws here, before anything is subscribed.
            Objects.requireNonNull(reorder);
            // The callback runs only on completion; onReordered is not called if the reorder
            // fails.
            io.reactivex.internal.observers.CallbackCompletableObserver observer = new io.reactivex.internal.observers.CallbackCompletableObserver(callback);
            // The new reorder is subscribed before the old one is disposed, so if it completes
            // synchronously, onReordered runs while the earlier observer is still live.
            reorder.subscribe(observer);
            // Disposes the previous reorder before keeping the new one
            io.reactivex.internal.observers.CallbackCompletableObserver disposable = menuPastOrderActionRouter.disposable;
            if (disposable != null) {
                io.reactivex.internal.disposables.DisposableHelper.dispose(disposable);
            }
            menuPastOrderActionRouter.disposable = observer;
        }
    }
}
