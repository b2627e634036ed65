/*
 * Two-argument callback that runs the navigation icon composable again with the held context, the
 * supplied composer and the stored change mask with its low bit set. The second argument is only
 * unboxed and then discarded.
 */
package app.activity;

import android.content.Context;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class ToolbarContextInvoker extends Lambda implements Function2 {
    public final Context $context;
    public final int $changed;

    public ToolbarContextInvoker(Context context, int changed) {
        super(2);
        this.$context = context;
        this.$changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        ToolbarKt.NavigationIcon(this.$context, composer, this.$changed | 1);
        return Unit.INSTANCE;
    }
}
