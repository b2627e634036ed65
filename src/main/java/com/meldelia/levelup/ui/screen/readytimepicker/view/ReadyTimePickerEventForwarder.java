/*
 * Typed listener that pushes each ReadyTimePickerViewEvent into the event subject of the ready
 * time bottom sheet's view model.
 */
package com.meldelia.levelup.ui.screen.readytimepicker.view;

import app.ui.base2.EventListener2;

import java.util.Objects;

import readytime.ReadyTimePickerViewEvent;
import readytime.ReadyTimePickerViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class ReadyTimePickerEventForwarder implements EventListener2<ReadyTimePickerViewEvent> {
    public final ReadyTimePickerBottomSheetDialogFragment fragment;

    public ReadyTimePickerEventForwarder(ReadyTimePickerBottomSheetDialogFragment readyTimePickerBottomSheetDialogFragment) {
        this.fragment = readyTimePickerBottomSheetDialogFragment;
    }

    @Override
    public final void onEvent(ReadyTimePickerViewEvent obj) {
        // The parameter is already typed, so this cast cannot fail, and the null check on the next
        // line is what rejects a null event.
        ReadyTimePickerViewEvent readyTimePickerViewEvent = (ReadyTimePickerViewEvent) obj;
        Intrinsics.checkNotNullParameter(readyTimePickerViewEvent, "it");
        ReadyTimePickerViewModel viewModelOf = this.fragment.getViewModel();
        // If the fragment returns no view model, this throws NullPointerException before anything
        // reaches the subject.
        Objects.requireNonNull(viewModelOf);
        viewModelOf.eventSubject.onNext(readyTimePickerViewEvent);
    }
}
