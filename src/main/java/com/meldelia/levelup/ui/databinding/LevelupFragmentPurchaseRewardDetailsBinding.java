/*
 * Inflates the purchase reward details layout and returns a binding that exposes its root
 * LinearLayout and five children: a Button, cost, description and title TextViews, and an info
 * LinearLayout. The lookups run in a fixed order, each nested inside the previous null check. The
 * id variable is advanced before each one, so a single throw at the end reports the first absent
 * view.
 */
package com.meldelia.levelup.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.kurejuicebar.kurejuicebar.android.app.R;

import androidx.viewbinding.ViewBinding;

public final class LevelupFragmentPurchaseRewardDetailsBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final Button button;

  public final TextView cost;

  public final TextView description;

  public final LinearLayout info;

  public final TextView title;

  public LevelupFragmentPurchaseRewardDetailsBinding(LinearLayout rootView,
      Button button, TextView cost, TextView description,
      LinearLayout info, TextView title) {
    this.rootView = rootView;
    this.button = button;
    this.cost = cost;
    this.description = description;
    this.info = info;
    this.title = title;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static LevelupFragmentPurchaseRewardDetailsBinding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LevelupFragmentPurchaseRewardDetailsBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The parent serves only for layout params. When attachToParent is true the view is added by
    // hand, which throws NullPointerException for a null parent.
    View root = inflater.inflate(R.layout.levelup_fragment_purchase_reward_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    int id = R.id.levelup_purchase_reward_details_button;
    Button button = (Button) ViewBindings.findChildViewById(root, id);
    if (button != null) {
      id = R.id.levelup_purchase_reward_details_cost;
      TextView cost = (TextView) ViewBindings.findChildViewById(root, id);
      if (cost != null) {
        id = R.id.levelup_purchase_reward_details_description;
        TextView description = (TextView) ViewBindings.findChildViewById(root, id);
        if (description != null) {
          id = R.id.levelup_purchase_reward_details_info;
          LinearLayout info = (LinearLayout) ViewBindings.findChildViewById(root, id);
          if (info != null) {
            id = R.id.levelup_purchase_reward_details_title;
            TextView title = (TextView) ViewBindings.findChildViewById(root, id);
            if (title != null) {
              // The root cast happens only here, after all five children were found, and a root of
              // another type throws ClassCastException.
              return new LevelupFragmentPurchaseRewardDetailsBinding((LinearLayout) root, button, cost,
                  description, info, title);
            }
          }
        }
      }
    }
    // For example, with button and cost present but description absent, id stays at
    // R.id.levelup_purchase_reward_details_description, whose resource name ends the message.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
