/*
 * One class serves three callback roles around a single stored object, and each role casts that
 * object to the type it expects. As a filter, it passes auto reload events other than dismiss,
 * confirmation dialog and error. As a lifecycle observer, it forwards dialog events to the
 * fragment's result handler. As a component factory, it returns the stored object itself. The
 * object given at construction decides which role can be used, since a mismatched type throws
 * ClassCastException.
 */
package wallet2;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;
import com.meldelia.levelup.ui.screen.wallet.views.AutoReloadFragment;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import app.wallet2.AutoReloadDialogEvent;
import io.reactivex.functions.Predicate;
import app.funds.AutoReloadViewModel;
import app.navigation.events.ResultHandler;
import giftcard.reload.AutoReloadEvent;

public final class WalletObserver implements Observer, Predicate, ComponentFactory {
    /**
     * Stored untyped; test and onChanged each cast it to a different type.
     */
    public final Object owner;

    public WalletObserver(Object obj) {
        this.owner = obj;
    }

    @Override
    public final boolean test(Object obj) {
        AutoReloadViewModel autoReloadViewModel = (AutoReloadViewModel) this.owner;
        AutoReloadEvent autoReloadEvent = (AutoReloadEvent) obj;
        Intrinsics.checkNotNullParameter(autoReloadViewModel, "this$0");
        Intrinsics.checkNotNullParameter(autoReloadEvent, "it");
        // Returns false for Dismiss, ShowConfirmationDialog and Error events, and true for any
        // other event.
        return !(autoReloadEvent instanceof AutoReloadEvent.Dismiss) && !(autoReloadEvent instanceof AutoReloadEvent.ShowConfirmationDialog) && !(autoReloadEvent instanceof AutoReloadEvent.Error);
    }

    @Override
    public final void onChanged(Object obj) {
        AutoReloadFragment autoReloadFragment = (AutoReloadFragment) this.owner;
        AutoReloadDialogEvent autoReloadDialogEvent = (AutoReloadDialogEvent) obj;
        Intrinsics.checkNotNullParameter(autoReloadFragment, "this$0");
        ((ResultHandler) autoReloadFragment.getService()).handle(autoReloadDialogEvent);
    }

    @Override
    public Object create(ComponentContainer container) {
        // Returns the stored object and ignores the container.
        return owner;
    }
}
