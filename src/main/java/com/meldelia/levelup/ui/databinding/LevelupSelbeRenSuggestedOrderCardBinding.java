/*
 * Inflates the menu landing suggested order card, requires its card name TextView, and returns a
 * binding holding only the CardView root.
 */
package com.meldelia.levelup.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.kurejuicebar.kurejuicebar.android.app.R;

import androidx.viewbinding.ViewBinding;

public final class LevelupSelbeRenSuggestedOrderCardBinding implements ViewBinding {
  public final CardView rootView;

  public LevelupSelbeRenSuggestedOrderCardBinding(CardView rootView) {
    this.rootView = rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static LevelupSelbeRenSuggestedOrderCardBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LevelupSelbeRenSuggestedOrderCardBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the card parent-based layout params;
    // addView then attaches it only when asked.
    View root = inflater.inflate(R.layout.levelup_menu_landing_suggested_order_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    int id;
    missingId: {
      // This is the only required child; when it is absent, the break carries this id to the
      // exception below.
      id = R.id.levelup_menu_landing_suggested_card_name;
      TextView levelupSelbeRenSuggestedCardName = androidx.viewbinding.ViewBindings.findChildViewById(root, id);
      if (levelupSelbeRenSuggestedCardName == null) {
        break missingId;
      }

      return new LevelupSelbeRenSuggestedOrderCardBinding((CardView) root);
    }
    // Converts the numeric id to its qualified resource name so the message identifies which view
    // the layout lacks.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
