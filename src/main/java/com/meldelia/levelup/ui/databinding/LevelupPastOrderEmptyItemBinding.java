/*
 * Inflates the empty-state item for past orders and binds its ConstraintLayout root together with
 * the text view found by ID. The long inflate overload looks up that child and builds the binding
 * only if it is present. Otherwise it throws, naming the missing ID.
 */
package com.meldelia.levelup.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.kurejuicebar.kurejuicebar.android.app.R;

import androidx.viewbinding.ViewBinding;

/**
 * View binding for {@code levelup_past_order_empty_item.xml}
 */
@SuppressWarnings("all")
public final class LevelupPastOrderEmptyItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Set from the lookup in inflate, which throws instead of building a binding when this view is
   * absent.
   */
  @NonNull
  public final TextView emptyText;

  public LevelupPastOrderEmptyItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView emptyText) {
    this.rootView = rootView;
    this.emptyText = emptyText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LevelupPastOrderEmptyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LevelupPastOrderEmptyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View rootView = inflater.inflate(R.layout.levelup_past_order_empty_item, parent, false);
    if (attachToParent) {
      parent.addView(rootView);
    }
    int id;
    missingId: {
      id = R.id.levelup_past_order_empty_text;
      TextView emptyText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      // Both the root cast and the found child go to the constructor, so the binding holds direct
      // references and needs no later lookups.
      return new LevelupPastOrderEmptyItemBinding((ConstraintLayout) rootView, emptyText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
