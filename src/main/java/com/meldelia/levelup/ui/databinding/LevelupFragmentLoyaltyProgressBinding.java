/*
 * Inflates the loyalty-progress layout, a ScrollView whose content container must carry the
 * levelup_fragment_content id and be a LinearLayout. The binding keeps only the root. A missing
 * container raises a NullPointerException that names the id.
 */
package com.meldelia.levelup.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBindings;

import com.kurejuicebar.kurejuicebar.android.app.R;

import androidx.viewbinding.ViewBinding;

public final class LevelupFragmentLoyaltyProgressBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  public LevelupFragmentLoyaltyProgressBinding(@NonNull ScrollView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LevelupFragmentLoyaltyProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LevelupFragmentLoyaltyProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from the parent when one is given; attaching to that parent still depends
    // on attachToParent.
    View rootView = inflater.inflate(R.layout.levelup_fragment_loyalty_progress, parent, false);
    if (attachToParent) {
      parent.addView(rootView);
    }
    // Every required child must be present; otherwise report the first missing id.
    int id;
    missingId: {
      id = R.id.levelup_fragment_content;
      // The map list binding looks up this same id as a FrameLayout, whereas here it must be a
      // LinearLayout, so each layout's own element type decides which binding accepts it.
      LinearLayout levelupFragmentContent = ViewBindings.<LinearLayout>findChildViewById(rootView,
          id);
      if (levelupFragmentContent == null) {
        break missingId;
      }

      // Throws ClassCastException unless the root element is a ScrollView.
      return new LevelupFragmentLoyaltyProgressBinding((ScrollView) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
