/*
 * Inflates the map list layout, whose FrameLayout root must contain a content FrameLayout and a
 * RecyclerView, and exposes only the RecyclerView as a field. The content container is checked
 * first and the list second. If either is absent, a NullPointerException names the first missing
 * id.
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

public final class LevelupFragmentMapListBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  public LevelupFragmentMapListBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LevelupFragmentMapListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LevelupFragmentMapListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives the root its layout params, and attachToParent alone decides whether the
    // root is added to it.
    View rootView = inflater.inflate(R.layout.levelup_fragment_map_list, parent, false);
    if (attachToParent) {
      parent.addView(rootView);
    }
    // Every required child must be present; otherwise report the first missing id.
    int id;
    missingId: {
      id = R.id.levelup_fragment_content;
      // The container must be a FrameLayout here, while the loyalty progress binding expects a
      // LinearLayout under the same id; it is checked but not kept.
      FrameLayout levelupFragmentContent = ViewBindings.<FrameLayout>findChildViewById(rootView, id);
      if (levelupFragmentContent == null) {
        break missingId;
      }

      // This uses the recycler_view id, not the loyalty_details_recycler_view id looked up by
      // LevelupFragmentBriviBexBinding.
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.<RecyclerView>findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root element is not a FrameLayout.
      return new LevelupFragmentMapListBinding((FrameLayout) rootView, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
