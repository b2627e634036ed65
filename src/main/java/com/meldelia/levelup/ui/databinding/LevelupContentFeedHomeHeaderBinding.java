/*
 * Inflates the home content feed header, a ConstraintLayout with an included status layout and a
 * title text, and exposes a nested binding for the status plus the title. The full inflate
 * inflates and attaches on request. It then finds the status layout, wraps it with
 * LevelupLinkTextBlackBinding.bind, finds the title and builds this binding. A missing view ends
 * inflation with a NullPointerException naming its ID.
 */
package com.meldelia.levelup.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.design.databinding.LevelupLinkTextBlackBinding;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class LevelupContentFeedHomeHeaderBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  /**
   * A nested binding built from the view at header_status_layout, not a plain view.
   */
  public final LevelupLinkTextBlackBinding headerStatus;

  public final TextView title;

  public LevelupContentFeedHomeHeaderBinding(ConstraintLayout rootView,
      LevelupLinkTextBlackBinding headerStatus, TextView title) {
    this.rootView = rootView;
    this.headerStatus = headerStatus;
    this.title = title;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static LevelupContentFeedHomeHeaderBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LevelupContentFeedHomeHeaderBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.levelup_content_feed_home_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Looks up each required child in turn; the first one missing is reported by its ID.
    int id;
    missingId: {
      id = R.id.header_status_layout;
      // The included layout's root is found by the ID header_status_layout and taken without a
      // cast.
      View headerStatusLayout = ViewBindings.findChildViewById(root, id);
      if (headerStatusLayout == null) {
        break missingId;
      }
      // bind is called before the title lookup, so whatever bind throws comes ahead of a
      // missing-title error.
      LevelupLinkTextBlackBinding headerStatus = LevelupLinkTextBlackBinding.bind(headerStatusLayout);

      id = R.id.header_title;
      TextView headerTitle = (TextView) ViewBindings.findChildViewById(root, id);
      if (headerTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout.
      return new LevelupContentFeedHomeHeaderBinding((ConstraintLayout) root, headerStatus,
          headerTitle);
    }
    // id is header_status_layout or header_title, whichever check broke out, and its
    // package-qualified name goes into the message.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
