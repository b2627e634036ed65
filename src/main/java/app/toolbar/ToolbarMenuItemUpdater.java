/*
 * A function on ToolbarAttributes that tints a captured drawable with the theme's icon colour and
 * then sets that same drawable as the captured menu item's icon.
 */
package app.toolbar;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.MenuItem;

import app.graphics.IconTints;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ToolbarMenuItemUpdater extends Lambda<Unit> implements Function1<ToolbarAttributes, Unit> {
    public final Context $context;
    public final Drawable $drawable;
    public final MenuItem $menuItem;

    public ToolbarMenuItemUpdater(Context context, Drawable drawable, MenuItem menuItem) {
        super(1);
        this.$context = context;
        this.$drawable = drawable;
        this.$menuItem = menuItem;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(ToolbarAttributes $this$toolbarAttributes) {
        ToolbarAttributes $this$toolbarAttributes2 = $this$toolbarAttributes;
        Intrinsics.checkNotNullParameter($this$toolbarAttributes2, "$this$toolbarAttributes");
        // applyIcon runs before setIcon, so the menu item gets the drawable after tinting. Any
        // value applyIcon might return is ignored, and only the captured drawable instance is
        // passed on.
        IconTints.applyIcon(this.$context, this.$drawable, $this$toolbarAttributes2.iconColor);
        this.$menuItem.setIcon(this.$drawable);
        return Unit.INSTANCE;
    }
}
