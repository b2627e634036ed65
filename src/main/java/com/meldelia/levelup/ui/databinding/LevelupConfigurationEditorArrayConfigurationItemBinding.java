/*
 * Inflates one array configuration row, a LinearLayout holding an item text, a name text and a
 * divider, and exposes those views as public fields. The short inflate forwards to the full one
 * without a parent. The full one inflates, attaches to the parent on request, resolves the three
 * children in order and builds the binding from them. The first child that cannot be found stops
 * the lookup and is reported in a NullPointerException carrying its resource name.
 */
package com.meldelia.levelup.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.kurejuicebar.kurejuicebar.android.app.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class LevelupConfigurationEditorArrayConfigurationItemBinding implements ViewBinding {
  /**
   * Root of the inflated row; getRoot returns this same instance.
   */
  public final LinearLayout rootView;

  public final TextView item;

  public final TextView name;

  /**
   * Found through the ID levelup_item_developer_menu_option_divider, which the other configuration
   * item bindings here also look up.
   */
  public final View divider;

  public LevelupConfigurationEditorArrayConfigurationItemBinding(LinearLayout rootView,
      TextView item, TextView name, View divider) {
    this.rootView = rootView;
    this.item = item;
    this.name = name;
    this.divider = divider;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static LevelupConfigurationEditorArrayConfigurationItemBinding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LevelupConfigurationEditorArrayConfigurationItemBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.levelup_configuration_editor_array_configuration_item,
        parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    // Looks up each required child in turn; the first one missing is reported by its ID.
    int id;
    // Each break leaves this block with id set to the ID that failed, skipping the return.
    missingId: {
      id = R.id.configuration_editor_array_configuration_item;
      TextView levelupConfigurationEditorArrayConfigurationItemItem =
          (TextView) ViewBindings.findChildViewById(root, id);
      if (levelupConfigurationEditorArrayConfigurationItemItem == null) {
        break missingId;
      }

      id = R.id.configuration_editor_array_configuration_item_name;
      TextView levelupConfigurationEditorArrayConfigurationItemName =
          (TextView) ViewBindings.findChildViewById(root, id);
      if (levelupConfigurationEditorArrayConfigurationItemName == null) {
        break missingId;
      }

      id = R.id.levelup_item_developer_menu_option_divider;
      View levelupItemGarneMexOptionDivider = ViewBindings.findChildViewById(root, id);
      if (levelupItemGarneMexOptionDivider == null) {
        break missingId;
      }

      // Arguments follow the constructor order: item, name, then divider.
      return new LevelupConfigurationEditorArrayConfigurationItemBinding((LinearLayout) root,
          levelupConfigurationEditorArrayConfigurationItemItem,
          levelupConfigurationEditorArrayConfigurationItemName,
          levelupItemGarneMexOptionDivider);
    }
    // For example, if the name lookup fails, id is
    // R.id.configuration_editor_array_configuration_item_name and the message carries its
    // package-qualified name.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
