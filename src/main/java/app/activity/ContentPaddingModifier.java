/*
 * Composed-modifier body that, given a list state, adds a height modifier whose size is animated
 * between two dimension resources. When the last visible item runs past the viewport end, the
 * height starts near the larger resource and shrinks toward the smaller one as the first item
 * scrolls away. Otherwise it stays at the smaller one. With no state, it returns the empty
 * Modifier.
 */
package app.activity;

import androidx.compose.foundation.lazy.LazyListItemInfo;
import androidx.compose.ui.res.PrimitiveResources_androidKt;




import kotlin.collections.CollectionsKt;

import app.component.EnumMappers;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Lambda;

import androidx.compose.ui.unit.Dp;

import androidx.compose.foundation.lazy.LazyListState;


import androidx.compose.ui.Modifier;



public final class ContentPaddingModifier extends Lambda implements Function3 {
    public final LazyListState $toolbarState;

    public ContentPaddingModifier(LazyListState toolbarState) {
        super(3);
        this.$toolbarState = toolbarState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Modifier modifier = (Modifier) obj;
        Composer composer = (Composer) obj2;
        EnumMappers.applyNumberProperty((Number) obj3, modifier, "$this$composed", composer, 729711914);
        LazyListState state = this.$toolbarState;
        Modifier padded;
        // A null state skips all measuring, and the result falls back to the empty Modifier below.
        if (state == null) {
            padded = null;
        } else {
            composer.startReplaceableGroup(74041791);
            boolean lastItemClipped = false;
            // Both values are dp floats: padding is the floor, and maxPadding is what the scroll
            // factor scales.
            float padding = PrimitiveResources_androidKt.dimensionResource(com.kurejuicebar.kurejuicebar.android.app.R.dimen.size_7, composer, 0);
            float maxPadding = PrimitiveResources_androidKt.dimensionResource(com.kurejuicebar.kurejuicebar.android.app.R.dimen.size_12, composer, 0);
            // The last visible item reaches past the end of the viewport.
            if (!state.getLayoutInfo().getVisibleItemsInfo().isEmpty()) {
                LazyListItemInfo lastItem = CollectionsKt.last(state.getLayoutInfo().getVisibleItemsInfo());
                int offset = lastItem.getOffset();
                // Only the sign of the hidden fraction matters. Example: size 100, offset 950 and
                // viewport end 1000 give 50/100 = 0.5, so the item counts as clipped.
                if ((float) (lastItem.getSize() + offset - state.getLayoutInfo().getViewportEndOffset()) / lastItem.getSize() > 0.0F) {
                    lastItemClipped = true;
                }
            }
            if (lastItemClipped) {
                composer.startReplaceableGroup(1474261354);
                // The factor is 1 minus (scroll offset / 75 plus first index), capped at 1.
                // Example: index 0 and offset 30 give 1 - 0.4 = 0.6, so padding becomes the larger
                // of size_7 and 0.6 × size_12. From index 1 on, the factor is at most 0, so size_7
                // wins.
                padding = Math.max(padding, Float.min(1.0F, 1.0F - (state.getFirstVisibleItemScrollOffset() / 75.0F + state.getFirstVisibleItemIndex())) * maxPadding);
                composer.endReplaceableGroup();
            }
            // Each startReplaceableGroup here is paired with an end in the same branch, so
            // changing the branches must keep the pairs balanced.
            composer.endReplaceableGroup();
            composer.startReplaceableGroup(-1364859110);
            // The height is built from the animated state's current value, not from the raw
            // padding target.
            State<Dp> animated = ToolbarPaddingKt.animateToolbarPadding(padding, composer, 0);
            composer.endReplaceableGroup();
            padded = modifier.then(ToolbarPaddingKt.heightDp(Modifier.Companion, animated.getValue().getValue()));
        }
        Modifier result = padded == null ? Modifier.Companion : padded;
        composer.endReplaceableGroup();
        return result;
    }
}
