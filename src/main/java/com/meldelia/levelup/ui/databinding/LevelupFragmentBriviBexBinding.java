/*
 * Inflates the loyalty-details layout and wraps it with typed references to its list and its
 * loading indicator. The static inflate methods do all the work in order: inflate the layout,
 * optionally attach it, look up each required child by id, and then either build the binding or
 * throw an exception naming the first id that is absent. The progress child is wrapped by
 * LevelupViewLoadingLargeBinding.bind, so that nested binding is created only after the child has
 * been found.
 */
package com.meldelia.levelup.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;

import com.kurejuicebar.kurejuicebar.android.app.R;

import androidx.viewbinding.ViewBinding;

public final class LevelupFragmentBriviBexBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Holds a nested binding around the child with the framework progress id rather than the raw
   * view.
   */
  @NonNull
  public final LevelupViewLoadingLargeBinding progress;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The parameter order (root, list, progress) differs from the field order, so callers must pass
   * the RecyclerView second and the progress binding third.
   */
  public LevelupFragmentBriviBexBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull LevelupViewLoadingLargeBinding progress) {
    this.rootView = rootView;
    this.progress = progress;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LevelupFragmentBriviBexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LevelupFragmentBriviBexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater build layout params from the
    // parent without adding the view, which leaves attachment to the flag below.
    View rootView = inflater.inflate(R.layout.levelup_fragment_loyalty_details, parent, false);
    if (attachToParent) {
      parent.addView(rootView);
    }
    // Every required child must be present; otherwise report the first missing id.
    int id;
    missingId: {
      id = R.id.loyalty_details_recycler_view;
      RecyclerView briviBexRecyclerView = ViewBindings.<RecyclerView>findChildViewById(rootView, id);
      if (briviBexRecyclerView == null) {
        break missingId;
      }

      id = android.R.id.progress;
      View progress = ViewBindings.<View>findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }
      LevelupViewLoadingLargeBinding binding_progress = LevelupViewLoadingLargeBinding.bind(progress);

      // The cast requires the layout's root element to be a FrameLayout; any other root type fails
      // here with ClassCastException.
      return new LevelupFragmentBriviBexBinding((FrameLayout) rootView,
          briviBexRecyclerView, binding_progress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
