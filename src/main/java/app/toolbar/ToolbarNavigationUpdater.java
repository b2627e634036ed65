/*
 * A function on ToolbarAttributes that sets a toolbar's navigation icon and its accessibility
 * description together. The icon comes from IconTints.resolveIcon using the captured attribute and
 * the theme's icon colour. The description is a string resource looked up on the activity.
 */
package app.toolbar;

import android.graphics.drawable.Drawable;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import app.graphics.IconTints;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ToolbarNavigationUpdater extends Lambda<Unit> implements Function1<ToolbarAttributes, Unit> {
    public final AppCompatActivity $activity;
    public final int $iconAttr;
    /**
     * String resource id. Unlike the local updater in ToolbarSetupKt, this one does not skip 0, so
     * the id must name a real string or getString throws.
     */
    public final int $navigationContentDescription;
    public final Toolbar $toolbar;

    public ToolbarNavigationUpdater(AppCompatActivity appCompatActivity, int i, int i2, Toolbar toolbar) {
        super(1);
        this.$activity = appCompatActivity;
        this.$iconAttr = i;
        this.$navigationContentDescription = i2;
        this.$toolbar = toolbar;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(ToolbarAttributes $this$toolbarAttributes) {
        ToolbarAttributes $this$toolbarAttributes2 = $this$toolbarAttributes;
        Intrinsics.checkNotNullParameter($this$toolbarAttributes2, "$this$toolbarAttributes");
        Drawable drawable = IconTints.resolveIcon(this.$activity, this.$iconAttr, $this$toolbarAttributes2.iconColor);
        String string = this.$activity.getString(this.$navigationContentDescription);
        Intrinsics.checkNotNullExpressionValue(string, "getString(navigationContentDescription)");
        // Both lookups happen before the toolbar is touched, so if a resource lookup fails, the
        // toolbar keeps its old icon and description.
        this.$toolbar.setNavigationIcon(drawable);
        this.$toolbar.setNavigationContentDescription(string);
        return Unit.INSTANCE;
    }
}
