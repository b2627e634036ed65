/*
 * Composes a full-size lazy column whose sticky header is the toolbar, which is given the list's
 * scroll state, and whose one item is the content. show follows the composer's restart-group
 * protocol. It records in dirty flags which of the two lambdas changed and skips the body when
 * neither did and skipping is allowed. It caches the column builder in a remembered slot keyed by
 * toolbar, state and content, and it registers a restart callback so the runtime can run show
 * again on its own.
 */
package compose;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Lambda;

import androidx.compose.foundation.layout.SizeKt;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyListState;

import androidx.compose.foundation.lazy.LazyListStateKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;

import kotlin.Unit;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.ui.Modifier;

import kotlin.jvm.internal.Intrinsics;

public final class ScreenScaffold {
    public static final void show(Function3<? super LazyListState, ? super Composer, ? super Integer, Unit> toolbar, Function2<? super Composer, ? super Integer, Unit> content, Composer composer, int changedFlags) {
        int dirty;
        Intrinsics.checkNotNullParameter(toolbar, "toolbar");
        Intrinsics.checkNotNullParameter(content, "content");
        Composer restartComposer = composer.startRestartGroup(458065643);
        // If the caller gave no change bits for toolbar (mask 14), the composer decides: 4 means
        // changed, 2 unchanged.
        if ((changedFlags & 14) == 0) {
            dirty = changedFlags | (restartComposer.changed(toolbar) ? 4 : 2);
        } else {
            dirty = changedFlags;
        }
        // The same is done for content in the next slot (mask 112): 32 means changed, 16
        // unchanged. With both unchanged, dirty is 2 | 16 = 18, and 18 & 91 is 18, so the test
        // below skips.
        if ((changedFlags & 112) == 0) {
            dirty |= restartComposer.changed(content) ? 32 : 16;
        }
        // Recompose unless no input changed and the composer allows skipping
        if ((dirty & 91) != 18 || !restartComposer.getSkipping()) {
            // The scroll state is remembered across recompositions, so the toolbar and the column
            // share one instance.
            LazyListState state = LazyListStateKt.rememberLazyListState(0, 0, restartComposer, 0, 3);
            Modifier modifier = SizeKt.fillMaxSize(Modifier.Companion, 1f);
            restartComposer.startReplaceableGroup(-3686095);
            boolean changed = restartComposer.changed(toolbar) | restartComposer.changed(state) | restartComposer.changed(content);
            Object rememberedValue = restartComposer.rememberedValue();
            // The builder is rebuilt only when an input changed or on first composition when the
            // slot is empty; otherwise the cached lambda is reused.
            if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                // A final copy of dirty for the builder, handed to both item lambdas so each
                // derives its own flag.
                final int capturedDirty = dirty;
                final class ColumnContent extends Lambda implements Function1 {
                    @Override
                    public final Object invoke(Object receiver) {
                        LazyListScope lazyListScope = (LazyListScope) receiver;
                        Intrinsics.checkNotNullParameter(lazyListScope, "$this$LazyColumn");
                        // The toolbar header stays pinned and receives the list state.
                        lazyListScope.stickyHeader(null, null, (Function3) ComposableLambdaKt.composableLambdaInstance(1439225270, true, new StickyHeaderContent(toolbar, state, capturedDirty)));
                        lazyListScope.item(null, null, (Function3) ComposableLambdaKt.composableLambdaInstance(-275562087, true, new ItemContent(content, capturedDirty)));
                        return Unit.INSTANCE;
                    }

                    public ColumnContent() {
                        super(1);
                    }
                }
                Object columnContent = new ColumnContent();
                restartComposer.updateRememberedValue(columnContent);
                rememberedValue = columnContent;
            }
            restartComposer.endReplaceableGroup();
            LazyDslKt.LazyColumn(modifier, state, null, false, null, null, null, true, (Function1) rememberedValue, restartComposer, 6, 124);
        } else {
            restartComposer.skipToGroupEnd();
        }
        // A non-null scope lets the runtime re-run this group later through the callback set
        // below.
        ScopeUpdateScope endRestartGroup = restartComposer.endRestartGroup();
        if (endRestartGroup != null) {
            final class Restart extends Lambda implements Function2 {
                @Override
                public final Object invoke(Object composerArg, Object changedArg) {
                    Composer nextComposer = (Composer) composerArg;
                    ((Number) changedArg).intValue();
                    // Calls show again with the same lambdas and the original flags with the
                    // lowest bit set, not the computed dirty value.
                    ScreenScaffold.show(toolbar, content, nextComposer, changedFlags | 1);
                    return Unit.INSTANCE;
                }

                public Restart() {
                    super(2);
                }
            }
            endRestartGroup.updateScope(new Restart());
        }
    }
}
