/*
 * Inflates the menu landing fulfillment picker, a ConstraintLayout with delivery and pickup areas,
 * their icons and texts, a middle view and three guidelines. The three-argument inflate looks up
 * ten children in a fixed order and throws NullPointerException naming the first absent one. Of
 * those, the delivery and pickup views and their two text views are stored as public fields; the
 * icons, the middle view and the guidelines are only verified.
 */
package com.meldelia.levelup.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.kurejuicebar.kurejuicebar.android.app.R;

import androidx.viewbinding.ViewBinding;

public final class LevelupSelbeRenFulfillmentPickerBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  /**
   * Found by the delivery id as a plain View, so any view type in the layout satisfies the lookup.
   */
  public final View delivery;

  /**
   * Text view for the delivery option, looked up after the delivery icon.
   */
  public final TextView deliveryText;

  /**
   * Plain View found by the pickup id, checked after the middle guideline.
   */
  public final View pickup;

  public final TextView pickupText;

  public LevelupSelbeRenFulfillmentPickerBinding(ConstraintLayout rootView, View delivery,
      TextView deliveryText, View pickup, TextView pickupText) {
    this.rootView = rootView;
    this.delivery = delivery;
    this.deliveryText = deliveryText;
    this.pickup = pickup;
    this.pickupText = pickupText;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static LevelupSelbeRenFulfillmentPickerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LevelupSelbeRenFulfillmentPickerBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so parent can supply layout params; attaching happens in addView, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.levelup_menu_landing_fulfillment_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    int id;
    // Lookup order decides which id the error reports: delivery, delivery icon, delivery text,
    // icon guideline, middle, middle guideline, pickup, pickup icon, pickup text, text guideline.
    // If only the text guideline is missing, all nine earlier checks pass and id ends as the text
    // guideline id.
    missingId: {
      id = R.id.levelup_fulfillment_picker_delivery;
      View delivery = androidx.viewbinding.ViewBindings.findChildViewById(root, id);
      if (delivery == null) {
        break missingId;
      }

      id = R.id.levelup_fulfillment_picker_delivery_icon;
      ImageView levelupFulfillmentPickerDeliveryIcon = androidx.viewbinding.ViewBindings.findChildViewById(root, id);
      if (levelupFulfillmentPickerDeliveryIcon == null) {
        break missingId;
      }

      id = R.id.levelup_fulfillment_picker_delivery_text;
      TextView deliveryText = androidx.viewbinding.ViewBindings.findChildViewById(root, id);
      if (deliveryText == null) {
        break missingId;
      }

      // Guidelines are ordinary views in the hierarchy, so they are found by id like the other
      // children and must exist too.
      id = R.id.levelup_fulfillment_picker_icon_guideline;
      Guideline levelupFulfillmentPickerIconGuideline = androidx.viewbinding.ViewBindings.findChildViewById(root, id);
      if (levelupFulfillmentPickerIconGuideline == null) {
        break missingId;
      }

      id = R.id.levelup_fulfillment_picker_middle;
      View levelupFulfillmentPickerMiddle = androidx.viewbinding.ViewBindings.findChildViewById(root, id);
      if (levelupFulfillmentPickerMiddle == null) {
        break missingId;
      }

      id = R.id.levelup_fulfillment_picker_middle_guideline;
      Guideline levelupFulfillmentPickerMiddleGuideline = androidx.viewbinding.ViewBindings.findChildViewById(root, id);
      if (levelupFulfillmentPickerMiddleGuideline == null) {
        break missingId;
      }

      id = R.id.levelup_fulfillment_picker_pickup;
      View pickup = androidx.viewbinding.ViewBindings.findChildViewById(root, id);
      if (pickup == null) {
        break missingId;
      }

      id = R.id.levelup_fulfillment_picker_pickup_icon;
      ImageView levelupFulfillmentPickerPickupIcon = androidx.viewbinding.ViewBindings.findChildViewById(root, id);
      if (levelupFulfillmentPickerPickupIcon == null) {
        break missingId;
      }

      id = R.id.levelup_fulfillment_picker_pickup_text;
      TextView pickupText = androidx.viewbinding.ViewBindings.findChildViewById(root, id);
      if (pickupText == null) {
        break missingId;
      }

      id = R.id.levelup_fulfillment_picker_text_guideline;
      Guideline levelupFulfillmentPickerTextGuideline = androidx.viewbinding.ViewBindings.findChildViewById(root, id);
      if (levelupFulfillmentPickerTextGuideline == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed; the four kept views are passed alongside the
      // root cast to ConstraintLayout.
      return new LevelupSelbeRenFulfillmentPickerBinding((ConstraintLayout) root, delivery,
          deliveryText, pickup, pickupText);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
