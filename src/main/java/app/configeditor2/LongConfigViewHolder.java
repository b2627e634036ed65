/*
 * Fills a whole-number input row from a LongConfigItem: the divider visibility, the name as hint
 * and the value as text. It then attaches a LongEditorActionListener bound to this holder and
 * item. Because a fresh listener is installed on every bind, a recycled row never reports edits
 * against its earlier item.
 */
package app.configeditor2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;


import com.google.android.material.textfield.TextInputEditText;
import com.meldelia.levelup.ui.databinding.LevelupConfigurationEditorLongConfigurationItemBinding;

import ui.feed.ActionListener;
import ui.feed.BaseViewHolder;
import ui.feed.ListItem;
import kotlin.jvm.internal.Reflection;
import app.ui.base2.AppUtils;

public final class LongConfigViewHolder extends BaseViewHolder {
    public LongConfigViewHolder(ViewGroup viewGroup, ActionListener actionListener) {
        super(AppUtils.inflateBinding(LayoutInflater.from(viewGroup.getContext()), viewGroup, Reflection.getOrCreateKotlinClass(LevelupConfigurationEditorLongConfigurationItemBinding.class)), actionListener);
    }

    @Override // ui.feed.BaseViewHolder
    public final void bind(ListItem listItem) {
        LongConfigItem longConfigItem = (LongConfigItem) listItem;
        LevelupConfigurationEditorLongConfigurationItemBinding levelupConfigurationEditorLongConfigurationItemBinding = (LevelupConfigurationEditorLongConfigurationItemBinding) this.binding;
        View view = levelupConfigurationEditorLongConfigurationItemBinding.divider;
        // hideDivider true gives GONE (8), otherwise VISIBLE (0).
        view.setVisibility(longConfigItem.hideDivider ? 8 : 0);
        levelupConfigurationEditorLongConfigurationItemBinding.editTextLayout.setHint(longConfigItem.name);
        TextInputEditText textInputEditText = levelupConfigurationEditorLongConfigurationItemBinding.editText;
        // Overwrites any text left from this row's previous binding.
        textInputEditText.setText(longConfigItem.value);
        textInputEditText.setOnEditorActionListener(new LongEditorActionListener(textInputEditText, this, longConfigItem));
    }
}
