/*
 * Composed-modifier body that appends the "InputField2" test tag to the receiver modifier; it
 * holds no state, so the INSTANCE is shared.
 */
package app.inputfield;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.TestTagKt;

import app.component.EnumMappers;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

public final class InputFieldTagModifier extends Lambda implements Function3 {
    public static final InputFieldTagModifier INSTANCE = new InputFieldTagModifier();

    public InputFieldTagModifier() {
        super(3);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Modifier modifier = (Modifier) obj;
        Composer composer = (Composer) obj2;
        EnumMappers.applyNumberProperty((Number) obj3, modifier, "$this$composed", composer, 1038842611);
        // The tag is chained onto the receiver with then, so any modifiers already on the receiver
        // are kept.
        Modifier composed = modifier.then(TestTagKt.testTag(Modifier.Companion, "InputField2"));
        // Runs only after the modifier is built, closing the replaceable group on the same
        // composer.
        composer.endReplaceableGroup();
        return composed;
    }
}
