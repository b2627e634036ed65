/*
 * Inflates the QR code fragment layout and gathers its required views into one holder whose public
 * final fields a fragment reads directly. The three-argument inflate does all the work. It
 * inflates the layout, optionally attaches it to the parent, then looks up each required id in a
 * fixed order. At the first missing id it throws a NullPointerException naming that id, so a
 * partly filled binding is never returned. The one-argument inflate delegates with no parent, and
 * getRoot returns the same ConstraintLayout held in rootView.
 */
package com.meldelia.levelup.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewpager.widget.ViewPager;

import androidx.viewbinding.ViewBindings;

import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.design.databinding.LevelupEmptyState1Binding;

import androidx.viewbinding.ViewBinding;

public final class LevelupFragmentQrCodeBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  /**
   * Nested binding made by passing the view found under R.id.empty_state_message_container to
   * LevelupEmptyState1Binding.bind.
   */
  public final LevelupEmptyState1Binding emptyStateMessageContainer;

  /**
   * Nested binding made from the view found under the platform id android.R.id.progress rather
   * than an app id.
   */
  public final LevelupViewLoadingLargeBinding progress;

  public final ImageView qrBackground;

  public final TextView qrBannerMessage;

  public final TextView qrCodeDescription;

  public final ImageView qrCodeLogo;

  public final FrameLayout qrTip;

  public final TextView qrTutorial;

  public final ViewPager qrViewpager;

  public LevelupFragmentQrCodeBinding(ConstraintLayout rootView,
      LevelupEmptyState1Binding emptyStateMessageContainer,
      LevelupViewLoadingLargeBinding progress, ImageView qrBackground,
      TextView qrBannerMessage, TextView qrCodeDescription,
      ImageView qrCodeLogo, FrameLayout qrTip, TextView qrTutorial,
      ViewPager qrViewpager) {
    this.rootView = rootView;
    this.emptyStateMessageContainer = emptyStateMessageContainer;
    this.progress = progress;
    this.qrBackground = qrBackground;
    this.qrBannerMessage = qrBannerMessage;
    this.qrCodeDescription = qrCodeDescription;
    this.qrCodeLogo = qrCodeLogo;
    this.qrTip = qrTip;
    this.qrTutorial = qrTutorial;
    this.qrViewpager = qrViewpager;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): no parent builds layout params for the root and
   * nothing is attached.
   */
  public static LevelupFragmentQrCodeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LevelupFragmentQrCodeBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the parent here only supplies layout params
    // and attaching happens through addView below; with attachToParent true, parent must be
    // non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.levelup_fragment_qr_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Id of the first required view that is missing from the layout.
    int id;
    // Each lookup either yields its view or records its id and breaks out of this block; the block
    // ends in a return, so the code after it runs only after a break, which is why id is always
    // assigned there.
    missingId: {
      View empty_state_message_container = ViewBindings.findChildViewById(root, R.id.empty_state_message_container);
      if (empty_state_message_container == null) {
        id = R.id.empty_state_message_container;
        break missingId;
      }
      LevelupEmptyState1Binding binding_emptyStateMessageContainer = LevelupEmptyState1Binding.bind(empty_state_message_container);

      // The guideline must be present and be a Guideline, or the cast throws ClassCastException,
      // yet no field of the binding holds it.
      Guideline guideline = (Guideline) ViewBindings.findChildViewById(root, R.id.guideline);
      if (guideline == null) {
        id = R.id.guideline;
        break missingId;
      }

      // Because this is a framework id, a missing progress view is reported under the android
      // package, as android:id/progress, not under the app's package.
      View progress = ViewBindings.findChildViewById(root, android.R.id.progress);
      if (progress == null) {
        id = android.R.id.progress;
        break missingId;
      }
      LevelupViewLoadingLargeBinding binding_progress = LevelupViewLoadingLargeBinding.bind(progress);

      ImageView qr_background = (ImageView) ViewBindings.findChildViewById(root, R.id.qr_background);
      if (qr_background == null) {
        id = R.id.qr_background;
        break missingId;
      }

      TextView qr_banner_message = (TextView) ViewBindings.findChildViewById(root, R.id.qr_banner_message);
      if (qr_banner_message == null) {
        id = R.id.qr_banner_message;
        break missingId;
      }

      TextView qr_code_description = (TextView) ViewBindings.findChildViewById(root, R.id.qr_code_description);
      if (qr_code_description == null) {
        id = R.id.qr_code_description;
        break missingId;
      }

      ImageView qr_code_logo = (ImageView) ViewBindings.findChildViewById(root, R.id.qr_code_logo);
      if (qr_code_logo == null) {
        id = R.id.qr_code_logo;
        break missingId;
      }

      FrameLayout qr_tip = (FrameLayout) ViewBindings.findChildViewById(root, R.id.qr_tip);
      if (qr_tip == null) {
        id = R.id.qr_tip;
        break missingId;
      }

      TextView qr_tutorial = (TextView) ViewBindings.findChildViewById(root, R.id.qr_tutorial);
      if (qr_tutorial == null) {
        id = R.id.qr_tutorial;
        break missingId;
      }

      ViewPager qr_viewpager = (ViewPager) ViewBindings.findChildViewById(root, R.id.qr_viewpager);
      if (qr_viewpager == null) {
        id = R.id.qr_viewpager;
        break missingId;
      }

      // The layout's top element must be a ConstraintLayout for this cast to succeed; it is
      // reached only after every id above was found.
      return new LevelupFragmentQrCodeBinding((ConstraintLayout) root,
          binding_emptyStateMessageContainer, binding_progress, qr_background, qr_banner_message,
          qr_code_description, qr_code_logo, qr_tip, qr_tutorial, qr_viewpager);
    }
    // getResourceName turns the recorded int into a package:type/entry name, so a missing qr_tip
    // yields a message ending in id/qr_tip; if qr_tip and qr_viewpager are both missing, only
    // qr_tip is named because it is checked first.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
