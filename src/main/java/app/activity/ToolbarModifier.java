package app.activity;

import androidx.compose.ui.platform.s1_2;

import app.component.EnumMappers;

import app.frameclock.Composer;

import kotlin.jvm.functions.Function3;

import gestures.ScrollBehavior;

import kotlin.jvm.internal.Lambda;

import lazylist.ListScrollState;

import modifier.ComposedModifier;
import modifier.Modifier;

public final class ToolbarModifier extends Lambda implements Function3 {
    public final Modifier $baseModifier;
    public final ScrollBehavior $scrollBehavior;
    public final ListScrollState $toolbarState;

    public ToolbarModifier(Modifier modifier, ScrollBehavior scrollBehavior, ListScrollState toolbarState) {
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
        // The base modifier comes first, so its effects apply before the tag and the padding.
        Modifier tagged = this.$baseModifier.then(s1_2.a(modifier, "Toolbar"));
        Modifier companion = Modifier.Companion.INSTANCE;
        // Chaining the companion adds nothing; combined is equal in effect to tagged.
        Modifier combined = tagged.then(companion);
        ListScrollState toolbarState = this.$toolbarState;
        if (toolbarState != null) {
            // Padding is added only when there is a scroll state.
            Modifier padding = ComposedModifier.composed(companion, new ContentPaddingModifier(toolbarState));
            if (padding != null) {
                companion = padding;
            }
        }
        // The padding goes last, so its height modifier follows the base and tag modifiers in the
        // chain.
        Modifier result = combined.then(companion);
        composer.endReplaceableGroup();
        return result;
    }
}
