/*
 * Inflates the levelup_fragment_send_gift_card_form layout and exposes a button, three EditText
 * inputs and a title TextView next to the LinearLayout root. Every child is looked up by ID in a
 * fixed order, and the binding is built only when all five are found. The first missing ID is
 * converted to its resource name and thrown as a NullPointerException, so a partly bound object is
 * never returned.
 */
package com.meldelia.levelup.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.kurejuicebar.kurejuicebar.android.app.R;

import androidx.viewbinding.ViewBinding;

public final class LevelupFragmentSendGiftCardFormBinding implements ViewBinding {
  public final LinearLayout root;

  public final Button sendButton;

  public final EditText emailInput;

  public final EditText messageInput;

  public final EditText nameInput;

  public final TextView titleView;

  /**
   * The parameter order must match the call in inflate: sendButton, emailInput, messageInput,
   * nameInput, titleView. The three EditText arguments share a type, so swapping them would still
   * compile.
   */
  public LevelupFragmentSendGiftCardFormBinding(LinearLayout rootView,
      Button sendButton, EditText emailInput, EditText messageInput,
      EditText nameInput, TextView titleView) {
    this.root = rootView;
    this.sendButton = sendButton;
    this.emailInput = emailInput;
    this.messageInput = messageInput;
    this.nameInput = nameInput;
    this.titleView = titleView;
  }

  @Override
  public final View getRoot() {
    return root;
  }

  public static LevelupFragmentSendGiftCardFormBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent false, parent may be null and the caller must attach the returned root
   * itself.
   */
  public static LevelupFragmentSendGiftCardFormBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.levelup_fragment_send_gift_card_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Every required child view must be present; otherwise the first missing ID is reported.
    int id;
    missingId: {
      // Each lookup assigns id before searching, so the error path can report exactly this ID if
      // the view is absent.
      id = R.id.levelup_send_gift_card_form_button;
      Button sendButton = (Button) ViewBindings.findChildViewById(root, id);
      if (sendButton == null) {
        break missingId;
      }

      id = R.id.levelup_send_gift_card_form_email;
      EditText emailInput = (EditText) ViewBindings.findChildViewById(root, id);
      if (emailInput == null) {
        break missingId;
      }

      id = R.id.levelup_send_gift_card_form_message;
      EditText messageInput = (EditText) ViewBindings.findChildViewById(root, id);
      if (messageInput == null) {
        break missingId;
      }

      id = R.id.levelup_send_gift_card_form_name;
      EditText nameInput = (EditText) ViewBindings.findChildViewById(root, id);
      if (nameInput == null) {
        break missingId;
      }

      id = R.id.levelup_send_gift_card_form_title;
      TextView titleView = (TextView) ViewBindings.findChildViewById(root, id);
      if (titleView == null) {
        break missingId;
      }

      // The views found under the _button, _email, _message, _name and _title IDs are stored in
      // matching fields. The root cast throws ClassCastException if the top view is not a
      // LinearLayout.
      return new LevelupFragmentSendGiftCardFormBinding((LinearLayout) root, sendButton,
          emailInput, messageInput, nameInput, titleView);
    }
    // Reached only through a break inside the block, so id is the first of the five IDs whose view
    // was not found.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
