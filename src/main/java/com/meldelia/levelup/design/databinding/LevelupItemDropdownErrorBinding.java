/*
 * Inflates the dropdown error layout and exposes its ConstraintLayout root and five children:
 * body, icon, label, subtext and wrapper. The two-argument-free inflate overload delegates to the
 * full one, which inflates without attaching, adds the view to the parent if asked, then checks
 * the children in the order body, icon, label, subtext, wrapper. The first child that cannot be
 * found ends the checks and is reported by resource name in a NullPointerException; otherwise the
 * constructor stores all six views.
 */
package com.meldelia.levelup.design.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.design.image.FlexImageView;

import androidx.viewbinding.ViewBinding;

public final class LevelupItemDropdownErrorBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView body;

  @NonNull
  public final FlexImageView icon;

  @NonNull
  public final TextView label;

  @NonNull
  public final TextView subtext;

  @NonNull
  public final ConstraintLayout wrapper;

  /**
   * Only assigns fields; callers that bypass inflate are responsible for passing real views.
   */
  public LevelupItemDropdownErrorBinding(@NonNull ConstraintLayout rootView, @NonNull TextView body,
      @NonNull FlexImageView icon, @NonNull TextView label, @NonNull TextView subtext,
      @NonNull ConstraintLayout wrapper) {
    this.root = rootView;
    this.body = body;
    this.icon = icon;
    this.label = label;
    this.subtext = subtext;
    this.wrapper = wrapper;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static LevelupItemDropdownErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LevelupItemDropdownErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is decided below rather than by the inflater, so the return value is always the
    // inflated root itself.
    View rootView = inflater.inflate(R.layout.levelup_item_dropdown_error, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(rootView);
    }
    int id;
    // Every lookup that fails jumps past the return to the error code, carrying the last assigned
    // id.
    missingId: {
      id = R.id.body;
      TextView body = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }

      id = R.id.icon;
      // Casting to FlexImageView throws ClassCastException if the view with this ID is of another
      // class.
      FlexImageView icon = (FlexImageView) ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.subtext;
      TextView subtext = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subtext == null) {
        break missingId;
      }

      id = R.id.wrapper;
      ConstraintLayout wrapper = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (wrapper == null) {
        break missingId;
      }

      return new LevelupItemDropdownErrorBinding((ConstraintLayout) rootView, body, icon, label,
          subtext, wrapper);
    }
    // Converts the numeric ID to its resource name so the exception message reads as a name
    // instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
