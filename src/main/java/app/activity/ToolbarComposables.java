/*
 * Composable that shows a top app bar with a title, the theme's simple-toolbar style and an
 * optional list state. It builds a change mask from its arguments and skips its body when nothing
 * changed. It also registers itself to run again with the same arguments when its scope is
 * invalidated.
 */
package app.activity;

import ui.theme2.DefaultTheme;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.EmptyList;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import androidx.compose.foundation.lazy.LazyListState;

import text.TextResource;

public final class ToolbarComposables {
    public static final void ToolbarTitle(TextResource title, LazyListState toolbarState, Composer composer, int changed, int defaults) {
        Intrinsics.checkNotNullParameter(title, "title");
        Composer restartComposer = composer.startRestartGroup(1700012870);
        int flags;
        // Bit 1 of defaults marks the title slot as settled (6). Otherwise the composer is asked
        // whether title changed, giving 4 for changed or 2 for unchanged.
        if ((defaults & 1) != 0) {
            flags = changed | 6;
        } else if ((changed & 0xe) == 0) {
            flags = (restartComposer.changed(title) ? 4 : 2) | changed;
        } else {
            flags = changed;
        }
        int stateDefault = defaults & 2;
        if (stateDefault != 0) {
            flags |= 0x30;
        } else if ((changed & 0x70) == 0) {
            flags |= restartComposer.changed(toolbarState) ? 32 : 16;
        }
        // Skips only when both arguments report unchanged and no forcing bit is set. Title
        // unchanged (2) plus state unchanged (16) gives 18. A restart passes changed | 1, and that
        // low bit breaks the match and forces a run.
        if ((flags & 0x5b) == 18 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            // Bit 2 of defaults discards any passed state, so the bar is built without one.
            if (stateDefault != 0) {
                toolbarState = null;
            }
            EmptyList emptyContext = EmptyList.INSTANCE;
            // The title bits (0xe) and state bits (0x70) are shifted into the positions of
            // TopAppBar's second and fifth arguments.
            ToolbarKt.TopAppBar(null, title, DefaultTheme.INSTANCE.buildTheme().toolbar.simpleToolbar, emptyContext, toolbarState, restartComposer, 0x40 | flags << 3 & 0x70 | flags << 9 & 0xe000, 1);
        }
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            // The restart captures the state after defaulting, together with the original changed
            // and defaults values.
            LazyListState state = toolbarState;
            // Re-runs this composable when its scope is invalidated.
            final class RestartLambda extends Lambda implements Function2 {
                RestartLambda() {
                    super(2);
                }

                @Override
                public final Object invoke(Object o, Object o1) {
                    Composer nextComposer = (Composer) o;
                    ((Number) o1).intValue();
                    ToolbarComposables.ToolbarTitle(title, state, nextComposer, changed | 1, defaults);
                    return Unit.INSTANCE;
                }
            }
            scope.updateScope(new RestartLambda());
        }
    }
}
