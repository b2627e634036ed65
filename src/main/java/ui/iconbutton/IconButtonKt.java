/*
 * Composable that draws a Material icon button: the click handler, icon, description and tint come
 * from the IconButtonInfo, the modifier is tagged Button_icon for UI tests, and TintedIcon is
 * drawn inside a composable lambda given to the button as its content.
 */
package ui.iconbutton;

import androidx.compose.ui.platform.TestTagKt;

import app.button.IconButtonInfo;


import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;

import kotlin.Unit;



import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

public final class IconButtonKt {
    public static void IconButton(Modifier iconButtonModifier, IconButtonInfo iconButtonInfo, Composer $composer, int $changed, int $default) {
        Modifier iconButtonModifier2;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(iconButtonInfo, "iconButtonInfo");
        Composer startRestartGroup = $composer.startRestartGroup(1602759628);
        // Bit 1 of $default marks the modifier as omitted, which resolves it to the empty
        // Modifier.Companion.
        if ((1 & $default) != 0) {
            iconButtonModifier2 = Modifier.Companion;
        } else {
            iconButtonModifier2 = iconButtonModifier;
        }
        Modifier testTaggedModifier = TestTagKt.testTag(iconButtonModifier2, "Button_icon");
        Function2 rememberComposableLambda = (Function2) ComposableLambdaKt.composableLambda(startRestartGroup, -635682128, true, (Function2) (composer, changed) -> {
            Composer innerComposer = (Composer) composer;
            // The icon is redrawn unless the change bits show the inputs unchanged and the
            // composer is skipping, in which case the whole group is skipped.
            if ((((Number) changed).intValue() & 11) != 2 || !innerComposer.getSkipping()) {
                TintedIconKt.TintedIcon(iconButtonInfo.iconRes, iconButtonInfo.contentDescription, iconButtonInfo.iconTint, innerComposer, 8);
            } else {
                innerComposer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
        });
        // The mask 12 sets the bits for the third and fourth parameters, so the button uses its
        // own defaults for them instead of the false and null passed here.
        androidx.compose.material.IconButtonKt.IconButton(iconButtonInfo.onClick, testTaggedModifier, false, null, rememberComposableLambda, startRestartGroup, 24576, 12);
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            // Re-runs this composable with the same arguments when its scope is recomposed.
            endRestartGroup.updateScope((Function2) (composer, changed) -> {
                IconButton(iconButtonModifier2, iconButtonInfo, (Composer) composer, $changed | 1, $default);
                return Unit.INSTANCE;
            });
        }
    }

}
