/*
 * Binds the confirmation screen layout, whose root is a ConstraintLayout. inflate requires nine
 * children: the banner, bottom sheet, fab, embedded-message container, two guidelines, the
 * progress view and the toolbar. It keeps only the banner, sheet, fab, sheet guideline and a
 * nested loading binding as fields. Children are checked in a fixed order, and the first absent
 * one ends the lookups with a NullPointerException naming its id.
 */
package com.meldelia.levelup.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.design.databinding.SimpleToolbarLayoutBinding;
import com.meldelia.levelup.design.view.alertinsetbanner.AlertInsetBannerError;
import com.meldelia.levelup.design.view.button.ButtonFabExtended;

/**
 * The fields are a subset of the views inflate checks; the map guideline, toolbar and
 * embedded-message container are required but not exposed.
 */
public final class LevelupFragmentOrderConfirmationBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AlertInsetBannerError banner;

  @NonNull
  public final FrameLayout bottomSheet;

  @NonNull
  public final ButtonFabExtended fab;

  @NonNull
  public final LevelupViewLoadingLargeBinding loading;

  @NonNull
  public final Guideline orderConfirmationSheetGuideline;

  public LevelupFragmentOrderConfirmationBinding(@NonNull ConstraintLayout rootView,
      @NonNull AlertInsetBannerError banner, @NonNull FrameLayout bottomSheet,
      @NonNull ButtonFabExtended fab, @NonNull LevelupViewLoadingLargeBinding loading,
      @NonNull Guideline orderConfirmationSheetGuideline) {
    this.rootView = rootView;
    this.banner = banner;
    this.bottomSheet = bottomSheet;
    this.fab = fab;
    this.loading = loading;
    this.orderConfirmationSheetGuideline = orderConfirmationSheetGuideline;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LevelupFragmentOrderConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LevelupFragmentOrderConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses parent only for layout parameters; attaching is explicit and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.levelup_fragment_order_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Each lookup records its id first so that a missing view can be reported by name.
    int id;
    // Only the first missing id in this sequence is reported. For example, with both fab and
    // toolbar absent, the message names fab, because the toolbar lookup is never reached.
    missingId: {
      id = R.id.banner;
      AlertInsetBannerError banner = (AlertInsetBannerError) ViewBindings.findChildViewById(root, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.bottom_sheet;
      FrameLayout bottomSheet = (FrameLayout) ViewBindings.findChildViewById(root, id);
      if (bottomSheet == null) {
        break missingId;
      }

      id = R.id.fab;
      ButtonFabExtended fab = (ButtonFabExtended) ViewBindings.findChildViewById(root, id);
      if (fab == null) {
        break missingId;
      }

      id = R.id.levelup_embedded_message_container;
      View levelupEmbeddedMessageContainer = ViewBindings.findChildViewById(root, id);
      if (levelupEmbeddedMessageContainer == null) {
        break missingId;
      }
      // The binding built from the container is not stored, so this call only adds the container's
      // own binding step to the chain; this class exposes no fields of that container.
      LevelupLayoutEmbeddedMessageBinding.bind(levelupEmbeddedMessageContainer);

      // The map guideline must be present for inflate to succeed, though it is not kept.
      id = R.id.map_guideline;
      Guideline map = (Guideline) ViewBindings.findChildViewById(root, id);
      if (map == null) {
        break missingId;
      }

      // The progress child is found under the platform id and is kept only in wrapped form, as the
      // loading binding.
      id = android.R.id.progress;
      View loading = ViewBindings.findChildViewById(root, id);
      if (loading == null) {
        break missingId;
      }
      LevelupViewLoadingLargeBinding binding_loading = LevelupViewLoadingLargeBinding.bind(loading);

      id = R.id.sheet_guideline;
      Guideline orderConfirmationSheetGuideline = (Guideline) ViewBindings.findChildViewById(root, id);
      if (orderConfirmationSheetGuideline == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(root, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar is bound through its shared layout binding, and the result is discarded.
      SimpleToolbarLayoutBinding.bind(toolbar);

      // The cast requires a ConstraintLayout root.
      return new LevelupFragmentOrderConfirmationBinding((ConstraintLayout) root, banner,
          bottomSheet, fab, binding_loading, orderConfirmationSheetGuideline);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
