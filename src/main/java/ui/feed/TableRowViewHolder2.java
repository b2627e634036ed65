/*
 * Binds a table row that has a toggle and body text. The toggle's checked and enabled states come
 * from TableRowControlItem. Each bind installs a fresh CheckedChangeListener holding the current
 * item, and that listener reports changes back through this holder's onItemAction.
 */
package ui.feed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import com.meldelia.levelup.design.databinding.LevelupItemTableRowControlBinding;
import text.TextBinder;
import kotlin.jvm.internal.Reflection;
import app.ui.base2.AppUtils;

public final class TableRowViewHolder2 extends BaseViewHolder<TableRowControlItem, LevelupItemTableRowControlBinding> {


    public TableRowViewHolder2(@NonNull ViewGroup parent, @NonNull ActionListener actionListener) {
        super((LevelupItemTableRowControlBinding) AppUtils.inflateBinding(LayoutInflater.from(parent.getContext()),
                parent,
                Reflection.getOrCreateKotlinClass(LevelupItemTableRowControlBinding.class)), actionListener);
    }

    @Override
    public final void bind(@NonNull TableRowControlItem item) {
        // The checked state is set from the item even when the toggle is disabled.
        binding.toggle.setChecked(item.isChecked);
        binding.toggle.setEnabled(item.isEnabled);

        TextBinder.bind(binding.bodyText, item.bodyText);
        binding.toggle.setOnCheckedChangeListener(new CheckedChangeListener(item, this));

    }



}
