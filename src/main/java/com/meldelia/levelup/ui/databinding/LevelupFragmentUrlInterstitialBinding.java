/*
 * Inflates the URL interstitial layout directly into a required parent and binds that parent as
 * the root. Inflation attaches immediately, so the required button is searched for among the
 * parent's children, and the binding wraps the parent itself.
 */
package com.meldelia.levelup.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kurejuicebar.kurejuicebar.android.app.R;

public final class LevelupFragmentUrlInterstitialBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  public LevelupFragmentUrlInterstitialBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LevelupFragmentUrlInterstitialBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A parent is mandatory because the layout is added straight into it; null is rejected before
    // inflating.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to parent, so the content lives under parent from here on.
    inflater.inflate(R.layout.levelup_fragment_url_interstitial, parent);
    int id;
    missingId: {
      id = android.R.id.button1;
      // Uses the platform id android.R.id.button1; if no child carries it, the failure path
      // reports its name from parent's resources.
      Button button1 = ViewBindings.findChildViewById(parent, id);
      if (button1 == null) {
        break missingId;
      }

      return new LevelupFragmentUrlInterstitialBinding((View) parent);
    }
    String missingId = parent.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
