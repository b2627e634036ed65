/*
 * Binds the levelup_fragment_scan_type_picker layout, which has a FrameLayout root, to a single
 * RecyclerView reference. inflate inflates and optionally attaches the layout, then looks up the
 * list under R.id.recyclerView. If the list is missing it throws a NullPointerException naming
 * that ID.
 */
package com.meldelia.levelup.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.kurejuicebar.kurejuicebar.android.app.R;

import androidx.viewbinding.ViewBinding;

public final class LevelupFragmentScanTypePickerBinding implements ViewBinding {

  @NonNull
  public final FrameLayout rootView;

  /**
   * Looked up under R.id.recyclerView, a camel-case ID, so search for that exact spelling when
   * changing the layout.
   */
  @NonNull
  public final RecyclerView recyclerView;

  public LevelupFragmentScanTypePickerBinding(@NonNull FrameLayout rootView,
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
  public static LevelupFragmentScanTypePickerBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LevelupFragmentScanTypePickerBinding inflate(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only supplies layout params. If attachToParent is true with a null parent,
    // addView throws.
    View root = inflater.inflate(R.layout.levelup_fragment_scan_type_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Look up each required view; a missing one breaks out with its ID.
    int id;
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or the cast throws a ClassCastException.
      return new LevelupFragmentScanTypePickerBinding((FrameLayout) root, recyclerView);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
