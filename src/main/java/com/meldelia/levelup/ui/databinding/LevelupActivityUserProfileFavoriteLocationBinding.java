/*
 * Binds a layout with a LinearLayout root and no required children, and getRoot hands back that
 * root as a View. The short inflate forwards a null parent and false. The long form inflates,
 * attaches when asked, checks for null and casts.
 */
package com.meldelia.levelup.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kurejuicebar.kurejuicebar.android.app.R;

import java.util.Objects;

import androidx.viewbinding.ViewBinding;

public final class LevelupActivityUserProfileFavoriteLocationBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public LevelupActivityUserProfileFavoriteLocationBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LevelupActivityUserProfileFavoriteLocationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LevelupActivityUserProfileFavoriteLocationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached, so attaching follows attachToParent alone, while parent
    // still supplies layout params.
    View root = inflater.inflate(R.layout.levelup_activity_user_profile_favorite_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // A null root is reported here as rootView, and the cast on the next line requires a
    // LinearLayout at the top of the layout.
    Objects.requireNonNull(root, "rootView");
    return new LevelupActivityUserProfileFavoriteLocationBinding((LinearLayout) root);
  }
}
