package ui.iconbutton;

import androidx.compose.ui.platform.TestTagKt;

import app.button.IconButtonInfo;

import app.ui.compose.f1_2;
import app.ui.compose.g1_2;

import app.frameclock.g_2;
import app.frameclock.l1_2;

import kotlin.Unit;

import app.levelup.helpers.d_2;

import t0.f_2;

import kotlin.jvm.functions.Function2;

public final class IconButtonKt {
    public static void IconButton(f_2 iconButtonModifier, IconButtonInfo iconButtonInfo, g_2 $composer, int $changed, int $default) {
        f_2 iconButtonModifier2;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(iconButtonInfo, "iconButtonInfo");
        g_2 startRestartGroup = $composer.q(1602759628);
        // When bit 0 of $default is set, iconButtonModifier is ignored and f_2.a_2.a is used
        // instead.
        if ((1 & $default) != 0) {
            iconButtonModifier2 = f_2.a_2.a;
        } else {
            iconButtonModifier2 = iconButtonModifier;
        }
        // Tests locate this button by the "Button_icon" tag.
        f_2 testTaggedModifier = TestTagKt.testTag(iconButtonModifier2, "Button_icon");
        Function2 rememberComposableLambda = (Function2) f.a_2.h(startRestartGroup, -635682128, (Function2) (composer, changed) -> {
            g_2 innerComposer = (g_2) composer;
            // 11 is binary 1011, so bits 0, 1 and 3 are checked. For example, changed 2 or 6 gives
            // 2, while changed 3 gives 3 and always draws the icon.
            if ((((Number) changed).intValue() & 11) != 2 || !innerComposer.s()) {
                g1_2.a(iconButtonInfo.iconRes, iconButtonInfo.contentDescription, (f_2) null, d_2.z(iconButtonInfo.iconTint, innerComposer), innerComposer, 8, 4);
            } else {
                innerComposer.A();
            }
            return Unit.INSTANCE;
        });
        f1_2.a(iconButtonInfo.onClick, testTaggedModifier, false, null, rememberComposableLambda, startRestartGroup, 24576, 12);
        l1_2 endRestartGroup = startRestartGroup.x();
        if (endRestartGroup != null) {
            // Re-runs this composable with the same arguments when its scope is recomposed.
            endRestartGroup.a((Function2) (composer, changed) -> {
                IconButton(iconButtonModifier2, iconButtonInfo, (g_2) composer, $changed | 1, $default);
                return Unit.INSTANCE;
            });
        }
    }

}
