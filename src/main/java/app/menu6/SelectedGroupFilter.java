package app.menu6;

import com.meldelia.levelup.core.model.ixletra.MenuCategory;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

/**
 * Keeps the categories of the screen's category group, or all categories
 * when the screen has no category group.
 */
public final class SelectedGroupFilter extends Lambda implements Function1 {

    public final CategoryListSource outer;

    public SelectedGroupFilter(final CategoryListSource outer) {

        super(1);
        this.outer = outer;
    }

    @Override
    public final Object invoke(final Object value) {
        final MenuCategory category = (MenuCategory) value;
        final Long categoryGroupId = outer.screen.categoryGroupId;
        boolean selected = true;
        // A null group id on the screen keeps every category.
        if (categoryGroupId != null) {
            // Compared as primitive longs after unboxing, so equal ids match regardless of boxed
            // identity.
            if (category.getCategoryGroupId() != categoryGroupId.longValue()) {
                selected = false;
            }
        }
        return selected;
    }

}
