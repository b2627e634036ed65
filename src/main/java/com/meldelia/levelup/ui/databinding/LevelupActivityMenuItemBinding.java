/*
 * Inflates the menu item detail layout and binds its CoordinatorLayout root with add, remove and
 * update buttons, a RecyclerView list, a form LinearLayout and a nested loading binding. Eight ids
 * are checked in a fixed order inside a labeled block. Two containers are checked without being
 * kept, and the view under the platform progress id is passed to
 * LevelupViewLoadingLargeBinding.bind. The first missing id breaks out to an exception that names
 * it.
 */
package com.meldelia.levelup.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;

import com.kurejuicebar.kurejuicebar.android.app.R;

import androidx.viewbinding.ViewBinding;

public final class LevelupActivityMenuItemBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final Button addToCartButton;

  @NonNull
  public final RecyclerView detailList;

  @NonNull
  public final Button removeButton;

  @NonNull
  public final Button updateButton;

  @NonNull
  public final LinearLayout formContainer;

  /**
   * Built by LevelupViewLoadingLargeBinding.bind from the view found under android.R.id.progress
   * inside this same layout, not from a separate inflation.
   */
  @NonNull
  public final LevelupViewLoadingLargeBinding loadingBinding;

  public LevelupActivityMenuItemBinding(@NonNull CoordinatorLayout rootView,
      @NonNull Button addToCartButton, @NonNull RecyclerView detailList,
      @NonNull Button removeButton, @NonNull Button updateButton,
      @NonNull LinearLayout formContainer,
      @NonNull LevelupViewLoadingLargeBinding loadingBinding) {
    this.rootView = rootView;
    this.addToCartButton = addToCartButton;
    this.detailList = detailList;
    this.removeButton = removeButton;
    this.updateButton = updateButton;
    this.formContainer = formContainer;
    this.loadingBinding = loadingBinding;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LevelupActivityMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LevelupActivityMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.levelup_activity_menu_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Breaks out with the id of the first required view that is missing.
    int id;
    // If both the list and the form container are absent, the message names
    // levelup_menu_item_detail_list, since that check runs first.
    missingId: {
      Button addToCartButton = (Button) ViewBindings.findChildViewById(root, R.id.levelup_menu_item_detail_add_to_cart);
      if (addToCartButton == null) {
        id = R.id.levelup_menu_item_detail_add_to_cart;
        break missingId;
      }

      // The edit container and the footer must be present but get no fields. Missing either one
      // stops inflation with its id.
      if ((LinearLayout) ViewBindings.findChildViewById(root, R.id.levelup_menu_item_detail_edit_container) == null) {
        id = R.id.levelup_menu_item_detail_edit_container;
        break missingId;
      }

      if ((LinearLayout) ViewBindings.findChildViewById(root, R.id.levelup_menu_item_detail_footer) == null) {
        id = R.id.levelup_menu_item_detail_footer;
        break missingId;
      }

      RecyclerView detailList = (RecyclerView) ViewBindings.findChildViewById(root, R.id.levelup_menu_item_detail_list);
      if (detailList == null) {
        id = R.id.levelup_menu_item_detail_list;
        break missingId;
      }

      Button removeButton = (Button) ViewBindings.findChildViewById(root, R.id.levelup_menu_item_detail_remove);
      if (removeButton == null) {
        id = R.id.levelup_menu_item_detail_remove;
        break missingId;
      }

      Button updateButton = (Button) ViewBindings.findChildViewById(root, R.id.levelup_menu_item_detail_update);
      if (updateButton == null) {
        id = R.id.levelup_menu_item_detail_update;
        break missingId;
      }

      LinearLayout formContainer = (LinearLayout) ViewBindings.findChildViewById(root, R.id.levelup_menu_item_form_container);
      if (formContainer == null) {
        id = R.id.levelup_menu_item_form_container;
        break missingId;
      }

      // Fetched as a plain View because its concrete type is left to
      // LevelupViewLoadingLargeBinding.bind, which runs only after this null check passes.
      View progress = ViewBindings.findChildViewById(root, android.R.id.progress);
      if (progress == null) {
        id = android.R.id.progress;
        break missingId;
      }
      LevelupViewLoadingLargeBinding binding_progress = LevelupViewLoadingLargeBinding.bind(progress);

      // Reached only when all eight lookups succeed. Three of these arguments are Buttons, so a
      // swapped order among addToCartButton, removeButton and updateButton would compile without
      // error.
      return new LevelupActivityMenuItemBinding((CoordinatorLayout) root, addToCartButton,
          detailList, removeButton, updateButton, formContainer, binding_progress);
    }
    // The id reaching this line is always the first one in check order whose lookup came back
    // null.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
