/*
 * Inflates a table row layout and binds its ConstraintLayout root and eight children, including an
 * alert color view, leading and trailing icons, a loading indicator and a ConstraintLayout Group
 * for the secondary text. inflate optionally attaches the view to a parent. It then looks up
 * alert_color, flexible_margin, icon, item_click, secondary_text, secondary_text_group, text,
 * trailing_icon and trailing_loading in that order, and stops at the first missing ID with a
 * NullPointerException naming it. The flexible_margin Space must exist, but it is only checked and
 * not stored.
 */
package com.meldelia.levelup.design.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import androidx.viewbinding.ViewBindings;

import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.design.image.FlexImageView;

import androidx.viewbinding.ViewBinding;

public final class LevelupItemTableRow1Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  /**
   * A plain View found by ID; only View methods are available on it without a cast.
   */
  @NonNull
  public final View alertColor;

  @NonNull
  public final FlexImageView icon;

  @NonNull
  public final View itemClick;

  @NonNull
  public final TextView secondaryText;

  /**
   * A ConstraintLayout Group, which refers to views in the layout rather than containing them as
   * children.
   */
  @NonNull
  public final Group secondaryTextGroup;

  @NonNull
  public final TextView text;

  @NonNull
  public final FlexImageView trailingIcon;

  @NonNull
  public final ProgressBar trailingLoading;

  /**
   * Stores all nine references; built by inflate, root is the cast root view.
   */
  public LevelupItemTableRow1Binding(@NonNull ConstraintLayout rootView,
      @NonNull View alertColor, @NonNull FlexImageView icon, @NonNull View itemClick,
      @NonNull TextView secondaryText, @NonNull Group secondaryTextGroup, @NonNull TextView text,
      @NonNull FlexImageView trailingIcon, @NonNull ProgressBar trailingLoading) {
    this.root = rootView;
    this.alertColor = alertColor;
    this.icon = icon;
    this.itemClick = itemClick;
    this.secondaryText = secondaryText;
    this.secondaryTextGroup = secondaryTextGroup;
    this.text = text;
    this.trailingIcon = trailingIcon;
    this.trailingLoading = trailingLoading;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static LevelupItemTableRow1Binding inflate(@NonNull LayoutInflater inflater) {
    // Produces an unattached row with no layout params derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LevelupItemTableRow1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View rootView = inflater.inflate(R.layout.levelup_item_table_row_1, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(rootView);
    }
    int id;
    // Nine lookups share this block; each sets id first, so the exception names exactly the one
    // that failed.
    missingId: {
      id = R.id.alert_color;
      View alertColor = ViewBindings.findChildViewById(rootView, id);
      if (alertColor == null) {
        break missingId;
      }

      id = R.id.flexible_margin;
      // The cast to Space throws ClassCastException if flexible_margin is another view type.
      Space space = (Space) ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.icon;
      FlexImageView icon = (FlexImageView) ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.item_click;
      View itemClick = ViewBindings.findChildViewById(rootView, id);
      if (itemClick == null) {
        break missingId;
      }

      // The root cast sits between lookups; it runs only if the four children before it were
      // found, and a non-ConstraintLayout root throws here.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      id = R.id.secondary_text;
      TextView secondaryText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (secondaryText == null) {
        break missingId;
      }

      id = R.id.secondary_text_group;
      // Group is the ConstraintLayout helper class, so the cast requires that class rather than a
      // ViewGroup.
      Group secondaryTextGroup = (Group) ViewBindings.findChildViewById(rootView, id);
      if (secondaryTextGroup == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.trailing_icon;
      FlexImageView trailingIcon = (FlexImageView) ViewBindings.findChildViewById(rootView, id);
      if (trailingIcon == null) {
        break missingId;
      }

      id = R.id.trailing_loading;
      ProgressBar trailingLoading = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (trailingLoading == null) {
        break missingId;
      }

      // layout is the same object as rootView, so it becomes the root field.
      return new LevelupItemTableRow1Binding(layout, alertColor, icon,
          itemClick, secondaryText, secondaryTextGroup, text, trailingIcon, trailingLoading);
    }
    // Reached only via a break, with id set to the missing child's ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
