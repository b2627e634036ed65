/*
 * Binds a small banner layout: inflate loads it, attaches it to a parent if asked, and requires
 * both a card view and a message text view to be present. It then returns a binding that keeps
 * only the FrameLayout root and the text view. A missing child stops the lookups and throws a
 * NullPointerException naming that id.
 */
package com.meldelia.levelup.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.kurejuicebar.kurejuicebar.android.app.R;

public final class LevelupFragmentOrderBannerMessageBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView levelupOrderBannerMessage;

  public LevelupFragmentOrderBannerMessageBinding(@NonNull FrameLayout rootView,
      @NonNull TextView levelupOrderBannerMessage) {
    this.rootView = rootView;
    this.levelupOrderBannerMessage = levelupOrderBannerMessage;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LevelupFragmentOrderBannerMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LevelupFragmentOrderBannerMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; attaching happens separately, and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.levelup_fragment_order_banner_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Each lookup records its id first so that a missing view can be reported by name.
    int id;
    missingId: {
      // The card view must exist for inflate to succeed, but the binding keeps no field for it, so
      // callers can reach it only through the root.
      id = R.id.levelup_order_banner_card_view;
      CardView levelupOrderBannerCardView = (CardView) ViewBindings.findChildViewById(root, id);
      if (levelupOrderBannerCardView == null) {
        break missingId;
      }

      id = R.id.levelup_order_banner_message;
      TextView levelupOrderBannerMessage = (TextView) ViewBindings.findChildViewById(root, id);
      if (levelupOrderBannerMessage == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast to succeed.
      return new LevelupFragmentOrderBannerMessageBinding((FrameLayout) root, levelupOrderBannerMessage);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
