/*
 * Inflates a float configuration row, a LinearLayout holding a TextInputEditText, a
 * TextInputLayout and a divider, and exposes the edit text, its layout and the divider. The
 * parentless inflate forwards to the full one. That one inflates, attaches on request, resolves
 * the edit text, the layout and the divider in that order and builds the binding. The first child
 * not found ends inflation with a NullPointerException naming its resource ID.
 */
package com.meldelia.levelup.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import com.kurejuicebar.kurejuicebar.android.app.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class LevelupConfigurationEditorFloatConfigurationItemBinding implements ViewBinding {
  public final LinearLayout rootView;

  /**
   * The Material text field at levelup_configuration_editor_float_configuration_item_edit_text.
   */
  public final TextInputEditText editText;

  /**
   * The TextInputLayout, found by its own ID, which is separate from the edit text's ID.
   */
  public final TextInputLayout editTextLayout;

  public final View divider;

  public LevelupConfigurationEditorFloatConfigurationItemBinding(LinearLayout rootView,
      TextInputEditText editText, TextInputLayout editTextLayout,
      View divider) {
    this.rootView = rootView;
    this.editText = editText;
    this.editTextLayout = editTextLayout;
    this.divider = divider;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static LevelupConfigurationEditorFloatConfigurationItemBinding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LevelupConfigurationEditorFloatConfigurationItemBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.levelup_configuration_editor_float_configuration_item, parent, false);
    // When attachToParent is true, parent must not be null.
    if (attachToParent) {
      parent.addView(root);
    }
    // Looks up each required child in turn; the first one missing is reported by its ID.
    int id;
    missingId: {
      // The edit text is looked up before its layout, so it is reported first when both are
      // missing.
      id = R.id.levelup_configuration_editor_float_configuration_item_edit_text;
      TextInputEditText levelupConfigurationEditorFloatConfigurationItemEditText =
          (TextInputEditText) ViewBindings.findChildViewById(root, id);
      if (levelupConfigurationEditorFloatConfigurationItemEditText == null) {
        break missingId;
      }

      // The search covers all views under root, so this succeeds whether or not the edit text sits
      // inside this layout.
      id = R.id.levelup_configuration_editor_float_configuration_item_edit_text_layout;
      TextInputLayout levelupConfigurationEditorFloatConfigurationItemEditTextLayout =
          (TextInputLayout) ViewBindings.findChildViewById(root, id);
      if (levelupConfigurationEditorFloatConfigurationItemEditTextLayout == null) {
        break missingId;
      }

      id = R.id.levelup_item_developer_menu_option_divider;
      View levelupItemGarneMexOptionDivider = ViewBindings.findChildViewById(root, id);
      if (levelupItemGarneMexOptionDivider == null) {
        break missingId;
      }

      // The arguments match the constructor order: edit text, layout, divider.
      return new LevelupConfigurationEditorFloatConfigurationItemBinding((LinearLayout) root,
          levelupConfigurationEditorFloatConfigurationItemEditText,
          levelupConfigurationEditorFloatConfigurationItemEditTextLayout,
          levelupItemGarneMexOptionDivider);
    }
    // id is the ID of the failed check; getResourceName gives its package-qualified form for the
    // message.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
