/*
 * Inflates a layout whose FrameLayout root holds one InputField1 with the ID field, and binds
 * both. inflate optionally adds the root to a parent. It then requires the field child to be
 * present, throwing a NullPointerException with the ID's resource name if it is not.
 */
package com.meldelia.levelup.design.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBindings;

import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.design.view.inputfield.InputField1;

import androidx.viewbinding.ViewBinding;

public final class LevelupItemInputField1Binding implements ViewBinding {
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final InputField1 field;

  /**
   * Stores the root and the field; no validation happens here.
   */
  public LevelupItemInputField1Binding(@NonNull FrameLayout rootView,
      @NonNull InputField1 field) {
    this.root = rootView;
    this.field = field;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static LevelupItemInputField1Binding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the view unattached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LevelupItemInputField1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps rootView as the layout's root rather than the parent.
    View rootView = inflater.inflate(R.layout.levelup_item_input_field_1, parent, false);
    if (attachToParent) {
      parent.addView(rootView);
    }
    int id;
    // The labeled block exits early to the error path when the only required child is missing.
    missingId: {
      id = R.id.field;
      // A view with this ID that is not an InputField1 fails the cast with ClassCastException.
      InputField1 field = (InputField1) ViewBindings.findChildViewById(rootView, id);
      if (field == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws.
      return new LevelupItemInputField1Binding((FrameLayout) rootView, field);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
