/*
 * Binds a BooleanConfigItem to an inflated row with a divider, a label and a checkbox. Each
 * checkbox click becomes a new item passed to onItemAction. The new item copies the old one, but
 * both isChecked and the property value come from the checkbox state after the click.
 */
package app.configeditor2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;


import com.meldelia.levelup.ui.databinding.LevelupConfigurationEditorBooleanConfigurationItemBinding;

import ui.feed.ActionListener;
import ui.feed.BaseViewHolder;
import ui.feed.ListItem;
import text.TextBinder;
import kotlin.jvm.internal.Reflection;
import app.ui.base2.AppUtils;

public final class BooleanConfigViewHolder extends BaseViewHolder {
    public static final int STABLE;

    static {
        STABLE = 0;
    }

    public BooleanConfigViewHolder(ViewGroup viewGroup, ActionListener actionListener) {
        super(AppUtils.inflateBinding(LayoutInflater.from(viewGroup.getContext()), viewGroup, Reflection.getOrCreateKotlinClass(LevelupConfigurationEditorBooleanConfigurationItemBinding.class)), actionListener);
    }

    @Override // ui.feed.BaseViewHolder
    public final void bind(ListItem listItem) {
        BooleanConfigItem booleanConfigItem = (BooleanConfigItem) listItem;
        View view = ((LevelupConfigurationEditorBooleanConfigurationItemBinding) this.binding).divider;
        // 8 is View.GONE and 0 is View.VISIBLE, so a hidden divider also takes no space.
        view.setVisibility(booleanConfigItem.hideDivider ? 8 : 0);
        TextView textView = ((LevelupConfigurationEditorBooleanConfigurationItemBinding) this.binding).name;
        TextBinder.bind(textView, booleanConfigItem.name);
        CheckBox checkBox = ((LevelupConfigurationEditorBooleanConfigurationItemBinding) this.binding).checkbox;
        // isChecked() is read when the click is handled, after the box has toggled, so the new
        // state is sent. The lambda captures this bind's item, and a rebind replaces the listener
        // with one for the new item.
        checkBox.setOnClickListener(v -> onItemAction(new BooleanConfigItem(booleanConfigItem.name, checkBox.isChecked(), new config.BooleanProperty(booleanConfigItem.configProperty.key, checkBox.isChecked()), booleanConfigItem.hideDivider, booleanConfigItem.restartRequired), null));
        // setChecked does not call click listeners, so binding a row sends no action even though
        // the listener is already attached.
        checkBox.setChecked(booleanConfigItem.isChecked);
    }
}
