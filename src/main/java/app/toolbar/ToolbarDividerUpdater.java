/*
 * A function on ToolbarAttributes that paints the captured divider view with the toolbar
 * background colour and shows the divider only when the visible flag is set.
 */
package app.toolbar;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ToolbarDividerUpdater extends Lambda<Unit> implements Function1<ToolbarAttributes, Unit> {
    public final View $toolbarDivider;

    public ToolbarDividerUpdater(View view) {
        super(1);
        this.$toolbarDivider = view;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(ToolbarAttributes $this$toolbarAttributes) {
        ToolbarAttributes $this$toolbarAttributes2 = $this$toolbarAttributes;
        Intrinsics.checkNotNullParameter($this$toolbarAttributes2, "$this$toolbarAttributes");
        this.$toolbarDivider.setBackgroundColor($this$toolbarAttributes2.backgroundColor);
        // 0 is View.VISIBLE and 8 is View.GONE, so a hidden divider also takes up no layout space.
        this.$toolbarDivider.setVisibility($this$toolbarAttributes2.visible ? 0 : 8);
        return Unit.INSTANCE;
    }
}
