/*
 * Binds a dropdown row that works in one of two modes, chosen by the item's spinnerEnabled flag.
 * With the spinner off, the click view takes taps and reports them through onItemAction with the
 * item's action argument. With it on, the click view is disabled and the spinner is made
 * clickable, focusable and visible to accessibility. Label, subtext and icon are bound in both
 * modes and hidden through their show flags. A fresh adapter and selection listener are built from
 * each bound item, replacing whatever a recycled view held.
 */
package ui.feed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.meldelia.levelup.design.databinding.LevelupItemDropdownBinding;
import com.meldelia.levelup.design.image.FlexImageView;

import app.image.FlexImageBindings;
import app.image.FlexImageLoader;
import text.TextBinder;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import org.jetbrains.annotations.NotNull;
import app.ui.base2.AppUtils;

public final class DropdownViewHolder extends BaseViewHolder {
    /**
     * Matches View.VISIBLE; the literal 8 used beside it is View.GONE.
     */
    public static final int VIEW_VISIBLE = 0;

    @NotNull
    public final FlexImageLoader imageFetcher;

    public DropdownViewHolder(@NotNull ViewGroup parent, @NotNull ActionListener actionListener, @NotNull FlexImageLoader imageFetcher) {
        super(inflateBinding(parent, actionListener, imageFetcher), actionListener);
        this.imageFetcher = imageFetcher;
    }

    /**
     * Static so it can run inside the superclass call; it null-checks all three constructor
     * arguments, so a null one throws before any inflation.
     */
    private static ViewBinding inflateBinding(ViewGroup parent, ActionListener actionListener, FlexImageLoader imageFetcher) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(actionListener, "actionListener");
        Intrinsics.checkNotNullParameter(imageFetcher, "imageFetcher");
        LayoutInflater from = LayoutInflater.from(parent.getContext());
        Intrinsics.checkNotNullExpressionValue(from, "from(view.context)");
        return AppUtils.inflateBinding(from, parent, Reflection.getOrCreateKotlinClass(LevelupItemDropdownBinding.class));
    }

    @Override
    public void bind(@NotNull ListItem item) {
        DropdownItem dropdownItem = (DropdownItem) item;
        View view = ((LevelupItemDropdownBinding) this.binding).clickView;
        // The spinner wrapper's enabled state is always the opposite of the click view's, so
        // exactly one of the two is enabled in either mode.
        if (!dropdownItem.spinnerEnabled) {
            view.setEnabled(true);
            ((LevelupItemDropdownBinding) this.binding).spinnerWrapper.setEnabled(false);
            view.setContentDescription(dropdownItem.contentDescription);
            view.setOnClickListener(clicked -> onItemAction(dropdownItem, dropdownItem.actionArgument));
        } else {
            view.setEnabled(false);
            // setOnClickListener(null) makes the view clickable again, so clickable is cleared
            // after it, as a freshly inflated click view has it.
            view.setOnClickListener(null);
            view.setClickable(false);
            view.setContentDescription(null);
            ((LevelupItemDropdownBinding) this.binding).spinnerWrapper.setEnabled(true);
        }

        TextView label = ((LevelupItemDropdownBinding) this.binding).label;
        Intrinsics.checkNotNullExpressionValue(label, "");
        TextBinder.bind(label, dropdownItem.label);
        label.setVisibility(dropdownItem.showLabel ? VIEW_VISIBLE : 8);

        TextView subtext = ((LevelupItemDropdownBinding) this.binding).subtext;
        Intrinsics.checkNotNullExpressionValue(subtext, "");
        TextBinder.bind(subtext, dropdownItem.subtext);
        subtext.setVisibility(dropdownItem.showSubtext ? VIEW_VISIBLE : 8);

        FlexImageView icon = ((LevelupItemDropdownBinding) this.binding).icon;
        Intrinsics.checkNotNullExpressionValue(icon, "");
        FlexImageBindings.bind(icon, dropdownItem.icon, this.imageFetcher);
        icon.setVisibility(!dropdownItem.showIcon ? 8 : VIEW_VISIBLE);

        Spinner spinner = ((LevelupItemDropdownBinding) this.binding).spinner;
        spinner.setClickable(dropdownItem.spinnerEnabled);
        spinner.setFocusable(dropdownItem.spinnerEnabled);
        // 1 and 2 are the yes and no importance values, so a disabled spinner is skipped by
        // accessibility services while the click view carries the content description.
        spinner.setImportantForAccessibility(dropdownItem.spinnerEnabled ? 1 : 2);
        Context context = spinner.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        spinner.setAdapter(new OwnerDropdownAdapter(dropdownItem, context));
        // The selection is set after the new adapter, because the index refers to that adapter's
        // entries.
        spinner.setSelection(dropdownItem.defaultSelectionIndex);
        spinner.setOnItemSelectedListener(new DropdownItemSelectionListener(dropdownItem, this));
    }
}
