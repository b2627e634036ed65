/*
 * Immutable list item for one showcased element: a layout type, a display name, a style resource
 * and an optional task that builds a View from a ViewGroup and a Context. All four fields take
 * part in equality and hashing, and isContentSame reuses equals. Rendering and identity use
 * ListItem's defaults.
 */
package app.showcase4;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;


import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import ui.feed.ActionListener;
import ui.feed.ListItem;

import text.TextBinder;
import text.TextResource;

import kotlin.jvm.internal.Intrinsics;

public final class ElementShowcaseItem implements ListItem {
    public final int layoutType;
    public final TextResource name;
    public final int styleRes;
    public final Function2<ViewGroup, Context, View> bindingTask;

    public ElementShowcaseItem(int layoutType, TextResource name, int styleRes, Function2 bindingTask) {
        // layoutType goes through enums.ChoiceUtils.checkNotNull before being stored, and name
        // must not be null.
        enums.ChoiceUtils.checkNotNull(layoutType, "layoutType");
        Intrinsics.checkNotNullParameter(name, "name");
        this.layoutType = layoutType;
        this.name = name;
        this.styleRes = styleRes;
        this.bindingTask = bindingTask;
    }

    public ElementShowcaseItem() {
        // The defaults are layout type 1, the empty name, style 0 and no binding task.
        this(1, TextBinder.EMPTY, 0, null);
    }

    public boolean isContentSame(ListItem otherItem) {
        Intrinsics.checkNotNullParameter(otherItem, "otherItem");
        return Intrinsics.areEqual(this, otherItem);
    }

    public Object getSamenessKey() {
        return null;
    }

    public void render(ActionListener env, Composer $composer, int changed) {
        ListItem.DefaultImpls.render(this, env, $composer, changed);
    }

    public boolean isSameItem(ListItem other) {
        return ListItem.DefaultImpls.isSameItem(this, other);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ElementShowcaseItem)) {
            return false;
        }
        ElementShowcaseItem it = (ElementShowcaseItem) other;
        if (this.layoutType != it.layoutType) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, it.name)) {
            return false;
        }
        if (this.styleRes != it.styleRes) {
            return false;
        }
        // The tasks are compared with areEqual, so two items match only when both tasks are null
        // or their function objects are equal.
        if (!Intrinsics.areEqual(this.bindingTask, it.bindingTask)) {
            return false;
        }
        return true;
    }

    public String toString() {
        return "ElementShowcaseItem(layoutType=" + String.valueOf(this.layoutType) + ", name=" + this.name + ", styleRes=" + this.styleRes + ", bindingTask=" + this.bindingTask + ')';
    }

    public int hashCode() {
        // Example: layoutType 1, a name hashing to 2, styleRes 0 and no task give ((31 + 2)*31 +
        // 0)*31 = 31713.
        int result = Integer.hashCode(this.layoutType) * 31;
        int h = (this.name.hashCode() + result) * 31;
        int g = (Integer.hashCode(this.styleRes) + h) * 31;
        Function2<ViewGroup, Context, View> function2 = this.bindingTask;
        return g + (function2 == null ? 0 : function2.hashCode());
    }
}
