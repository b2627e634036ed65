/*
 * Toggles one option group open in the form's field list, rebuilding the list item by item. Items
 * whose type is in passThroughTypes are copied unchanged, and every group header is re-added as a
 * copy carrying whether it is now expanded. Below the header of groupId, when it was collapsed, up
 * to six rows for the group's visible options are inserted, followed by a show-more item if more
 * remain. The nested-option helper comes from the form state and is cached in a field first.
 */
package app.menuitem.update;

import app.menu.item.FormState;
import app.menu.item.MenuListItem;
import app.menu.item.OptionTextFormatter;
import app.evdafen.IxleTraSelection;
import com.meldelia.levelup.core.model.ixletra.MenuOption;
import com.meldelia.levelup.core.model.ixletra.MenuOptionGroup;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import kotlin.collections.CollectionsKt;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class NestedOptionExpander extends OptionFormBase {

    @NotNull
    public final OptionTextFormatter formatter;

    public IxleTraSelection nestedOptionHelper;

    public final long groupId;

    /**
     * Checked before the group-header test, so an item of one of these types is copied unchanged
     * even if it is a header.
     */
    @NotNull
    public static final List<Integer> passThroughTypes = kotlin.collections.CollectionsKt.listOf(new Integer[]{
            1, 4, 2, 3, 10, 11, 12});

    public NestedOptionExpander(long groupId, @NotNull OptionTextFormatter formatter) {
        Intrinsics.checkNotNullParameter(formatter, "formatter");
        this.groupId = groupId;
        this.formatter = formatter;
    }

    @Override
    @NotNull
    public final FormState transform(@NotNull FormState formState) {
        Intrinsics.checkNotNullParameter(formState, "formState");

        IxleTraSelection helper = formState.nestedOptionHelper;
        Intrinsics.checkNotNull(helper);
        this.nestedOptionHelper = helper;

        List<MenuListItem> fields = formState.fields;
        ArrayList fields2 = new ArrayList();

        for (MenuListItem item : fields) {
            // Items that are neither pass-through types nor group headers are dropped, so rows
            // added by an earlier expansion vanish unless their type is in passThroughTypes.
            if (passThroughTypes.contains(item.type)) {
                fields2.add(item);
            } else if (item instanceof MenuListItem.GroupHeaderItem) {
                MenuListItem.GroupHeaderItem header = (MenuListItem.GroupHeaderItem) item;
                // Only a collapsed header for groupId expands; running again while it is expanded
                // re-adds it with the flag false and no rows below it.
                boolean shouldExpand = header.id == groupId
                        && !header.expanded;

                fields2.add(MenuListItem.GroupHeaderItem.copy(
                        header, null, shouldExpand, null, 1535));

                if (shouldExpand) {
                    Iterator groupIterator = nestedOptionHelper.getOptionGroups().iterator();
                    Object found = null;
                    while (groupIterator.hasNext()) {
                        Object candidate = groupIterator.next();
                        MenuOptionGroup group = (MenuOptionGroup) candidate;
                        if (group.getId() == groupId) {
                            found = candidate;
                            break;
                        }
                    }
                    MenuOptionGroup nestedGroup = (MenuOptionGroup) found;
                    if (nestedGroup == null) {
                        throw new Error(
                                "Unable to find group " + groupId + " in nested groups: " + nestedOptionHelper.getOptionGroups());
                    }

                    // Hidden options get no row at all.
                    List activeOptions = new ArrayList();
                    for (MenuOption option : nestedGroup.getOptions()) {
                        if (!option.isHidden()) {
                            activeOptions.add(option);
                        }
                    }

                    List newFields = new ArrayList(CollectionsKt.collectionSizeOrDefault(activeOptions, 10));
                    for (Object object : activeOptions) {
                        MenuOption option = (MenuOption) object;
                        OptionTextFormatter formatter2 = formatter;
                        IxleTraSelection helper2 = nestedOptionHelper;
                        if (helper2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("nestedOptionHelper");
                            throw null;
                        }
                        HashMap quantities = helper2.selectedOptions;
                        Integer quantity = (Integer) quantities.get(option.getId());
                        newFields.add(createOptionItem(option, nestedGroup, formatter2, quantity != null ? quantity : 0));
                    }

                    // At most six options are shown; the rest sit behind a show-more item.
                    List newExpandedButLimitedFields = new ArrayList();
                    // Ten visible options give six rows plus a show-more item, which
                    // ExpandNestedOptions later replaces with the other four; exactly six give six
                    // rows and no show-more item.
                    int size = newFields.size();
                    List aSubList = newFields.subList(0, Math.min(6, size));
                    newExpandedButLimitedFields.addAll(aSubList);
                    if (size > 6) {
                        newExpandedButLimitedFields.add(new MenuListItem.ShowMoreItem(groupId));
                    }

                    fields2.addAll(newExpandedButLimitedFields);
                }
            }
        }

        return FormState.copyWithDefaults(formState, fields2, null, null, 30);
    }

}
