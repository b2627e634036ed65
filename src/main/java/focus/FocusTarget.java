package focus;

import java.util.List;

/**
 * The view of a focus node that VelteToItems' focus traversal walks: its focus state, its focused
 * child, its focusable children and its parent. Only a type; nothing in the app implements it.
 */
public interface FocusTarget {
    /** The focus state; the traversal switches on its ordinal. */
    Enum<?> getFocusState();

    FocusTarget getFocusedChild();

    List<FocusTarget> getFocusableChildren(boolean includeDeactivated);

    FocusTarget getParent();
}
