/*
 * Binds a LinearLayout row with two required TextViews, b and c, found by the item-name and
 * item-price ids. bind checks them in that order and fails on the first one that is absent. The
 * inflate overloads only create the tree before calling bind.
 */
package com.meldelia.levelup.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.kurejuicebar.kurejuicebar.android.app.R;

/**
 * Binding for levelup_item_menu_search_result: a search result row; b is the item name, c its price (the names its holder reads).
 */
public final class LevelupItemMenuSearchResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView b;

  @NonNull
  public final TextView c;

  private LevelupItemMenuSearchResultBinding(@NonNull LinearLayout rootView,
      @NonNull TextView b,
      @NonNull TextView c) {
    this.rootView = rootView;
    this.b = b;
    this.c = c;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LevelupItemMenuSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LevelupItemMenuSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching. A non-null parent still lets it build
    // layout params from the root's layout_ attributes.
    View root = inflater.inflate(R.layout.levelup_item_menu_search_result, parent, false);
    // attachToParent true needs a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LevelupItemMenuSearchResultBinding bind(@NonNull View rootView) {
    // A missing view fails here, naming its id.
    int id;
    missingId: {
      id = R.id.levelup_menu_search_item_name;
      TextView b = ViewBindings.findChildViewById(rootView, id);
      if (b == null) {
        break missingId;
      }

      // id is reassigned before each lookup, so when c is missing the exception names the price
      // id, not the name id.
      id = R.id.levelup_menu_search_item_price;
      TextView c = ViewBindings.findChildViewById(rootView, id);
      if (c == null) {
        break missingId;
      }

      return new LevelupItemMenuSearchResultBinding((LinearLayout) rootView, b, c);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
