/*
 * Inflates the scan card, whose root is itself a MaterialCardView, and keeps typed references to
 * the code view, its empty-state image, the drop-down icon and the title views. inflate looks up
 * each child in a fixed order and returns the binding only when all are found; otherwise it throws
 * naming the first missing ID.
 */
package com.meldelia.levelup.design.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;
import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.core.ui.view.LevelUpCodeView;
import com.meldelia.levelup.design.image.FlexImageView;

import androidx.viewbinding.ViewBinding;

public final class LevelupItemCardScanBinding implements ViewBinding {
  public final MaterialCardView rootView;

  public final LevelUpCodeView codeView;

  public final ImageView codeViewEmpty;

  public final FlexImageView dropDown;

  public final TextView title;

  public final View titleBackground;

  public final View titleClick;

  /**
   * Fields are kept exactly as passed. The inflate path ensures all are non-null, but a direct
   * caller gets no such check.
   */
  public LevelupItemCardScanBinding(MaterialCardView rootView,
      LevelUpCodeView codeView, ImageView codeViewEmpty,
      FlexImageView dropDown, TextView title, View titleBackground,
      View titleClick) {
    this.rootView = rootView;
    this.codeView = codeView;
    this.codeViewEmpty = codeViewEmpty;
    this.dropDown = dropDown;
    this.title = title;
    this.titleBackground = titleBackground;
    this.titleClick = titleClick;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static LevelupItemCardScanBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LevelupItemCardScanBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The attach argument is always false here. When attachToParent is true, parent must be
    // non-null because addView is called on it.
    View root = inflater.inflate(R.layout.levelup_item_card_scan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // id tracks the current lookup so the exception after the block names the view that was
    // missing; for example, a layout without titleBackground leaves id at R.id.titleBackground.
    int id;
    missingId: {
      id = R.id.codeView;
      LevelUpCodeView codeView = (LevelUpCodeView) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.codeView);
      if (codeView == null) {
        break missingId;
      }

      id = R.id.codeViewEmpty;
      ImageView codeViewEmpty = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.codeViewEmpty);
      if (codeViewEmpty == null) {
        break missingId;
      }

      id = R.id.dropDown;
      FlexImageView dropDown = (FlexImageView) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.dropDown);
      if (dropDown == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.title);
      if (title == null) {
        break missingId;
      }

      id = R.id.titleBackground;
      View titleBackground = androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.titleBackground);
      if (titleBackground == null) {
        break missingId;
      }

      id = R.id.titleClick;
      View titleClick = androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.titleClick);
      if (titleClick == null) {
        break missingId;
      }

      // The root is cast to MaterialCardView only at construction, after every child was found, so
      // a wrong root type shows up as ClassCastException only for layouts that are otherwise
      // complete.
      return new LevelupItemCardScanBinding((MaterialCardView) root, codeView, codeViewEmpty,
          dropDown, title, titleBackground, titleClick);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
