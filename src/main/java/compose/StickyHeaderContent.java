/*
 * Wraps the toolbar composable as a sticky-header body, handing it the list's scroll state and a
 * change flag derived from the parent's flags.
 */
package compose;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Lambda;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.lazy.LazyListState;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

public final class StickyHeaderContent extends Lambda implements Function3 {
    public final Function3<LazyListState, Composer, Integer, Unit> content;
    public final LazyListState state;
    /**
     * The parent's dirty flags, not a position.
     */
    public final int index;

    public StickyHeaderContent(Function3<? super LazyListState, ? super Composer, ? super Integer, Unit> content, LazyListState state, int index) {
        super(3);
        this.content = (Function3<LazyListState, Composer, Integer, Unit>) content;
        this.state = state;
        this.index = index;
    }

    @Override
    public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
        LazyItemScope lazyItemScope = (LazyItemScope) receiver;
        Composer composer = (Composer) composerArg;
        int intValue = ((Number) changedArg).intValue();
        Intrinsics.checkNotNullParameter(lazyItemScope, "$this$stickyHeader");
        // Skips the body when the flags show no change and the composer allows it.
        if ((intValue & 81) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Moves toolbar's bits from the parent's first slot (mask 14) into the toolbar's
            // second-argument slot (mask 112), after state; for example, dirty 4 becomes 32.
            this.content.invoke(state, composer, (this.index << 3) & 112);
        }
        return Unit.INSTANCE;
    }
}
