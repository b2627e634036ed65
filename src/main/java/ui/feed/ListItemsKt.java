/*
 * Renders a list of items inside one restartable Compose group and re-registers itself to run
 * again with the same arguments when that scope is recomposed.
 */
package ui.feed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ListItemsKt {
    /**
     * Renders a list of items inside a Compose context.
     *
     * @param items The list of items to render.
     * @param itemActionListener Listener to handle actions wired to the items.
     */
    public static void renderItems(@NonNull List<? extends ListItem> items,
                                   @NonNull ActionListener itemActionListener,
                                   @Nullable Composer composer,
                                   final int changed, int defaultImplFlags) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(items, "<this>");
        final Composer restartComposer = composer.startRestartGroup(-1012888834);
        int dirty;
        // Bit 1 of defaultImplFlags swaps in the no-op listener and clears bits 4 to 6 of changed,
        // since & -113 keeps everything except the bits of 112.
        if ((defaultImplFlags & 1) != 0) {
            itemActionListener = NoOpActionListener.INSTANCE;
            dirty = changed & -113;
        } else {
            dirty = changed;
        }

        for (ListItem item : items) {
            // Each item gets (dirty >> 3) & 14 as its changed flags; for example dirty 48 gives 6.
            item.render(itemActionListener, restartComposer, dirty >> 3 & 14);
        }

        final ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            // The listener actually used, possibly the no-op one, is captured for the recompose
            // callback, which passes changed | 1.
            final ActionListener listener = itemActionListener;
            scope.updateScope(new Function2() {
                @Override
                public final Object invoke(Object composerArg, Object changedArg) {
                    Composer nextComposer = (Composer) composerArg;
                    ((Number) changedArg).intValue();

                    renderItems(items, listener, nextComposer, changed | 1, defaultImplFlags);
                    return Unit.INSTANCE;
                }
            });
        }

    }
}
