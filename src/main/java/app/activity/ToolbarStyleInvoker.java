/*
 * Two-argument callback that runs the toolbar title composable again with the held title, color
 * int and text style. It passes the supplied composer and the stored change mask with bit 0 set.
 * The second argument is read only to unbox it.
 */
package app.activity;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import text.TextResource;

import androidx.compose.ui.text.TextStyle;

public final class ToolbarStyleInvoker extends Lambda implements Function2 {
    public final TextResource $title;
    public final int $toolbarColor;
    public final TextStyle $style;
    public final int $changed;

    public ToolbarStyleInvoker(TextResource title, int toolbarColor, TextStyle style, int changed) {
        super(2);
        this.$title = title;
        this.$toolbarColor = toolbarColor;
        this.$style = style;
        this.$changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        ToolbarKt.ToolbarTitle(this.$title, this.$toolbarColor, this.$style, composer, this.$changed | 1);
        return Unit.INSTANCE;
    }
}
