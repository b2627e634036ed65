/*
 * Composed-modifier body that builds the toolbar's modifier chain in three steps. First comes the
 * caller's base modifier, then the receiver tagged "Toolbar" for tests. When a list state is
 * present, the scroll-dependent sizing modifier from ContentPaddingModifier comes last. Without a
 * state, the last link is the empty Modifier, so the chain is only the base plus the tag.
 */
package app.activity;

import androidx.compose.ui.platform.TestTagKt;

import app.component.EnumMappers;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

import androidx.compose.foundation.interaction.MutableInteractionSource;

import kotlin.jvm.internal.Lambda;

import androidx.compose.foundation.lazy.LazyListState;

import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

public final class ToolbarModifier extends Lambda implements Function3 {
    public final Modifier $baseModifier;
    public final MutableInteractionSource $scrollBehavior;
    public final LazyListState $toolbarState;

    public ToolbarModifier(Modifier modifier, MutableInteractionSource scrollBehavior, LazyListState toolbarState) {
        super(3);
        this.$baseModifier = modifier;
        this.$scrollBehavior = scrollBehavior;
        this.$toolbarState = toolbarState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Modifier modifier = (Modifier) obj;
        Composer composer = (Composer) obj2;
        EnumMappers.applyNumberProperty((Number) obj3, modifier, "$this$composed", composer, -731229671);
        // The base modifier comes before the tagged receiver in the chain.
        Modifier tagged = this.$baseModifier.then(TestTagKt.testTag(modifier, "Toolbar"));
        Modifier companion = Modifier.Companion;
        Modifier combined = tagged.then(companion);
        LazyListState toolbarState = this.$toolbarState;
        if (toolbarState != null) {
            // Wrapping in composed defers the ContentPaddingModifier body until the modifier is
            // materialized for an element.
            Modifier padding = ComposedModifierKt.composed(companion, androidx.compose.ui.platform.InspectableValueKt.getNoInspectorInfo(), new ContentPaddingModifier(toolbarState));
            if (padding != null) {
                companion = padding;
            }
        }
        Modifier result = combined.then(companion);
        composer.endReplaceableGroup();
        return result;
    }
}
