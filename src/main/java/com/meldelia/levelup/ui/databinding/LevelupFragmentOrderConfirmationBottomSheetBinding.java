/*
 * Binds a sheet layout with a ConstraintLayout root. inflate requires a drag indicator and a
 * RecyclerView, but the resulting binding exposes only the list. Either child being absent stops
 * the lookups and throws a NullPointerException naming the missing id, resolved to its resource
 * name.
 */
package com.meldelia.levelup.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.kurejuicebar.kurejuicebar.android.app.R;

public final class LevelupFragmentOrderConfirmationBottomSheetBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView orderConfirmationCartSheetList;

  public LevelupFragmentOrderConfirmationBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView orderConfirmationCartSheetList) {
    this.rootView = rootView;
    this.orderConfirmationCartSheetList = orderConfirmationCartSheetList;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LevelupFragmentOrderConfirmationBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LevelupFragmentOrderConfirmationBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout parameters here; when attachToParent is true it must be
    // non-null because it is added to directly.
    View root = inflater.inflate(R.layout.levelup_fragment_order_confirmation_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Each lookup records its id first so that a missing view can be reported by name.
    int id;
    missingId: {
      // The drag indicator is looked up as a plain View, so any view type with this id satisfies
      // the check. It is required but not stored.
      id = R.id.drag_indicator;
      View dragIndicator = ViewBindings.findChildViewById(root, id);
      if (dragIndicator == null) {
        break missingId;
      }

      id = R.id.list;
      // R.id.list is the id here; the field name differs from it, so searching by id and by field
      // name gives different results.
      RecyclerView orderConfirmationCartSheetList = (RecyclerView) ViewBindings.findChildViewById(root, id);
      if (orderConfirmationCartSheetList == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast.
      return new LevelupFragmentOrderConfirmationBottomSheetBinding((ConstraintLayout) root,
          orderConfirmationCartSheetList);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
