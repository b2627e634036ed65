/*
 * A function on ToolbarAttributes that replaces the action bar's home-as-up indicator. The new
 * icon is the one named by the captured attribute, tinted through IconTints.resolveIcon with the
 * theme's icon colour.
 */
package app.toolbar;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import app.graphics.IconTints;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ToolbarIconUpdater extends Lambda<Unit> implements Function1<ToolbarAttributes, Unit> {
    public final AppCompatActivity $activity;
    public final ActionBar $actionBar;
    /**
     * Passed unchanged to IconTints.resolveIcon as the icon to resolve. The constructor takes it
     * between the activity and the action bar, which is not the order in which the fields are
     * declared.
     */
    public final int $iconAttr;

    public ToolbarIconUpdater(AppCompatActivity appCompatActivity, int i, ActionBar actionBar) {
        super(1);
        this.$activity = appCompatActivity;
        this.$iconAttr = i;
        this.$actionBar = actionBar;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(ToolbarAttributes $this$toolbarAttributes) {
        ToolbarAttributes $this$toolbarAttributes2 = $this$toolbarAttributes;
        Intrinsics.checkNotNullParameter($this$toolbarAttributes2, "$this$toolbarAttributes");
        this.$actionBar.setHomeAsUpIndicator(IconTints.resolveIcon(this.$activity, this.$iconAttr, $this$toolbarAttributes2.iconColor));
        return Unit.INSTANCE;
    }
}
