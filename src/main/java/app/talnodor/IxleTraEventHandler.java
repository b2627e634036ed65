package app.talnodor;

import java.util.Objects;

import menu.MenuAction;

import app.menu5.NavigationEvent;

import app.ui.base2.EventListener2;

/**
 * Listens to the embedded message. Events that are not an IxleTraAction are silently ignored.
 */
public final class IxleTraEventHandler implements EventListener2<Object> {
    public final IxleTraMenuView view;

    public IxleTraEventHandler(IxleTraMenuView ixleTraMenuView) {
        this.view = ixleTraMenuView;
    }

    @Override
    public final void onEvent(Object obj) {
        IxleTraAction ixleTraAction;
        if (obj instanceof IxleTraAction) {
            ixleTraAction = (IxleTraAction) obj;
        } else {
            ixleTraAction = null;
        }
        if (ixleTraAction != null) {
            IxleTraActions ixleTraActions = this.view.actions;
            Objects.requireNonNull(ixleTraActions);
            // The branches depend on the declaration order in IxleTraAction. Reordering its
            // constants changes which branch runs, and NONE (ordinal 1) does nothing.
            int ordinal = ixleTraAction.ordinal();
            // CLEAR_CART goes back through the router, RETRY asks the view to show the menu.
            if (ordinal != 0) {
                if (ordinal == 2) {
                    ixleTraActions.binder.dispatch(MenuAction.ShowMenu.INSTANCE);
                }
            } else {
                ixleTraActions.navigationRouter.handle(NavigationEvent.Cancel.INSTANCE);
            }
        }
    }
}
