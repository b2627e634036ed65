/*
 * Binds one ArrayOrderItem row: it sets the name text, presets the toggle from show, and attaches
 * listeners that forward toggle changes and touch-down to an ArrayOrderActionListener. The base
 * holder is given NoOpActionListener, so these events reach the caller only through the separate
 * actionListener field.
 */
package app.configuration.array;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.ViewGroup;


import com.meldelia.levelup.ui.databinding.LevelupConfigurationEditorArrayOrderPickerItemBinding;

import ui.feed.BaseViewHolder;
import ui.feed.ListItem;
import ui.feed.NoOpActionListener;

import kotlin.jvm.internal.Reflection;
import app.ui.base2.AppUtils;

/**
 * Displays and allows interaction with array order configuration entries.
 */
public final class ArrayOrderViewHolder extends BaseViewHolder {

    public final ArrayOrderActionListener actionListener;

    public ArrayOrderViewHolder(final ViewGroup parent, final ArrayOrderActionListener actionListener) {
        super(AppUtils.inflateBinding(
            LayoutInflater.from(parent.getContext()),
            parent,
            Reflection.getOrCreateKotlinClass(LevelupConfigurationEditorArrayOrderPickerItemBinding.class)
        ), NoOpActionListener.INSTANCE);
        // This listener needs its own field because the base holder's listener is the no-op one.
        // ArrayOrderTouchListener and ArrayOrderCheckedChangeListener both read it.
        this.actionListener = actionListener;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void bind(final ListItem item) {
        final ArrayOrderItem arrayOrderItem = (ArrayOrderItem) item;
        final LevelupConfigurationEditorArrayOrderPickerItemBinding binding = ((LevelupConfigurationEditorArrayOrderPickerItemBinding) this.binding);
        // A touch-down anywhere on the row calls onItemDragStarted. The listener returns false, so
        // the touch still reaches other handlers.
        binding.rootView.setOnTouchListener(new ArrayOrderTouchListener(ArrayOrderViewHolder.this));
        binding.name.setText(arrayOrderItem.name);
        // The toggle state is preset from show. Later user toggles reach onItemCheckedChanged
        // together with the row's binding adapter position.
        binding.toggle.setChecked(arrayOrderItem.show);
        binding.toggle.setOnCheckedChangeListener(new ArrayOrderCheckedChangeListener(ArrayOrderViewHolder.this));
    }
}
