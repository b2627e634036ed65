/*
 * Fills a text-input row from a StringConfigItem: the divider visibility, the name as hint and the
 * value as text. It then attaches a StringEditorActionListener that reports the typed text back
 * through this holder. A new listener is attached on each bind, so a recycled row reports against
 * the item it currently shows.
 */
package app.configeditor2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;


import com.google.android.material.textfield.TextInputEditText;
import com.meldelia.levelup.ui.databinding.LevelupConfigurationEditorStringConfigurationItemBinding;

import ui.feed.ActionListener;
import ui.feed.BaseViewHolder;
import ui.feed.ListItem;
import kotlin.jvm.internal.Reflection;
import app.ui.base2.AppUtils;

public final class StringConfigViewHolder extends BaseViewHolder {
    public StringConfigViewHolder(ViewGroup viewGroup, ActionListener actionListener) {
        super(AppUtils.inflateBinding(LayoutInflater.from(viewGroup.getContext()), viewGroup, Reflection.getOrCreateKotlinClass(LevelupConfigurationEditorStringConfigurationItemBinding.class)), actionListener);
    }

    @Override // ui.feed.BaseViewHolder
    public final void bind(ListItem listItem) {
        StringConfigItem stringConfigItem = (StringConfigItem) listItem;
        LevelupConfigurationEditorStringConfigurationItemBinding levelupConfigurationEditorStringConfigurationItemBinding = (LevelupConfigurationEditorStringConfigurationItemBinding) this.binding;
        View view = levelupConfigurationEditorStringConfigurationItemBinding.divider;
        // hideDivider true gives GONE (8), otherwise VISIBLE (0).
        view.setVisibility(stringConfigItem.hideDivider ? 8 : 0);
        levelupConfigurationEditorStringConfigurationItemBinding.editTextLayout.setHint(stringConfigItem.name);
        TextInputEditText textInputEditText = levelupConfigurationEditorStringConfigurationItemBinding.editText;
        // Replaces any text left from the row's previous binding.
        textInputEditText.setText(stringConfigItem.value);
        textInputEditText.setOnEditorActionListener(new StringEditorActionListener(this, stringConfigItem, textInputEditText));
    }
}
