/*
 * Wraps the punch card layout in a binding whose root is a FrameLayout and which exposes the
 * RecyclerView with id punch_card_list. Callers get an instance only through inflate. inflate
 * builds the layout, optionally attaches it to a parent, and checks that the list exists before
 * constructing the binding.
 */
package com.meldelia.levelup.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.kurejuicebar.kurejuicebar.android.app.R;

import androidx.viewbinding.ViewBindings;

public final class LevelupBriviBexPunchCardBinding implements ViewBinding {
  public final FrameLayout rootView;

  public final RecyclerView punchCardList;

  public LevelupBriviBexPunchCardBinding(FrameLayout rootView, RecyclerView punchCardList) {
    this.rootView = rootView;
    this.punchCardList = punchCardList;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static LevelupBriviBexPunchCardBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater gets the parent but attachToRoot false, so the parent supplies layout parameters
   * without the view being added. The view is added afterwards only when attachToParent is true,
   * so a null parent with attachToParent true fails at addView.
   */
  public static LevelupBriviBexPunchCardBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.levelup_loyalty_details_punch_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    int id;
    // A missing list breaks out of the labeled block and falls through to the code that turns the
    // recorded id into a resource name for the exception.
    missingId: {
      RecyclerView punchCardList = (RecyclerView) ViewBindings.findChildViewById(root, R.id.punch_card_list);
      if (punchCardList == null) {
        id = R.id.punch_card_list;
        break missingId;
      }
      return new LevelupBriviBexPunchCardBinding((FrameLayout) root, punchCardList);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
