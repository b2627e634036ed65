/*
 * Composable that draws a shadow strip: a Spacer whose modifier chain adds a ShadowElement
 * painting a two-color linear gradient over a rectangle, then passes through the SizeModifiers
 * helpers with f. It follows the Compose restart-group protocol. It can skip its body when both
 * arguments are known to be unchanged, and it re-runs itself with the same arguments when its
 * scope is invalidated.
 */
package app.shadow;

import androidx.compose.ui.platform.f1_2;
import androidx.compose.ui.platform.f1_2$a;
import androidx.compose.ui.platform.s1_2;

import app.frameclock.Composer;
import app.frameclock.ScopeUpdateScope;
import app.layout.SizeModifiers;
import app.layout.SpacerKt;
import app.utils.AppHelpers;

import drawing.ShadowElement;

import kotlin.jvm.functions.Function2;

import graphics.Color;
import graphics.LinearGradient;
import graphics.RectangleShapes;
import graphics.Shape;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import modifier.Modifier;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class ShadowKt {

    public static final void drawShadow(Modifier modifier, float f, Composer composer, int i, int i2) {
        int i3;
        // The integer is a fixed group key that pairs this start with endRestartGroup below.
        Composer restartComposer = composer.startRestartGroup(-832749425);
        // Bits of i3 record which arguments are known to have changed or stayed the same.
        int i4 = i2 & 1;
        if (i4 != 0) {
            i3 = i | 6;
        } else if ((i & 14) == 0) {
            i3 = (restartComposer.changed(modifier) ? 4 : 2) | i;
        } else {
            i3 = i;
        }
        if ((i2 & 2) != 0) {
            i3 |= 48;
        } else if ((i & 112) == 0) {
            i3 |= restartComposer.changed(f) ? 32 : 16;
        }
        // 91 tests the force bit plus the "same" and "different" bits of both slots. Example: with
        // i = 0 and both arguments unchanged, i3 = 2 | 16 = 18, so the body is skipped if the
        // composer allows skipping. If modifier changed, i3 = 4 | 16 = 20, 20 & 91 = 16, and the
        // body runs.
        if ((i3 & 91) == 18 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            if (i4 != 0) {
                // The default modifier is applied only after the skip check, and only when the
                // caller left it out.
                modifier = Modifier.Companion.$$INSTANCE;
            }
            Color[] colors = new Color[2];
            Color.Companion companion = Color.Companion;
            long startColor = Color.e;
            colors[0] = new Color(startColor);
            long endColor = Color.d;
            colors[1] = new Color(endColor);
            List list = kotlin.collections.CollectionsKt.listOf(colors);
            // The gradient runs from packed point (0, 0) to (0, positive infinity), so it varies
            // only along the y axis.
            LinearGradient linearGradient = new LinearGradient(list, AppHelpers.packFloats(0.0F, 0.0F), AppHelpers.packFloats(0.0F, Float.POSITIVE_INFINITY), 0);
            Shape shape = RectangleShapes.INSTANCE;
            Intrinsics.checkNotNullParameter(modifier, "<this>");
            f1_2$a inspectorInfo = f1_2.a_5;
            f1_2$a inspectorInfo2 = f1_2.a_5;
            SpacerKt.Spacer(s1_2.a(SizeModifiers.withElevation(SizeModifiers.withGraphicsLayer(modifier.then(new ShadowElement(null, linearGradient, 1.0F, shape, 1))), f), "Shadow"), restartComposer, 0);
        }
        // This runs on both paths so the group opened above is always closed. A null result means
        // nothing is registered to re-invoke this function.
        ScopeUpdateScope scopeUpdateScope = restartComposer.endRestartGroup();
        if (scopeUpdateScope != null) {
            // Captures modifier after any default has replaced it, so restarts reuse the resolved
            // value.
            final Modifier resolvedModifier = modifier;
            // Re-runs this function with the same arguments when its scope is recomposed.
            final class DrawShadowRestart extends Lambda implements Function2 {
                @Override
                public final Object invoke(Object obj, Object obj2) {
                    Composer composer = (Composer) obj;
                    ((Number) obj2).intValue();
                    // i | 1 sets the lowest bit, so (i3 & 91) can never equal 18 and a restart
                    // always runs the body instead of skipping. The original i2 defaults mask is
                    // replayed unchanged.
                    ShadowKt.drawShadow(resolvedModifier, f, composer, i | 1, i2);
                    return Unit.INSTANCE;
                }

                public DrawShadowRestart() {
                    super(2);
                }
            }
            scopeUpdateScope.updateScope(new DrawShadowRestart());
        }
    }
}
