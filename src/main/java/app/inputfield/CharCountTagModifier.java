/*
 * Composed-modifier body that yields the character-counter test tag; it holds no state, so one
 * shared INSTANCE serves every use, and invoke receives the receiver modifier, the composer and a
 * number argument.
 */
package app.inputfield;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.TestTagKt;

import app.component.EnumMappers;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

public final class CharCountTagModifier extends Lambda implements Function3 {
    public static final CharCountTagModifier INSTANCE = new CharCountTagModifier();

    public CharCountTagModifier() {
        super(3);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Modifier composed = (Modifier) obj;
        Composer composer = (Composer) obj2;
        EnumMappers.applyNumberProperty((Number) obj3, composed, "$this$composed", composer, 1877915667);
        // Built from Modifier.Companion, not from the receiver, so the returned modifier holds
        // only the tag.
        Modifier composed2 = TestTagKt.testTag(Modifier.Companion, "InputField2_charCount");
        composer.endReplaceableGroup();
        return composed2;
    }
}
