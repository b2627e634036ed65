/*
 * Sequence predicate that keeps menu categories not marked hidden. CategoryListSource.items
 * applies the shared INSTANCE after the group filter.
 */
package app.menu6;

import com.meldelia.levelup.core.model.ixletra.MenuCategory;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class VisibleCategoryFilter extends Lambda implements Function1 {

    public static final VisibleCategoryFilter INSTANCE = new VisibleCategoryFilter();

    @Override
    public final Object invoke(final Object value) {
        // Returns a boxed Boolean. Casting a value that is not a MenuCategory throws
        // ClassCastException.
        return !((MenuCategory) value).isHidden();
    }

    public VisibleCategoryFilter() {
        super(1);
    }
}
