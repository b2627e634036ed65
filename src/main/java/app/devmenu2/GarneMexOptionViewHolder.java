/*
 * Inflates the option row layout through the shared binding helper and maps one GarneMexOptionItem
 * onto a click area, a divider, a radio button and a title. Taps on the click area are forwarded
 * through onItemAction together with the bound item.
 */
package app.devmenu2;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import app.ui.base2.AppUtils;

import app.labels.EnumLabels;

import com.meldelia.levelup.ui.databinding.LevelupItemGarneMexOptionBinding;

import ui.feed.BaseViewHolder;
import ui.feed.ListItem;
import ui.feed.ActionListener;

import kotlin.jvm.internal.Reflection;


import text.TextBinder;

import kotlin.jvm.internal.Intrinsics;

/**
 * Binds a GarneMexOptionItem to its layout. The four views are looked up once, at
 * construction.
 */
public final class GarneMexOptionViewHolder extends BaseViewHolder {
    public static final int viewType;
    public final View clickArea;
    public final View divider;
    public final RadioButton selectedRadio;
    public final TextView titleView;
    
    static {
        // Set once in the static initializer; the value is 0.
        viewType = 0;
    }
    
    public GarneMexOptionViewHolder(ViewGroup parent, ActionListener actionListener) {
        // The layout is inflated from the parent's context into the binding class named here, and
        // the listener goes to the base class, which stores the binding read below.
        super(AppUtils.inflateBinding(EnumLabels.createInflater(parent, "parent", actionListener, "actionListener", "from(view.context)"), parent, Reflection.getOrCreateKotlinClass(LevelupItemGarneMexOptionBinding.class)), actionListener);
        View click = ((LevelupItemGarneMexOptionBinding) binding).levelupItemGarneMexOptionClick;
        Intrinsics.checkNotNullExpressionValue(click, "binding.levelupItemGarneMexOptionClick");
        this.clickArea = click;
        View dividerView = ((LevelupItemGarneMexOptionBinding) binding).levelupItemGarneMexOptionDivider;
        Intrinsics.checkNotNullExpressionValue(dividerView, "binding.levelupItemGarneMexOptionDivider");
        this.divider = dividerView;
        RadioButton selected = ((LevelupItemGarneMexOptionBinding) binding).levelupItemGarneMexOptionSelected;
        Intrinsics.checkNotNullExpressionValue(selected, "binding.levelupItemGarneMexOptionSelected");
        this.selectedRadio = selected;
        TextView title = ((LevelupItemGarneMexOptionBinding) binding).levelupItemGarneMexOptionTitle;
        Intrinsics.checkNotNullExpressionValue(title, "binding.levelupItemGarneMexOptionTitle");
        this.titleView = title;
    }
    
    @Override
    public final void bind(ListItem item) {
        // Only GarneMexOptionItem may be bound here. Any other item throws
        // ClassCastException.
        GarneMexOptionItem option = (GarneMexOptionItem) item;
        // 0 is View.VISIBLE and 8 is View.GONE. A disabled option has its whole click area
        // removed, so it cannot be tapped, and the radio and title are shown disabled as well.
        this.clickArea.setVisibility(option.enabled ? 0 : 8);
        this.selectedRadio.setEnabled(option.enabled);
        this.titleView.setEnabled(option.enabled);
        // The listener is set again on every bind and captures the current option, so a recycled
        // holder reports the item it now shows. The second argument is always null.
        this.clickArea.setOnClickListener(v -> onItemAction(option, null));
        this.divider.setVisibility(option.showDivider ? 0 : 8);
        // The checked state is applied whether or not the radio is visible, so a hidden radio can
        // still be checked.
        this.selectedRadio.setChecked(option.selected);
        this.selectedRadio.setVisibility(option.showCheck ? 0 : 8);
        TextBinder.bind(this.titleView, option.title);
    }
}
