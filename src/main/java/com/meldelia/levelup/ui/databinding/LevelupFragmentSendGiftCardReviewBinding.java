/*
 * Inflates the levelup_fragment_send_gift_card_review layout and keeps five child views: two
 * buttons and three TextViews, held next to the LinearLayout root. The lookups run in the order
 * listed, and each one stores its ID before searching, so the first view that is not found can be
 * named in the NullPointerException thrown after the block. All five references pass into the
 * constructor only when every lookup succeeds.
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

public final class LevelupFragmentSendGiftCardReviewBinding implements ViewBinding {
  public final LinearLayout root;

  /**
   * The TextView under levelup_send_gift_card_review_confirm, which is a different view from
   * confirmButton under the _confirm_button ID.
   */
  public final TextView confirmText;

  public final Button confirmButton;

  public final Button editButton;

  public final TextView messageView;

  public final TextView nameView;

  /**
   * The two Button and three TextView arguments must stay in the order used by inflate, since
   * same-typed arguments can be swapped without a compile error.
   */
  public LevelupFragmentSendGiftCardReviewBinding(LinearLayout rootView,
      TextView confirmText, Button confirmButton, Button editButton,
      TextView messageView, TextView nameView) {
    this.root = rootView;
    this.confirmText = confirmText;
    this.confirmButton = confirmButton;
    this.editButton = editButton;
    this.messageView = messageView;
    this.nameView = nameView;
  }

  @Override
  public final View getRoot() {
    return root;
  }

  public static LevelupFragmentSendGiftCardReviewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent with a null parent ends in a NullPointerException from addView before any
   * lookup runs.
   */
  public static LevelupFragmentSendGiftCardReviewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.levelup_fragment_send_gift_card_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Every required child view must be present; otherwise the first missing ID is reported.
    int id;
    missingId: {
      // The first check; if it fails, the exception names this ID even when later views are also
      // absent.
      id = R.id.levelup_send_gift_card_review_confirm;
      TextView confirmText = (TextView) ViewBindings.findChildViewById(root, id);
      if (confirmText == null) {
        break missingId;
      }

      id = R.id.levelup_send_gift_card_review_confirm_button;
      Button confirmButton = (Button) ViewBindings.findChildViewById(root, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.levelup_send_gift_card_review_edit_button;
      Button editButton = (Button) ViewBindings.findChildViewById(root, id);
      if (editButton == null) {
        break missingId;
      }

      id = R.id.levelup_send_gift_card_review_message;
      TextView messageView = (TextView) ViewBindings.findChildViewById(root, id);
      if (messageView == null) {
        break missingId;
      }

      id = R.id.levelup_send_gift_card_review_name;
      TextView nameView = (TextView) ViewBindings.findChildViewById(root, id);
      if (nameView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's top view is not a LinearLayout.
      return new LevelupFragmentSendGiftCardReviewBinding((LinearLayout) root, confirmText,
          confirmButton, editButton, messageView, nameView);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
