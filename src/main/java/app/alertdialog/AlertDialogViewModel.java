package app.alertdialog;

import com.meldelia.levelup.ui.lifecycle.SingleEventLiveData;
import com.meldelia.levelup.ui.lifecycle.ViewModelBase;

import events.EventQueue;

/**
 * Each kind of dialog action has its own queue, and each LiveData field is built from its queue
 * while fields initialize. The queues must therefore stay declared above the LiveData fields.
 */
public final class AlertDialogViewModel extends ViewModelBase {
    /**
     * the queue for show alert dialog events.
     */
    public final EventQueue<AlertDialogEvent> showQueue = new EventQueue<>();

    /**
     * the queue for dismiss events.
     */
    public final EventQueue<AlertDialogEvent> dismissQueue = new EventQueue<>();

    /**
     * the queue for confirm events.
     */
    public final EventQueue<AlertDialogEvent> confirmQueue = new EventQueue<>();

    /**
     * the queue for cancel events.
     */
    public final EventQueue<AlertDialogEvent> cancelQueue = new EventQueue<>();

    /**
     * get the alert dialogs to show.
     */
    public final SingleEventLiveData<AlertDialogEvent> showEvents = singleEvent(showQueue);

    /**
     * get the alert dialogs to dismiss.
     */
    public final SingleEventLiveData<AlertDialogEvent> dismissEvents = singleEvent(dismissQueue);

    /**
     * get the confirm events.
     */
    public final SingleEventLiveData<AlertDialogEvent> confirmEvents = singleEvent(confirmQueue);

    /**
     * get the cancel events.
     */
    public final SingleEventLiveData<AlertDialogEvent> cancelEvents = singleEvent(cancelQueue);
}
