/*
 * Composed-modifier body that gives the text field a border and makes it focusable. It remembers a
 * color state across compositions and draws the border in the given shape from that state's
 * current color. It also passes the focused and unfocused colors, together with that state, to an
 * AddressSheetViewState draw step.
 */
package app.inputfield;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;

import app.draw.DrawModifiers;
import app.foundation.BorderBrush;
import app.foundation.Borders;
import app.foundation.Focusables;
import app.graphics.ColorValue;
import app.graphics.ShapeSpec;
import app.graphics.SolidFill;
import app.levelup.helpers.AppHelpers;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TextFieldColorModifier extends Lambda implements Function3 {
    /**
     * The shape passed to Borders.border.
     */
    public final ShapeSpec colors;
    public final long focusedColor;
    public final long unfocusedColor;

    public TextFieldColorModifier(ShapeSpec colors, long focusedColor, long unfocusedColor) {
        super(3);
        this.colors = colors;
        this.focusedColor = focusedColor;
        this.unfocusedColor = unfocusedColor;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Modifier composed = (Modifier) obj;
        Composer composer = (Composer) obj2;
        ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(composed, "$this$composed");
        composer.startReplaceableGroup(1137896264);
        composer.startReplaceableGroup(-3687241);
        Object remembered = composer.rememberedValue();
        Object empty = Composer.Companion.getEmpty();
        // Created once on first composition, starting from ColorValue.DEFAULT; later compositions
        // reuse the same state object, so changes made through it survive recomposition.
        if (remembered == empty) {
            ColorValue.Companion companion = ColorValue.Companion;
            remembered = AppHelpers.createDefaultState(new ColorValue(ColorValue.DEFAULT));
            composer.updateRememberedValue(remembered);
        }
        composer.endReplaceableGroup();
        MutableState rememberedColor = (MutableState) remembered;
        float borderWidth = InputFieldKt.borderWidth;
        float borderWidth2 = InputFieldKt.borderWidth;
        // Read during composition, so the border brush is built from whatever color the state
        // holds at this point.
        long color = ((ColorValue) rememberedColor.getValue()).value;
        // Border in the remembered color, drawn according to focus state, on a focusable field.
        Modifier result = composed.then(Focusables.focusable(DrawModifiers.drawWith(Borders.border(new BorderBrush(new SolidFill(color)), this.colors), new AddressSheetViewState(this.focusedColor, this.unfocusedColor, rememberedColor)), true, null));
        // Closes the outer group opened at the start of invoke, after the inner remember group has
        // already closed.
        composer.endReplaceableGroup();
        return result;
    }
}
