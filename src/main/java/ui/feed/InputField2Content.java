/*
 * Composable lambda body for an InputField2Item. Given the field state, a change callback and the
 * composer, it wraps the callback in a remembered InputActionFunction and draws the input field
 * with the captured listener and item.
 */
package ui.feed;

import app.inputfield.InputFieldInfo;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import androidx.compose.runtime.Composer;

public final class InputField2Content extends Lambda implements Function4 {
    public final ActionListener listener;
    public final InputField2Item item;

    public InputField2Content(ActionListener listener, InputField2Item item) {
        super(4);
        this.listener = listener;
        this.item = item;
    }

    @Override
    public final Object invoke(Object stateInfoValue, Object onChangeValue, Object composerValue, Object changedValue) {
        InputFieldInfo stateInfo = (InputFieldInfo) stateInfoValue;
        Function2 onChange = (Function2) onChangeValue;
        Composer composer = (Composer) composerValue;
        ((Number) changedValue).intValue();
        ActionListener listener = this.listener;
        InputField2Item item = this.item;
        composer.startReplaceableGroup(-3686930);
        boolean invalid = composer.changed(onChange);
        Object it = composer.rememberedValue();
        // The wrapper is rebuilt only when composer.changed reports a new onChange or nothing has
        // been remembered yet, so recompositions with the same callback reuse one instance.
        if (invalid || it == Composer.Companion.getEmpty()) {
            it = new InputActionFunction(onChange);
            composer.updateRememberedValue(it);
        }
        composer.endReplaceableGroup();
        app.inputfield.InputFieldKt.inputField(listener, item, stateInfo, (Function2) it, composer, 584, 0);
        return Unit.INSTANCE;
    }
}
