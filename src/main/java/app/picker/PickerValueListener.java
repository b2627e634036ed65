/*
 * Turns a NumberPicker value-change callback into a call to the owner's selectState, using the
 * state fixed at construction. The old and new picker values are ignored, so a given listener
 * always selects the same state.
 */
package app.picker;

import android.widget.NumberPicker;

import readytime.ReadyTimePickerViewState;

import kotlin.jvm.internal.Intrinsics;

public final class PickerValueListener implements NumberPicker.OnValueChangeListener {
    public final PickerViewBinder owner;
    public final ReadyTimePickerViewState state;

    public PickerValueListener(PickerViewBinder owner, ReadyTimePickerViewState state) {
        this.owner = owner;
        this.state = state;
    }

    @Override
    public final void onValueChange(NumberPicker numberPicker, int oldValue, int newValue) {
        PickerViewBinder pickerOwner = this.owner;
        ReadyTimePickerViewState readyTimePickerViewState = this.state;
        Intrinsics.checkNotNullParameter(pickerOwner, "this$0");
        Intrinsics.checkNotNullParameter(readyTimePickerViewState, "$state");
        pickerOwner.selectState(readyTimePickerViewState);
    }
}
