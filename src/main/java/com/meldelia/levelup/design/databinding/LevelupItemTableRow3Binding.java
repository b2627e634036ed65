/*
 * Inflates a table row layout and binds its ConstraintLayout root with decorative text, detail
 * text, a click view, the main text and a trailing icon. inflate optionally attaches the view to a
 * parent, then looks up the five children in the order decorative_text, detail_text, item_click,
 * text, trailing_icon. The first absent ID ends the lookups with a NullPointerException carrying
 * its resource name; otherwise the constructor stores the root and all five children.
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

public final class LevelupItemTableRow3Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView decorativeText;

  @NonNull
  public final TextView detailText;

  @NonNull
  public final View itemClick;

  @NonNull
  public final TextView text;

  @NonNull
  public final FlexImageView trailingIcon;

  /**
   * Only assigns fields; it relies on inflate for the guarantee that the views exist.
   */
  public LevelupItemTableRow3Binding(@NonNull ConstraintLayout rootView,
      @NonNull TextView decorativeText, @NonNull TextView detailText, @NonNull View itemClick,
      @NonNull TextView text, @NonNull FlexImageView trailingIcon) {
    this.root = rootView;
    this.decorativeText = decorativeText;
    this.detailText = detailText;
    this.itemClick = itemClick;
    this.text = text;
    this.trailingIcon = trailingIcon;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static LevelupItemTableRow3Binding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LevelupItemTableRow3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false ensures the returned view is the row root and not the parent.
    View rootView = inflater.inflate(R.layout.levelup_item_table_row_3, parent, false);
    if (attachToParent) {
      // Calling this with attachToParent true and a null parent throws at addView.
      parent.addView(rootView);
    }
    int id;
    missingId: {
      id = R.id.decorative_text;
      TextView decorativeText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (decorativeText == null) {
        break missingId;
      }

      id = R.id.detail_text;
      TextView detailText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (detailText == null) {
        break missingId;
      }

      id = R.id.item_click;
      // Kept as a plain View, since any view class is accepted for item_click.
      View itemClick = ViewBindings.findChildViewById(rootView, id);
      if (itemClick == null) {
        break missingId;
      }

      // Casting the root here throws ClassCastException if the layout root is not a
      // ConstraintLayout. It runs only after the first three lookups succeed.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      id = R.id.text;
      TextView text = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.trailing_icon;
      // A child with this ID that is not a FlexImageView fails the cast.
      FlexImageView trailingIcon = (FlexImageView) ViewBindings.findChildViewById(rootView, id);
      if (trailingIcon == null) {
        break missingId;
      }

      return new LevelupItemTableRow3Binding(layout, decorativeText,
          detailText, itemClick, text, trailingIcon);
    }
    // id still holds the failed lookup's ID. For example, if text is missing, it holds R.id.text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
