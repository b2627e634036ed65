/*
 * Inflates the assimilation form, a ConstraintLayout with several children. These are two
 * framework buttons, a content frame, a loyalty input, a skip area, a spacer, a logo text view,
 * and the framework text1 and text2. All nine children are looked up in order and each must exist,
 * but the binding holds only the root. A missing child stops the lookups, and its id's resource
 * name goes into the NullPointerException message.
 */
package com.meldelia.levelup.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import com.kurejuicebar.kurejuicebar.android.app.R;

import androidx.viewbinding.ViewBinding;

public final class LevelupFragmentAssimilationBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public LevelupFragmentAssimilationBinding(@NonNull final ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LevelupFragmentAssimilationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LevelupFragmentAssimilationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params but is not attached to here; attachToParent governs that
    // in the next step.
    View root = inflater.inflate(R.layout.levelup_fragment_assimilation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    int id;
    // Breaks out with the id of the first required view that is missing.
    missingId: {
      Button button1 = (Button) ViewBindings.findChildViewById(root, android.R.id.button1);
      if (button1 == null) {
        id = android.R.id.button1;
        break missingId;
      }
      Button button2 = (Button) ViewBindings.findChildViewById(root, android.R.id.button2);
      if (button2 == null) {
        id = android.R.id.button2;
        break missingId;
      }
      // Here the content container is a FrameLayout, so a layout using another view type for this
      // id throws ClassCastException.
      FrameLayout levelupFragmentContent = (FrameLayout) ViewBindings.findChildViewById(root, R.id.levelup_fragment_content);
      if (levelupFragmentContent == null) {
        id = R.id.levelup_fragment_content;
        break missingId;
      }
      EditText levelupRegistrationLoyalty = (EditText) ViewBindings.findChildViewById(root, R.id.levelup_registration_loyalty);
      if (levelupRegistrationLoyalty == null) {
        id = R.id.levelup_registration_loyalty;
        break missingId;
      }
      ConstraintLayout levelupRegistrationSkip = (ConstraintLayout) ViewBindings.findChildViewById(root, R.id.levelup_registration_skip);
      if (levelupRegistrationSkip == null) {
        id = R.id.levelup_registration_skip;
        break missingId;
      }
      View levelupRegistrationSpacer = ViewBindings.findChildViewById(root, R.id.levelup_registration_spacer);
      if (levelupRegistrationSpacer == null) {
        id = R.id.levelup_registration_spacer;
        break missingId;
      }
      // Looked up as a plain View and cast to TextView only after the null check; a view of
      // another type under this id throws ClassCastException.
      View whitelabelLogoView = ViewBindings.findChildViewById(root, R.id.levelup_registration_whitelabel_logo);
      if (whitelabelLogoView == null) {
        id = R.id.levelup_registration_whitelabel_logo;
        break missingId;
      }
      TextView levelupRegistrationWhitelabelLogo = (TextView) whitelabelLogoView;
      // text1 and text2 are framework ids here, unlike the app's R.id.text1 that the FAQ row
      // layout uses.
      TextView text1 = (TextView) ViewBindings.findChildViewById(root, android.R.id.text1);
      if (text1 == null) {
        id = android.R.id.text1;
        break missingId;
      }
      TextView text2 = (TextView) ViewBindings.findChildViewById(root, android.R.id.text2);
      if (text2 == null) {
        id = android.R.id.text2;
        break missingId;
      }

      return new LevelupFragmentAssimilationBinding((ConstraintLayout) root);
    }
    // Example: if the skip area is absent, the first four checks pass and the message names
    // levelup_registration_skip.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
