/*
 * Inflates the levelup_fragment_send_gift_card_details layout, checks that five child views exist,
 * and keeps three of them, customValue, nextButton and valueGroup, alongside the LinearLayout
 * root. The lookups run in a fixed order, and the first one that returns null ends the checks with
 * a NullPointerException naming that ID. The description and value-container views must be
 * present, but the binding does not keep references to them.
 */
package com.meldelia.levelup.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.kurejuicebar.kurejuicebar.android.app.R;

import androidx.viewbinding.ViewBinding;

public final class LevelupFragmentSendGiftCardDetailsBinding implements ViewBinding {
  public final LinearLayout root;

  /**
   * The EditText found under levelup_send_gift_card_details_custom_value, exposed directly so
   * callers need no lookup of their own.
   */
  public final EditText customValue;

  /**
   * The button found under levelup_send_gift_card_details_next_button.
   */
  public final Button nextButton;

  /**
   * The RadioGroup found under levelup_send_gift_card_details_value_group.
   */
  public final RadioGroup valueGroup;

  public LevelupFragmentSendGiftCardDetailsBinding(LinearLayout rootView,
      EditText customValue, Button nextButton,
      RadioGroup valueGroup) {
    this.root = rootView;
    this.customValue = customValue;
    this.nextButton = nextButton;
    this.valueGroup = valueGroup;
  }

  @Override
  public final View getRoot() {
    return root;
  }

  public static LevelupFragmentSendGiftCardDetailsBinding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it after
   * inflation.
   */
  public static LevelupFragmentSendGiftCardDetailsBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.levelup_fragment_send_gift_card_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Every required child view must be present; otherwise the first missing ID is reported.
    int id;
    missingId: {
      id = R.id.levelup_send_gift_card_details_custom_value;
      EditText customValue = (EditText) ViewBindings.findChildViewById(root, id);
      if (customValue == null) {
        break missingId;
      }

      // Only the presence of this view is required; it is not passed to the constructor.
      id = R.id.levelup_send_gift_card_details_description;
      TextView description = (TextView) ViewBindings.findChildViewById(root, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.levelup_send_gift_card_details_next_button;
      Button nextButton = (Button) ViewBindings.findChildViewById(root, id);
      if (nextButton == null) {
        break missingId;
      }

      // Like description, this container is checked for presence but not kept.
      id = R.id.levelup_send_gift_card_details_value_container;
      LinearLayout valueContainer = (LinearLayout) ViewBindings.findChildViewById(root, id);
      if (valueContainer == null) {
        break missingId;
      }

      id = R.id.levelup_send_gift_card_details_value_group;
      RadioGroup valueGroup = (RadioGroup) ViewBindings.findChildViewById(root, id);
      if (valueGroup == null) {
        break missingId;
      }

      // The constructor arguments come only from the lookups that succeeded above, so none of the
      // stored fields is null. The root cast throws ClassCastException if the top view is not a
      // LinearLayout.
      return new LevelupFragmentSendGiftCardDetailsBinding((LinearLayout) root, customValue,
          nextButton, valueGroup);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
