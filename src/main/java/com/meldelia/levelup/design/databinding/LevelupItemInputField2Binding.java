/*
 * Inflates a layout whose FrameLayout root contains an InputField2 with the ID field, and binds
 * both. The full inflate overload handles optional attachment to a parent. It then looks up field
 * and throws a NullPointerException naming the ID if the child is absent.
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
import com.meldelia.levelup.design.view.inputfield.InputField2;

import androidx.viewbinding.ViewBinding;

public final class LevelupItemInputField2Binding implements ViewBinding {
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final InputField2 field;

  /**
   * Stores the two views as given; inflate is the path that checks they exist.
   */
  public LevelupItemInputField2Binding(@NonNull FrameLayout rootView,
      @NonNull InputField2 field) {
    this.root = rootView;
    this.field = field;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static LevelupItemInputField2Binding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, so placement is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LevelupItemInputField2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View rootView = inflater.inflate(R.layout.levelup_item_input_field_2, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null.
      parent.addView(rootView);
    }
    int id;
    missingId: {
      id = R.id.field;
      // Throws ClassCastException if the view with this ID is not an InputField2.
      InputField2 field = (InputField2) ViewBindings.findChildViewById(rootView, id);
      if (field == null) {
        break missingId;
      }

      return new LevelupItemInputField2Binding((FrameLayout) rootView, field);
    }
    // Runs only after the break, when id still holds R.id.field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
