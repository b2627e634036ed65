/*
 * Wraps a content composable as the body of one lazy-list item and passes on a change flag derived
 * from the parent's flags.
 */
package compose;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Lambda;

import androidx.compose.foundation.lazy.LazyItemScope;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

public final class ItemContent extends Lambda implements Function3 {
    public final Function2<Composer, Integer, Unit> content;
    /**
     * Holds the parent's dirty flags, not a list position; invoke derives the content's flag from
     * it.
     */
    public final int index;

    public ItemContent(Function2<? super Composer, ? super Integer, Unit> content, int index) {
        super(3);
        this.content = (Function2<Composer, Integer, Unit>) content;
        this.index = index;
    }

    @Override
    public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
        LazyItemScope lazyItemScope = (LazyItemScope) receiver;
        Composer composer = (Composer) composerArg;
        int intValue = ((Number) changedArg).intValue();
        Intrinsics.checkNotNullParameter(lazyItemScope, "$this$item");
        // When the flags show no change and the composer allows skipping, the body is skipped and
        // the group is closed.
        if ((intValue & 81) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Moves content's bits from the parent's second slot (mask 112) into the
            // first-argument slot (mask 14); for example, dirty 32 becomes 4.
            this.content.invoke(composer, (this.index >> 3) & 14);
        }
        return Unit.INSTANCE;
    }
}
