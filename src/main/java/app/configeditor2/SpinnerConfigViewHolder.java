/*
 * Shows a SpinnerConfigItem as a label over a dropdown. The holder creates one ArrayAdapter and
 * Spinner pair and reuses it for every item it is bound to. Each bind refills the adapter with the
 * item's options and installs a SpinnerItemSelectedListener holding that item. The stored position
 * acts as the baseline, so only a different user choice produces an action.
 */
package app.configeditor2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;


import com.meldelia.levelup.ui.databinding.LevelupConfigurationEditorDropdownConfigurationItemBinding;

import ui.feed.ActionListener;
import ui.feed.BaseViewHolder;
import ui.feed.ListItem;
import text.TextBinder;
import kotlin.jvm.internal.Reflection;
import app.ui.base2.AppUtils;

public final class SpinnerConfigViewHolder extends BaseViewHolder {
    public final ArrayAdapter<String> adapter;
    public final Spinner spinner;

    public SpinnerConfigViewHolder(ViewGroup viewGroup, ActionListener actionListener) {
        super(AppUtils.inflateBinding(LayoutInflater.from(viewGroup.getContext()), viewGroup, Reflection.getOrCreateKotlinClass(LevelupConfigurationEditorDropdownConfigurationItemBinding.class)), actionListener);
        // this.context comes from BaseViewHolder. The adapter starts empty, and bind fills it.
        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(this.context, android.R.layout.simple_spinner_item);
        arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        this.adapter = arrayAdapter;
        Spinner spinner = ((LevelupConfigurationEditorDropdownConfigurationItemBinding) this.binding).spinner;
        spinner.setAdapter(this.adapter);
        this.spinner = spinner;
    }

    @Override // ui.feed.BaseViewHolder
    public final void bind(ListItem listItem) {
        SpinnerConfigItem spinnerConfigItem = (SpinnerConfigItem) listItem;
        View view = ((LevelupConfigurationEditorDropdownConfigurationItemBinding) this.binding).divider;
        // GONE (8) or VISIBLE (0) depending on hideDivider.
        view.setVisibility(spinnerConfigItem.hideDivider ? 8 : 0);
        TextView textView = ((LevelupConfigurationEditorDropdownConfigurationItemBinding) this.binding).name;
        TextBinder.bind(textView, spinnerConfigItem.name);
        // Detach the listener while refilling so the reset selection is not reported as a user choice
        this.spinner.setOnItemSelectedListener(null);
        // Clearing first makes a recycled row show only the new item's options, not the old ones
        // with the new ones appended.
        this.adapter.clear();
        this.adapter.addAll(spinnerConfigItem.options);
        // The new listener holds this bind's item, whose itemSelectedPosition is the baseline for
        // change checks.
        this.spinner.setOnItemSelectedListener(new SpinnerItemSelectedListener(spinnerConfigItem, this));
        // Selection is set after the listener is attached. Any report this causes matches
        // itemSelectedPosition and is ignored by the listener.
        this.spinner.setSelection(spinnerConfigItem.itemSelectedPosition);
    }
}
