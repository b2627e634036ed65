package app.configuration.array;

import com.meldelia.levelup.ui.lifecycle.SingleEventLiveData;
import com.meldelia.levelup.ui.lifecycle.ViewModelBase;

import events.EventRelay;

/**
 * View model for array configuration editors.
 */
public final class ArrayOrderViewModel extends ViewModelBase {
    /**
     * Will relay events for dialog fragments.
     */
    public final EventRelay<ArrayOrderDialogDismissEvent> events = new EventRelay<>();

    /**
     * Allows the observation of dialog dismiss events.
     */
    public final SingleEventLiveData<ArrayOrderDialogDismissEvent> eventLiveData = liveEvent(events);
}
