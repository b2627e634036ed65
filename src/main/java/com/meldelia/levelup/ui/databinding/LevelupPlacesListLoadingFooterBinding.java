/*
 * Inflates the places-list loading footer, whose root is itself a LoadingView, and wraps it in a
 * binding with no child lookups. getRoot returns that same view.
 */
package com.meldelia.levelup.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.ui.view.LoadingView;

import androidx.viewbinding.ViewBinding;

/**
 * View binding for {@code levelup_places_list_loading_footer.xml}
 */
@SuppressWarnings("all")
public final class LevelupPlacesListLoadingFooterBinding implements ViewBinding {
  @NonNull
  public final LoadingView rootView;

  public LevelupPlacesListLoadingFooterBinding(@NonNull LoadingView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LevelupPlacesListLoadingFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LevelupPlacesListLoadingFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View rootView = inflater.inflate(R.layout.levelup_places_list_loading_footer, parent, false);
    if (attachToParent) {
      parent.addView(rootView);
    }
    // With no children to check, the only guard is on the inflated root itself.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the layout's root is not a LoadingView. The attach
    // step above has already run by then, so the view may already be in parent when this fails.
    return new LevelupPlacesListLoadingFooterBinding((LoadingView) rootView);
  }
}
