/*
 * Inflates the dropdown row layout and gives callers typed references to its root and six child
 * views. Callers use one of the two static inflate methods. These inflate the layout, optionally
 * add it to a parent, look up each child by ID in a fixed order, and then call the constructor,
 * which only stores what it receives. If a child is absent, the lookups stop and a
 * NullPointerException names the first missing ID, so a binding returned by inflate has no null
 * fields.
 */
package com.meldelia.levelup.design.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.design.image.FlexImageView;

import androidx.viewbinding.ViewBinding;

public final class LevelupItemDropdownBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final View clickView;

  @NonNull
  public final FlexImageView icon;

  @NonNull
  public final TextView label;

  @NonNull
  public final Spinner spinner;

  @NonNull
  public final ConstraintLayout spinnerWrapper;

  @NonNull
  public final TextView subtext;

  /**
   * Stores the references without checking them; only the inflate path ensures they were actually
   * found in the layout.
   */
  public LevelupItemDropdownBinding(@NonNull ConstraintLayout rootView, @NonNull View clickView,
      @NonNull FlexImageView icon, @NonNull TextView label, @NonNull Spinner spinner,
      @NonNull ConstraintLayout spinnerWrapper, @NonNull TextView subtext) {
    this.root = rootView;
    this.clickView = clickView;
    this.icon = icon;
    this.label = label;
    this.spinner = spinner;
    this.spinnerWrapper = spinnerWrapper;
    this.subtext = subtext;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  /**
   * Same as inflate(inflater, null, false): there is no parent to supply layout params, and the
   * caller must add getRoot() to a container itself.
   */
  @NonNull
  public static LevelupItemDropdownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, because addView is called on it directly.
   */
  @NonNull
  public static LevelupItemDropdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so the inflater returns the layout's own root rather than
    // the parent. Passing parent still lets the inflater build layout params from it.
    View rootView = inflater.inflate(R.layout.levelup_item_dropdown, parent, false);
    if (attachToParent) {
      parent.addView(rootView);
    }
    // id is assigned before each lookup, so after a break it names the view that was not found.
    // For example, if label is absent, id holds R.id.label and the message names that resource.
    int id;
    missingId: {
      id = R.id.click_view;
      View clickView = ViewBindings.findChildViewById(rootView, id);
      if (clickView == null) {
        break missingId;
      }

      id = R.id.icon;
      FlexImageView icon = (FlexImageView) ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.spinner;
      Spinner spinner = (Spinner) ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
        break missingId;
      }

      id = R.id.spinnerWrapper;
      ConstraintLayout spinnerWrapper = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (spinnerWrapper == null) {
        break missingId;
      }

      id = R.id.subtext;
      TextView subtext = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subtext == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; the root is cast to ConstraintLayout, so a
      // layout with another root type fails here with ClassCastException.
      return new LevelupItemDropdownBinding((ConstraintLayout) rootView, clickView, icon, label,
          spinner, spinnerWrapper, subtext);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
