/*
 * Inflates the levelup_fragment_share_interstitial layout directly into a caller-supplied parent
 * and checks that the platform button1 view exists within it. A single inflate method requires a
 * non-null parent, and the resulting binding wraps that parent instead of a new root.
 */
package com.meldelia.levelup.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.viewbinding.ViewBindings;

import com.kurejuicebar.kurejuicebar.android.app.R;

import java.util.Objects;

import androidx.viewbinding.ViewBinding;

public final class LevelupFragmentShareInterstitialBinding implements ViewBinding {
  /**
   * Holds the parent passed to inflate, not a view created from the layout.
   */
  public final View rootView;

  public LevelupFragmentShareInterstitialBinding(View rootView) {
    this.rootView = rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  /**
   * Unlike the other bindings, this one has no attach flag and no overload without a parent,
   * because the two-argument inflate always adds the inflated views to parent.
   */
  public static LevelupFragmentShareInterstitialBinding inflate(
      LayoutInflater inflater, ViewGroup parent) {
    // Fails early with a NullPointerException whose message is parent, before anything is
    // inflated.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.levelup_fragment_share_interstitial, parent);
    // The layout is merged into the parent, so the required child is looked up there.
    int id;
    missingId: {
      id = android.R.id.button1;
      Button button1 = (Button) ViewBindings.findChildViewById(parent, id);
      if (button1 == null) {
        break missingId;
      }

      // The binding wraps the parent passed in, so getRoot returns the caller's own ViewGroup.
      return new LevelupFragmentShareInterstitialBinding(parent);
    }
    String missingId = parent.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
