/*
 * Binds a support layout with a ConstraintLayout root. inflate requires an image banner, a button
 * overlay, a RecyclerView and a toolbar, in that order, and exposes the overlay and the list. The
 * toolbar is bound through its shared layout binding and then discarded. The first missing child
 * stops the lookups and is named in a NullPointerException.
 */
package com.meldelia.levelup.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.design.databinding.SimpleToolbarLayoutBinding;
import com.meldelia.levelup.design.view.button.ButtonOverlay;

public final class LevelupFragmentOrderConfirmationSupportBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ButtonOverlay buttonOverlay;

  @NonNull
  public final RecyclerView orderConfirmationCartSheetList;

  public LevelupFragmentOrderConfirmationSupportBinding(@NonNull ConstraintLayout rootView,
      @NonNull ButtonOverlay buttonOverlay, @NonNull RecyclerView orderConfirmationCartSheetList) {
    this.rootView = rootView;
    this.buttonOverlay = buttonOverlay;
    this.orderConfirmationCartSheetList = orderConfirmationCartSheetList;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LevelupFragmentOrderConfirmationSupportBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LevelupFragmentOrderConfirmationSupportBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout parameters during inflation; attaching is explicit and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.levelup_fragment_order_confirmation_support, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Each lookup records its id first so that a missing view can be reported by name.
    int id;
    missingId: {
      // The same R.id.banner is cast to AlertInsetBannerError in the confirmation binding. Here it
      // must be an ImageView, because each binding casts to the type its own layout declares for
      // the id.
      id = R.id.banner;
      ImageView banner = (ImageView) ViewBindings.findChildViewById(root, id);
      if (banner == null) {
        break missingId;
      }

      // The overlay is one of only two children kept as fields; the banner and toolbar are checked
      // for presence only.
      id = R.id.buttonOverlay;
      ButtonOverlay buttonOverlay = (ButtonOverlay) ViewBindings.findChildViewById(root, id);
      if (buttonOverlay == null) {
        break missingId;
      }

      id = R.id.list;
      // The field name follows the other confirmation bindings, but the lookup id is R.id.list.
      RecyclerView orderConfirmationCartSheetList = (RecyclerView) ViewBindings.findChildViewById(root, id);
      if (orderConfirmationCartSheetList == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(root, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar binding is built and discarded, so its children are not reachable from here.
      SimpleToolbarLayoutBinding.bind(toolbar);

      // Requires the inflated root to be a ConstraintLayout.
      return new LevelupFragmentOrderConfirmationSupportBinding((ConstraintLayout) root,
          buttonOverlay, orderConfirmationCartSheetList);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
