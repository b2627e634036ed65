/*
 * Inflates a boolean configuration row, a ConstraintLayout with a CheckBox, a name text and a
 * divider, and exposes all three. The parentless inflate forwards to the full one. That one
 * inflates, attaches on request, resolves the checkbox, name and divider in that order and then
 * constructs the binding. Lookup stops at the first child that is absent, and a
 * NullPointerException reports that child's resource name.
 */
package com.meldelia.levelup.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.kurejuicebar.kurejuicebar.android.app.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class LevelupConfigurationEditorBooleanConfigurationItemBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  /**
   * Found by levelup_configuration_editor_boolean_configuration_item_checkbox; inflate fails with
   * ClassCastException if that view is not a CheckBox.
   */
  public final CheckBox checkbox;

  public final TextView name;

  /**
   * Resolved from the divider ID shared with the array, dropdown, float, long and string row
   * bindings.
   */
  public final View divider;

  public LevelupConfigurationEditorBooleanConfigurationItemBinding(
      ConstraintLayout rootView, CheckBox checkbox, TextView name,
      View divider) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.name = name;
    this.divider = divider;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static LevelupConfigurationEditorBooleanConfigurationItemBinding inflate(
      LayoutInflater inflater) {
    // Passing null and false means no parent is used, so the root is neither attached nor given
    // parent layout params.
    return inflate(inflater, null, false);
  }

  public static LevelupConfigurationEditorBooleanConfigurationItemBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.levelup_configuration_editor_boolean_configuration_item,
        parent, false);
    // If attachToParent is true and parent is null, the call fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // Looks up each required child in turn; the first one missing is reported by its ID.
    int id;
    missingId: {
      // The checkbox is checked first, so a layout missing both the checkbox and the name reports
      // the checkbox.
      id = R.id.levelup_configuration_editor_boolean_configuration_item_checkbox;
      CheckBox levelupConfigurationEditorBooleanConfigurationItemCheckbox =
          (CheckBox) ViewBindings.findChildViewById(root, id);
      if (levelupConfigurationEditorBooleanConfigurationItemCheckbox == null) {
        break missingId;
      }

      id = R.id.levelup_configuration_editor_boolean_configuration_item_name;
      TextView levelupConfigurationEditorBooleanConfigurationItemName =
          (TextView) ViewBindings.findChildViewById(root, id);
      if (levelupConfigurationEditorBooleanConfigurationItemName == null) {
        break missingId;
      }

      id = R.id.levelup_item_developer_menu_option_divider;
      View levelupItemGarneMexOptionDivider = ViewBindings.findChildViewById(root, id);
      if (levelupItemGarneMexOptionDivider == null) {
        break missingId;
      }

      // The checkbox, name and divider are passed in the constructor's own order.
      return new LevelupConfigurationEditorBooleanConfigurationItemBinding(
          (ConstraintLayout) root, levelupConfigurationEditorBooleanConfigurationItemCheckbox,
          levelupConfigurationEditorBooleanConfigurationItemName,
          levelupItemGarneMexOptionDivider);
    }
    // id names the child that broke out, and getResourceName turns it into a package:type/entry
    // string for the message.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
