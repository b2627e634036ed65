/*
 * Sequence predicate that keeps menu items not marked hidden. ItemListSource.items passes the
 * shared INSTANCE when filtering the selected category's items.
 */
package app.menu6;

import com.meldelia.levelup.core.model.ixletra.MenuItem;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class VisibleItemFilter extends Lambda implements Function1 {

    public static final VisibleItemFilter INSTANCE = new VisibleItemFilter();

    @Override
    public final Object invoke(final Object value) {
        // Returns a boxed Boolean. Casting a value that is not a MenuItem throws
        // ClassCastException.
        return !((MenuItem) value).isHidden();
    }

    public VisibleItemFilter() {
        super(1);
    }
}
