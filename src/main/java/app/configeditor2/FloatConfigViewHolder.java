/*
 * Fills a text-input row from a FloatConfigItem: the divider's visibility, the name as the field
 * hint and the value as the field text. It then attaches a FloatEditorActionListener that reports
 * edits back through this holder. Each bind installs a new listener holding the current item, so a
 * recycled row reports against its new item, not the old one.
 */
package app.configeditor2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;


import com.google.android.material.textfield.TextInputEditText;
import com.meldelia.levelup.ui.databinding.LevelupConfigurationEditorFloatConfigurationItemBinding;

import ui.feed.ActionListener;
import ui.feed.BaseViewHolder;
import ui.feed.ListItem;
import kotlin.jvm.internal.Reflection;
import app.ui.base2.AppUtils;

public final class FloatConfigViewHolder extends BaseViewHolder {
    public FloatConfigViewHolder(ViewGroup viewGroup, ActionListener actionListener) {
        super(AppUtils.inflateBinding(LayoutInflater.from(viewGroup.getContext()), viewGroup, Reflection.getOrCreateKotlinClass(LevelupConfigurationEditorFloatConfigurationItemBinding.class)), actionListener);
    }

    @Override // ui.feed.BaseViewHolder
    public final void bind(ListItem listItem) {
        FloatConfigItem floatConfigItem = (FloatConfigItem) listItem;
        LevelupConfigurationEditorFloatConfigurationItemBinding levelupConfigurationEditorFloatConfigurationItemBinding = (LevelupConfigurationEditorFloatConfigurationItemBinding) this.binding;
        View view = levelupConfigurationEditorFloatConfigurationItemBinding.divider;
        // GONE (8) when hideDivider is set, VISIBLE (0) otherwise.
        view.setVisibility(floatConfigItem.hideDivider ? 8 : 0);
        levelupConfigurationEditorFloatConfigurationItemBinding.editTextLayout.setHint(floatConfigItem.name);
        TextInputEditText textInputEditText = levelupConfigurationEditorFloatConfigurationItemBinding.editText;
        // Replaces whatever was typed into this row before it was rebound.
        textInputEditText.setText(floatConfigItem.value);
        textInputEditText.setOnEditorActionListener(new FloatEditorActionListener(this, floatConfigItem, textInputEditText));
    }
}
