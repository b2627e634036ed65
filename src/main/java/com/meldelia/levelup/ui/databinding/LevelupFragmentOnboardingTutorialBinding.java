/*
 * Inflates the onboarding tutorial layout and keeps only its root LinearLayout. It requires a
 * header TextView, an ImageView and a subtext TextView, checked in that order. The first one
 * missing ends inflation with a NullPointerException that names it.
 */
package com.meldelia.levelup.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.kurejuicebar.kurejuicebar.android.app.R;

public final class LevelupFragmentOnboardingTutorialBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public LevelupFragmentOnboardingTutorialBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LevelupFragmentOnboardingTutorialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LevelupFragmentOnboardingTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so parent supplies only layout params. The optional addView
    // below needs a non-null parent.
    View root = inflater.inflate(R.layout.levelup_fragment_onboarding_tutorial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The cast runs before any lookup, so a root of another type throws ClassCastException even
    // when all three children exist.
    LinearLayout rootLayout = (LinearLayout) root;
    int id;
    // A view found under one of these IDs but of a different type throws ClassCastException at its
    // cast instead of the missing-ID error.
    missingId: {
      id = R.id.levelup_fragment_onboarding_tutorial_header;
      TextView levelupFragmentOnboardingTutorialHeader = (TextView) ViewBindings.findChildViewById(root, R.id.levelup_fragment_onboarding_tutorial_header);
      if (levelupFragmentOnboardingTutorialHeader == null) {
        break missingId;
      }

      id = R.id.levelup_fragment_onboarding_tutorial_image;
      ImageView levelupFragmentOnboardingTutorialImage = (ImageView) ViewBindings.findChildViewById(root, R.id.levelup_fragment_onboarding_tutorial_image);
      if (levelupFragmentOnboardingTutorialImage == null) {
        break missingId;
      }

      id = R.id.levelup_fragment_onboarding_tutorial_subtext;
      TextView levelupFragmentOnboardingTutorialSubtext = (TextView) ViewBindings.findChildViewById(root, R.id.levelup_fragment_onboarding_tutorial_subtext);
      if (levelupFragmentOnboardingTutorialSubtext == null) {
        break missingId;
      }

      // Reached only when the header, image and subtext were all found. The root was already cast
      // above.
      return new LevelupFragmentOnboardingTutorialBinding(rootLayout);
    }
    // Example: if only the subtext is missing, the header and image checks pass and the message
    // names levelup_fragment_onboarding_tutorial_subtext.
    String missingResourceName = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
  }
}
