/*
 * Forwards each PayScreenInput the listener receives to the event subject of the scan type
 * picker's view model.
 */
package com.meldelia.levelup.ui.screen.qrcode.payscreen.views;

import app.ui.base2.EventListener2;

import app.payscreen3.PayScreenInput;
import app.payscreen3.ScanTypePickerViewModel;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class ScanTypePickerEventForwarder implements EventListener2 {
    public final ScanTypePickerBottomSheetFragment fragment;

    public ScanTypePickerEventForwarder(ScanTypePickerBottomSheetFragment scanTypePickerBottomSheetFragment) {
        this.fragment = scanTypePickerBottomSheetFragment;
    }

    @Override
    public final void onEvent(Object obj) {
        PayScreenInput payScreenInput = (PayScreenInput) obj;
        Intrinsics.checkNotNullParameter(payScreenInput, "it");
        // The model comes from getValue on the fragment's lazy accessor at each event, and
        // requireNonNull stops a null one before onNext.
        ScanTypePickerViewModel viewModel = this.fragment.getViewModelLazy().getValue();
        Objects.requireNonNull(viewModel);
        viewModel.eventSubject.onNext(payScreenInput);
    }
}
