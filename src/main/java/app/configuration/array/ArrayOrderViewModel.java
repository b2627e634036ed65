package app.configuration.array;

import com.meldelia.levelup.ui.lifecycle.SingleEventLiveData;
import com.meldelia.levelup.ui.lifecycle.ViewModelBase;

import io.reactivex.subjects.PublishSubject;

/**
 * View model for array configuration editors.
 */
public final class ArrayOrderViewModel extends ViewModelBase {
    /**
     * Will relay events for dialog fragments.
     */
    public final PublishSubject<ArrayOrderDialogDismissEvent> events = PublishSubject.create();

    /**
     * Allows the observation of dialog dismiss events.
     */
    public final SingleEventLiveData<ArrayOrderDialogDismissEvent> eventLiveData = singleEvent(events);
}
