/*
 * Inflates an image row layout and binds its ConstraintLayout root together with two children, a
 * FlexImageView image and a TextView label. The full inflate overload inflates without attaching,
 * then adds the view to the parent when asked. It then finds image and then label by ID, and
 * throws a NullPointerException naming the first one missing. The constructor stores the three
 * views without any checks of its own.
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

public final class LevelupItemImage1Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final FlexImageView image;

  @NonNull
  public final TextView label;

  /**
   * Takes the root and both children exactly as found by inflate.
   */
  public LevelupItemImage1Binding(@NonNull ConstraintLayout rootView,
      @NonNull FlexImageView image, @NonNull TextView label) {
    this.root = rootView;
    this.image = image;
    this.label = label;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static LevelupItemImage1Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LevelupItemImage1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View rootView = inflater.inflate(R.layout.levelup_item_image_1, parent, false);
    // Calling with attachToParent true and a null parent fails at addView.
    if (attachToParent) {
      parent.addView(rootView);
    }
    // id always holds the ID of the lookup in progress, so the message names the child that broke
    // out. For example, if only label is missing, the message names R.id.label.
    int id;
    missingId: {
      id = R.id.image;
      FlexImageView image = (FlexImageView) ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout here, so a layout with a different root type throws
      // ClassCastException.
      return new LevelupItemImage1Binding((ConstraintLayout) rootView, image, label);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
