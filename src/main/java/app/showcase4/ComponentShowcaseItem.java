package app.showcase4;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import ui.feed.ActionListener;
import ui.feed.ListItem;
import androidx.compose.runtime.Composer;
import util.ChoiceUtils;
import text.TextResource;
import kotlin.jvm.internal.Intrinsics;

/**
 * List item naming one demo component; componentType picks the component through
 * ChoiceUtils.toIndex in ComponentShowcaseViewHolder.
 */
public final class ComponentShowcaseItem implements ListItem {

    @NotNull
    public final TextResource name;
    public final int componentType;

    public ComponentShowcaseItem(int componentType, @NotNull TextResource name) {
        enums.ChoiceUtils.checkNotNull(componentType, "componentType");
        Intrinsics.checkNotNullParameter(name, "name");
        this.componentType = componentType;
        this.name = name;
    }

    /**
     * Content counts as the same only when equals holds, meaning both componentType and name
     * match.
     */
    @Override
    public boolean isContentSame(@NotNull ListItem other) {
        Intrinsics.checkNotNullParameter(other, "otherItem");
        return Intrinsics.areEqual(this, other);
    }

    @NotNull
    @Override
    public String toString() {
        return "ComponentShowcaseItem(componentType=" + String.valueOf(this.componentType) + ", name=" + this.name + ')';
    }

    @Override
    public boolean isSameItem(@NotNull ListItem listItem) {
        return ListItem.DefaultImpls.isSameItem(this, listItem);
    }

    @Override
    public void render(@NotNull ActionListener actionListener, @Nullable Composer composer, int i) {
        ListItem.DefaultImpls.render(this, actionListener, composer, i);
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ComponentShowcaseItem)) {
            return false;
        }
        ComponentShowcaseItem componentShowcaseItem = (ComponentShowcaseItem) obj;
        if (this.componentType != componentShowcaseItem.componentType) {
            return false;
        }
        return Intrinsics.areEqual(this.name, componentShowcaseItem.name);
    }

    /**
     * No sameness key; isSameItem defers to ListItem.DefaultImpls.
     */
    @Nullable
    @Override
    public Object getSamenessKey() {
        return null;
    }

    /**
     * Equal componentType gives equal toIndex, so equal items hash alike. For example, index 2 and
     * name hash 10 give 72.
     */
    @Override
    public int hashCode() {
        return (ChoiceUtils.choiceIndex(this.componentType) * 31) + this.name.hashCode();
    }
}
