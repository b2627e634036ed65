/*
 * Inflates a dropdown configuration row, a LinearLayout with a name text, a Spinner and a divider,
 * and exposes them through public fields. The inflate that takes only an inflater forwards to the
 * full form with no parent. The full form inflates, adds the root to the parent when requested,
 * resolves the name, spinner and divider in that order and returns the binding. When a child is
 * absent the lookup stops there, and a NullPointerException reports that child's resource name.
 */
package com.meldelia.levelup.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.kurejuicebar.kurejuicebar.android.app.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class LevelupConfigurationEditorDropdownConfigurationItemBinding implements
    ViewBinding {
  public final LinearLayout rootView;

  public final TextView name;

  /**
   * The Spinner at levelup_configuration_editor_dropdown_configuration_item_spinner; a view of
   * another type there makes inflate throw ClassCastException.
   */
  public final Spinner spinner;

  public final View divider;

  public LevelupConfigurationEditorDropdownConfigurationItemBinding(
      LinearLayout rootView, TextView name, Spinner spinner,
      View divider) {
    this.rootView = rootView;
    this.name = name;
    this.spinner = spinner;
    this.divider = divider;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static LevelupConfigurationEditorDropdownConfigurationItemBinding inflate(
      LayoutInflater inflater) {
    // No container is given, so the caller must place getRoot into a view hierarchy.
    return inflate(inflater, null, false);
  }

  public static LevelupConfigurationEditorDropdownConfigurationItemBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, attaching is left to the branch below, while a non-null parent
    // still shapes the root's layout params.
    View root = inflater.inflate(R.layout.levelup_configuration_editor_dropdown_configuration_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Looks up each required child in turn; the first one missing is reported by its ID.
    int id;
    // Labeled block; each failed check breaks out with id left on that view's ID.
    missingId: {
      id = R.id.levelup_configuration_editor_dropdown_configuration_item_name;
      TextView levelupConfigurationEditorDropdownConfigurationItemName =
          (TextView) ViewBindings.findChildViewById(root, id);
      if (levelupConfigurationEditorDropdownConfigurationItemName == null) {
        break missingId;
      }

      id = R.id.levelup_configuration_editor_dropdown_configuration_item_spinner;
      Spinner levelupConfigurationEditorDropdownConfigurationItemSpinner =
          (Spinner) ViewBindings.findChildViewById(root, id);
      if (levelupConfigurationEditorDropdownConfigurationItemSpinner == null) {
        break missingId;
      }

      // The divider ID is the same one the other configuration item bindings use.
      id = R.id.levelup_item_developer_menu_option_divider;
      View levelupItemGarneMexOptionDivider = ViewBindings.findChildViewById(root, id);
      if (levelupItemGarneMexOptionDivider == null) {
        break missingId;
      }

      // Requires the layout root to be a LinearLayout.
      return new LevelupConfigurationEditorDropdownConfigurationItemBinding((LinearLayout) root,
          levelupConfigurationEditorDropdownConfigurationItemName,
          levelupConfigurationEditorDropdownConfigurationItemSpinner,
          levelupItemGarneMexOptionDivider);
    }
    // Example: a layout without the spinner leaves id on the spinner's ID, and the exception
    // message carries its full resource name.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
