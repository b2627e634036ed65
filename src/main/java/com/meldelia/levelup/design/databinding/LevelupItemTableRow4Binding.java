/*
 * Inflates a numbered table row layout and binds its ConstraintLayout root with body text, number
 * label, right detail and secondary text. inflate optionally attaches the view to a parent, then
 * checks body_text, number_label, right_detail and secondary_text in order, and throws a
 * NullPointerException naming the first one missing. The root is also exposed as the layout field,
 * so root and layout refer to the same view.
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

import androidx.viewbinding.ViewBinding;

public final class LevelupItemTableRow4Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView bodyText;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final TextView numberLabel;

  @NonNull
  public final TextView rightDetail;

  @NonNull
  public final TextView secondaryText;

  /**
   * When built by inflate, rootView and layout are the same instance.
   */
  public LevelupItemTableRow4Binding(@NonNull ConstraintLayout rootView,
      @NonNull TextView bodyText, @NonNull ConstraintLayout layout, @NonNull TextView numberLabel,
      @NonNull TextView rightDetail, @NonNull TextView secondaryText) {
    this.root = rootView;
    this.bodyText = bodyText;
    this.layout = layout;
    this.numberLabel = numberLabel;
    this.rightDetail = rightDetail;
    this.secondaryText = secondaryText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static LevelupItemTableRow4Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LevelupItemTableRow4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View rootView = inflater.inflate(R.layout.levelup_item_table_row_4, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here.
      parent.addView(rootView);
    }
    int id;
    // Each failing lookup leaves id set to its own ID and jumps past the return.
    missingId: {
      id = R.id.body_text;
      TextView bodyText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (bodyText == null) {
        break missingId;
      }

      // Not a lookup: layout is the root cast to ConstraintLayout, which throws ClassCastException
      // for any other root type.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      id = R.id.number_label;
      TextView numberLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (numberLabel == null) {
        break missingId;
      }

      id = R.id.right_detail;
      TextView rightDetail = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (rightDetail == null) {
        break missingId;
      }

      id = R.id.secondary_text;
      TextView secondaryText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (secondaryText == null) {
        break missingId;
      }

      // layout is passed for both the rootView and layout parameters.
      return new LevelupItemTableRow4Binding(layout, bodyText, layout,
          numberLabel, rightDetail, secondaryText);
    }
    // getResourceName gives the ID's readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
