/*
 * Binds a layout whose root is itself a single TextView. There are no children to look up; inflate
 * checks the root for null and casts it.
 */
package com.meldelia.levelup.design.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kurejuicebar.kurejuicebar.android.app.R;

import androidx.viewbinding.ViewBinding;

public final class LevelupItemDropdownTextBinding implements ViewBinding {
  @NonNull
  public final TextView root;

  /**
   * The root is the only view, so there is no separate child field.
   */
  public LevelupItemDropdownTextBinding(@NonNull TextView rootView) {
    this.root = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static LevelupItemDropdownTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LevelupItemDropdownTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater returns the TextView itself; the parent only
    // contributes layout params.
    View rootView = inflater.inflate(R.layout.levelup_item_dropdown_text, parent, false);
    if (attachToParent) {
      parent.addView(rootView);
    }
    // Guards the null case with a NullPointerException named after the variable before casting.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout's root is not a TextView.
    return new LevelupItemDropdownTextBinding((TextView) rootView);
  }
}
