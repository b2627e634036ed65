package app.activity;

import animation.AnimatedState;
import animation.Converters;
import animation.DpAnimations;
import animation.SpringSpec;
import animation.VectorConverter;

import kotlin.collections.CollectionsKt;

import app.component.EnumMappers;

import app.frameclock.Composer;
import frameclock.State;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Lambda;

import layout.SizeModifiers;

import lazylist.ListScrollState;
import lazylist.VisibleItem;

import modifier.Modifier;

import resources.GoalStatusUtils;

import unit.Dp;

public final class ContentPaddingModifier extends Lambda implements Function3 {
    public final ListScrollState $toolbarState;

    public ContentPaddingModifier(ListScrollState toolbarState) {
        super(3);
        this.$toolbarState = toolbarState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Modifier modifier = (Modifier) obj;
        Composer composer = (Composer) obj2;
        EnumMappers.applyNumberProperty((Number) obj3, modifier, "$this$composed", composer, 729711914);
        ListScrollState state = this.$toolbarState;
        Modifier padded;
        // Without a scroll state the result is the bare Modifier.Companion, with no height added.
        if (state == null) {
            padded = null;
        } else {
            // Each start must be matched by the endReplaceableGroup below, or the composer's
            // groups fall out of balance.
            composer.startReplaceableGroup(74041791);
            boolean lastItemClipped = false;
            float padding = GoalStatusUtils.dimensionResource(com.kurejuicebar.kurejuicebar.android.app.R.dimen.size_7, composer);
            float maxPadding = GoalStatusUtils.dimensionResource(com.kurejuicebar.kurejuicebar.android.app.R.dimen.size_12, composer);
            // The last visible item reaches past the end of the viewport.
            if (!state.layoutInfo().visibleItems().isEmpty()) {
                VisibleItem lastItem = CollectionsKt.last(state.layoutInfo().visibleItems());
                int offset = lastItem.offset();
                // Example: an offset of 900, a size of 200 and a viewport end of 1000 give 100/200
                // = 0.5, so the item counts as clipped.
                if ((float) (lastItem.size() + offset - state.layoutInfo().viewportEnd()) / lastItem.size() > 0.0F) {
                    lastItemClipped = true;
                }
            }
            if (lastItemClipped) {
                composer.startReplaceableGroup(1474261354);
                // Example: firstIndex 0 and scrollOffset 30 give 1 - 0.4 = 0.6 of maxPadding. From
                // firstIndex 1 onward the factor is at most 0, so size_7 remains.
                padding = Math.max(padding, Float.min(1.0F, 1.0F - (state.scrollOffset() / 75.0F + state.firstIndex())) * maxPadding);
                composer.endReplaceableGroup();
            }
            composer.endReplaceableGroup();
            SpringSpec<Dp> defaultSpec = DpAnimations.defaultSpec;
            composer.startReplaceableGroup(-1364859110);
            SpringSpec<Dp> spec = DpAnimations.defaultSpec;
            Dp target = new Dp(padding);
            VectorConverter defaultConverter = Converters.defaultConverter;
            // The spring animates height changes instead of jumping.
            State animated = DpAnimations.animateDp(target, Converters.dpConverter, spec, null, composer, 0);
            composer.endReplaceableGroup();
            // The animated height is read on each recomposition, so the modifier follows the
            // animation.
            padded = modifier.then(SizeModifiers.height(Modifier.Companion.INSTANCE, ((Dp) ((AnimatedState) animated).getValue()).value));
        }
        Modifier result = padded == null ? Modifier.Companion.INSTANCE : padded;
        composer.endReplaceableGroup();
        return result;
    }
}
