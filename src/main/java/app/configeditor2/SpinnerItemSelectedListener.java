/*
 * Turns a spinner selection into a new SpinnerConfigItem sent through the holder's onItemAction.
 * It ignores reports for the position the item already records. For a new position it copies the
 * property with the chosen option string and builds an item that keeps the label, options and
 * divider flag.
 */
package app.configeditor2;

import android.view.View;
import android.widget.AdapterView;

import java.util.List;

import config.ConfigurationStringProperty;
import text.TextResource;

public final class SpinnerItemSelectedListener implements AdapterView.OnItemSelectedListener {
    public final SpinnerConfigViewHolder holder;
    public final SpinnerConfigItem item;

    public SpinnerItemSelectedListener(SpinnerConfigItem item, SpinnerConfigViewHolder holder) {
        this.item = item;
        this.holder = holder;
    }

    @Override // android.widget.AdapterView.OnItemSelectedListener
    public final void onItemSelected(AdapterView<?> adapterView, View view, int i, long j) {
        SpinnerConfigItem spinnerConfigItem = this.item;
        // This catches reports for the stored position, such as the one from bind's setSelection,
        // so they send nothing.
        if (spinnerConfigItem.itemSelectedPosition == i) {
            return;
        }
        // i indexes the same options list the holder loaded into the adapter, so get(i) returns
        // the string shown at that position.
        ConfigurationStringProperty configurationStringProperty = ConfigurationStringProperty.copy(spinnerConfigItem.configProperty, spinnerConfigItem.options.get(i));
        TextResource textResource = spinnerConfigItem.name;
        List<String> list = spinnerConfigItem.options;
        boolean hideDivider = spinnerConfigItem.hideDivider;
        // The new item records i as its selected position, which is the baseline once it is bound.
        this.holder.onItemAction(new SpinnerConfigItem(textResource, list, i, configurationStringProperty, hideDivider), null);
    }

    @Override // android.widget.AdapterView.OnItemSelectedListener
    public final void onNothingSelected(AdapterView<?> adapterView) {
    }
}
