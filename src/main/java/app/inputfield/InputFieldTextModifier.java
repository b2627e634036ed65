/*
 * Composed-modifier body for the field's text area. It sizes and pads the area from dimension
 * resources, adds a themed border through TextFieldColorModifier and tags it
 * "InputField2_textField", chaining all of this onto the receiver.
 */
package app.inputfield;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.TestTagKt;

import app.component.EnumMappers;
import app.graphics.ShapeSpec;
import app.layout.SizeModifiers;
import app.levelup.helpers.AppHelpers;
import app.modifier.ComposedModifiers;
import app.resources.ResourcesExtensions;
import ui.theme2.DefaultTheme;

import com.kurejuicebar.kurejuicebar.android.app.R;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

public final class InputFieldTextModifier extends Lambda implements Function3 {
    public static final InputFieldTextModifier INSTANCE = new InputFieldTextModifier();

    public InputFieldTextModifier() {
        super(3);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Modifier composed = (Modifier) obj;
        Composer composer = (Composer) obj2;
        EnumMappers.applyNumberProperty((Number) obj3, composed, "$this$composed", composer, 2053572639);
        // Built from the inside out: symmetric padding of 0 and margin_0_5, then a height of
        // size_17, then full width, with each dimension resource read through the composer.
        Modifier sized = SizeModifiers.fillWidth(SizeModifiers.withHeight(ResourcesExtensions.symmetricPadding(Modifier.Companion, 0,
                ResourcesExtensions.dimensionResource(R.dimen.margin_0_5, composer)),
                ResourcesExtensions.dimensionResource(R.dimen.size_17, composer)));
        DefaultTheme defaultTheme = DefaultTheme.INSTANCE;
        // The shape and both border colors come from the default theme's input-field component;
        // the focused and unfocused colors are resolved here and captured as plain longs in
        // TextFieldColorModifier.
        ShapeSpec shape = defaultTheme.buildTheme().components.inputField.shape;
        long readContextValue = AppHelpers.readContextValue(defaultTheme.buildTheme().components.inputField.focusedBorderColor, composer);
        long readContextValue2 = AppHelpers.readContextValue(defaultTheme.buildTheme().components.inputField.unfocusedBorderColor, composer);
        float borderWidth = InputFieldKt.borderWidth;
        Modifier result = composed.then(TestTagKt.testTag(ComposedModifiers.composed(sized, new TextFieldColorModifier(shape, readContextValue, readContextValue2)), "InputField2_textField"));
        composer.endReplaceableGroup();
        return result;
    }
}
