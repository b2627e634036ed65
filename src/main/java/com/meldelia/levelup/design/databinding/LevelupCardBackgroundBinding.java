/*
 * Wraps the levelup_card_background layout: a FrameLayout root with one required child,
 * card_layout, which is handed to LevelupCardGroupBinding.bind so that its views are reached
 * through the nested binding. Either inflate overload ends in bind, which throws
 * NullPointerException with the resource name when card_layout is absent.
 */
package com.meldelia.levelup.design.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.kurejuicebar.kurejuicebar.android.app.R;

/**
 * Binding for levelup_card_background: a background (the root) holding the included card group
 * layout, whose card and inner list are reached through cardLayout.
 */
public final class LevelupCardBackgroundBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Built from the card_layout child, so that view is exposed only through this nested binding.
   */
  @NonNull
  public final LevelupCardGroupBinding cardLayout;

  private LevelupCardBackgroundBinding(@NonNull FrameLayout rootView,
      @NonNull LevelupCardGroupBinding cardLayout) {
    this.rootView = rootView;
    this.cardLayout = cardLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LevelupCardBackgroundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LevelupCardBackgroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from adding the root. A true attachToParent with a null
    // parent throws at addView.
    View root = inflater.inflate(R.layout.levelup_card_background, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LevelupCardBackgroundBinding bind(@NonNull View rootView) {
    // A missing view fails here, naming its id.
    int id;
    missingId: {
      id = R.id.card_layout;
      View cardLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardLayout == null) {
        break missingId;
      }
      // The nested bind runs only after the null check, so it always receives an existing view.
      LevelupCardGroupBinding binding_cardLayout = LevelupCardGroupBinding.bind(cardLayout);

      return new LevelupCardBackgroundBinding((FrameLayout) rootView, binding_cardLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
