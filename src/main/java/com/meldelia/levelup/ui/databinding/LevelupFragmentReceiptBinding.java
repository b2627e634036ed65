/*
 * Inflates the receipt fragment layout and checks that every receipt view it needs is present and
 * of the expected type before handing back a binding. The binding keeps only the LinearLayout
 * root, so callers reach the amount texts, rows, dividers, logo, button, loyalty section and image
 * through getRoot. inflate checks ids one by one inside a labeled block. At the first missing id
 * it throws a NullPointerException naming that id, so a layout lacking any listed view cannot
 * produce a binding.
 */
package com.meldelia.levelup.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.ui.view.LoyaltySectionView;
import com.meldelia.levelup.ui.view.WebImageViewWithOverlay;

import androidx.viewbinding.ViewBinding;

/**
 * The only field is the root; none of the views that inflate checks are stored separately.
 */
public final class LevelupFragmentReceiptBinding implements ViewBinding {
  public final LinearLayout rootView;

  public LevelupFragmentReceiptBinding(LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attach, so the root gets no layout params from a parent.
   */
  public static LevelupFragmentReceiptBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LevelupFragmentReceiptBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so parent is used only for layout params; with attachToParent
    // true, addView needs a non-null parent.
    View root = inflater.inflate(R.layout.levelup_fragment_receipt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Id of the first required view that is missing from the layout.
    int id;
    // Ids are checked in alphabetical order of their names, so when several are missing the one
    // named in the exception is the alphabetically first, e.g. levelup_fragment_content ahead of
    // any levelup_receipt_ id.
    missingId: {
      // The same id name is required by both refer-a-friend bindings; each lookup searches only
      // within this root's own tree.
      LinearLayout levelup_fragment_content = (LinearLayout) ViewBindings.findChildViewById(root, R.id.levelup_fragment_content);
      if (levelup_fragment_content == null) {
        id = R.id.levelup_fragment_content;
        break missingId;
      }

      // Charged-later, charged-to-card, credit-applied, credit-used, loyalty-earned,
      // refunded-credit, refunded and tip each come as a TextView, a divider and a TableRow, and
      // all three must be present for the binding to be built.
      TextView levelup_receipt_charged_later_to_card = (TextView) ViewBindings.findChildViewById(root, R.id.levelup_receipt_charged_later_to_card);
      if (levelup_receipt_charged_later_to_card == null) {
        id = R.id.levelup_receipt_charged_later_to_card;
        break missingId;
      }

      // Divider ids are looked up as plain View with no cast, so any view type under them passes;
      // only their presence is checked.
      View levelup_receipt_charged_later_to_card_divider = ViewBindings.findChildViewById(root, R.id.levelup_receipt_charged_later_to_card_divider);
      if (levelup_receipt_charged_later_to_card_divider == null) {
        id = R.id.levelup_receipt_charged_later_to_card_divider;
        break missingId;
      }

      // The cast requires a TableRow, or a subclass of it, under this id; any other ViewGroup
      // throws ClassCastException.
      TableRow levelup_receipt_charged_later_to_card_row = (TableRow) ViewBindings.findChildViewById(root, R.id.levelup_receipt_charged_later_to_card_row);
      if (levelup_receipt_charged_later_to_card_row == null) {
        id = R.id.levelup_receipt_charged_later_to_card_row;
        break missingId;
      }

      TextView levelup_receipt_charged_to_card = (TextView) ViewBindings.findChildViewById(root, R.id.levelup_receipt_charged_to_card);
      if (levelup_receipt_charged_to_card == null) {
        id = R.id.levelup_receipt_charged_to_card;
        break missingId;
      }

      View levelup_receipt_charged_to_card_divider = ViewBindings.findChildViewById(root, R.id.levelup_receipt_charged_to_card_divider);
      if (levelup_receipt_charged_to_card_divider == null) {
        id = R.id.levelup_receipt_charged_to_card_divider;
        break missingId;
      }

      TableRow levelup_receipt_charged_to_card_row = (TableRow) ViewBindings.findChildViewById(root, R.id.levelup_receipt_charged_to_card_row);
      if (levelup_receipt_charged_to_card_row == null) {
        id = R.id.levelup_receipt_charged_to_card_row;
        break missingId;
      }

      // The confirmation code text and its TableRow group are both required; the group uses the
      // suffix _group rather than _row.
      TextView levelup_receipt_confirmation_code = (TextView) ViewBindings.findChildViewById(root, R.id.levelup_receipt_confirmation_code);
      if (levelup_receipt_confirmation_code == null) {
        id = R.id.levelup_receipt_confirmation_code;
        break missingId;
      }

      TableRow levelup_receipt_confirmation_group = (TableRow) ViewBindings.findChildViewById(root, R.id.levelup_receipt_confirmation_group);
      if (levelup_receipt_confirmation_group == null) {
        id = R.id.levelup_receipt_confirmation_group;
        break missingId;
      }

      // Contribution has four required parts: the amount text, a TableRow container, a divider and
      // a separate title TextView.
      TextView levelup_receipt_contribution = (TextView) ViewBindings.findChildViewById(root, R.id.levelup_receipt_contribution);
      if (levelup_receipt_contribution == null) {
        id = R.id.levelup_receipt_contribution;
        break missingId;
      }

      TableRow levelup_receipt_contribution_container = (TableRow) ViewBindings.findChildViewById(root, R.id.levelup_receipt_contribution_container);
      if (levelup_receipt_contribution_container == null) {
        id = R.id.levelup_receipt_contribution_container;
        break missingId;
      }

      View levelup_receipt_contribution_divider = ViewBindings.findChildViewById(root, R.id.levelup_receipt_contribution_divider);
      if (levelup_receipt_contribution_divider == null) {
        id = R.id.levelup_receipt_contribution_divider;
        break missingId;
      }

      TextView levelup_receipt_contribution_title = (TextView) ViewBindings.findChildViewById(root, R.id.levelup_receipt_contribution_title);
      if (levelup_receipt_contribution_title == null) {
        id = R.id.levelup_receipt_contribution_title;
        break missingId;
      }

      TextView levelup_receipt_credit_applied = (TextView) ViewBindings.findChildViewById(root, R.id.levelup_receipt_credit_applied);
      if (levelup_receipt_credit_applied == null) {
        id = R.id.levelup_receipt_credit_applied;
        break missingId;
      }

      View levelup_receipt_credit_applied_divider = ViewBindings.findChildViewById(root, R.id.levelup_receipt_credit_applied_divider);
      if (levelup_receipt_credit_applied_divider == null) {
        id = R.id.levelup_receipt_credit_applied_divider;
        break missingId;
      }

      TableRow levelup_receipt_credit_applied_row = (TableRow) ViewBindings.findChildViewById(root, R.id.levelup_receipt_credit_applied_row);
      if (levelup_receipt_credit_applied_row == null) {
        id = R.id.levelup_receipt_credit_applied_row;
        break missingId;
      }

      // For credit used and loyalty earned, the TextView carries the suffix _caption, unlike the
      // other rows, whose text id has no suffix.
      TextView levelup_receipt_credit_used_caption = (TextView) ViewBindings.findChildViewById(root, R.id.levelup_receipt_credit_used_caption);
      if (levelup_receipt_credit_used_caption == null) {
        id = R.id.levelup_receipt_credit_used_caption;
        break missingId;
      }

      View levelup_receipt_credit_used_divider = ViewBindings.findChildViewById(root, R.id.levelup_receipt_credit_used_divider);
      if (levelup_receipt_credit_used_divider == null) {
        id = R.id.levelup_receipt_credit_used_divider;
        break missingId;
      }

      TableRow levelup_receipt_credit_used_row = (TableRow) ViewBindings.findChildViewById(root, R.id.levelup_receipt_credit_used_row);
      if (levelup_receipt_credit_used_row == null) {
        id = R.id.levelup_receipt_credit_used_row;
        break missingId;
      }

      // Must be an ImageView for the cast to succeed.
      ImageView levelup_receipt_grubhub_logo = (ImageView) ViewBindings.findChildViewById(root, R.id.levelup_receipt_grubhub_logo);
      if (levelup_receipt_grubhub_logo == null) {
        id = R.id.levelup_receipt_grubhub_logo;
        break missingId;
      }

      // The cast requires a Button or a subclass under this id.
      Button levelup_receipt_interstitial_button = (Button) ViewBindings.findChildViewById(root, R.id.levelup_receipt_interstitial_button);
      if (levelup_receipt_interstitial_button == null) {
        id = R.id.levelup_receipt_interstitial_button;
        break missingId;
      }

      TextView levelup_receipt_loyalty_earned_caption = (TextView) ViewBindings.findChildViewById(root, R.id.levelup_receipt_loyalty_earned_caption);
      if (levelup_receipt_loyalty_earned_caption == null) {
        id = R.id.levelup_receipt_loyalty_earned_caption;
        break missingId;
      }

      View levelup_receipt_loyalty_earned_divider = ViewBindings.findChildViewById(root, R.id.levelup_receipt_loyalty_earned_divider);
      if (levelup_receipt_loyalty_earned_divider == null) {
        id = R.id.levelup_receipt_loyalty_earned_divider;
        break missingId;
      }

      TableRow levelup_receipt_loyalty_earned_row = (TableRow) ViewBindings.findChildViewById(root, R.id.levelup_receipt_loyalty_earned_row);
      if (levelup_receipt_loyalty_earned_row == null) {
        id = R.id.levelup_receipt_loyalty_earned_row;
        break missingId;
      }

      // Must be a LoyaltySectionView instance; a plain layout under this id throws
      // ClassCastException.
      LoyaltySectionView levelup_receipt_loyalty_section = (LoyaltySectionView) ViewBindings.findChildViewById(root, R.id.levelup_receipt_loyalty_section);
      if (levelup_receipt_loyalty_section == null) {
        id = R.id.levelup_receipt_loyalty_section;
        break missingId;
      }

      // Refunded text and refunded-credit text are distinct required views, each with its own
      // divider and row.
      TextView levelup_receipt_refunded = (TextView) ViewBindings.findChildViewById(root, R.id.levelup_receipt_refunded);
      if (levelup_receipt_refunded == null) {
        id = R.id.levelup_receipt_refunded;
        break missingId;
      }

      TextView levelup_receipt_refunded_credit = (TextView) ViewBindings.findChildViewById(root, R.id.levelup_receipt_refunded_credit);
      if (levelup_receipt_refunded_credit == null) {
        id = R.id.levelup_receipt_refunded_credit;
        break missingId;
      }

      View levelup_receipt_refunded_credit_divider = ViewBindings.findChildViewById(root, R.id.levelup_receipt_refunded_credit_divider);
      if (levelup_receipt_refunded_credit_divider == null) {
        id = R.id.levelup_receipt_refunded_credit_divider;
        break missingId;
      }

      TableRow levelup_receipt_refunded_credit_row = (TableRow) ViewBindings.findChildViewById(root, R.id.levelup_receipt_refunded_credit_row);
      if (levelup_receipt_refunded_credit_row == null) {
        id = R.id.levelup_receipt_refunded_credit_row;
        break missingId;
      }

      View levelup_receipt_refunded_divider = ViewBindings.findChildViewById(root, R.id.levelup_receipt_refunded_divider);
      if (levelup_receipt_refunded_divider == null) {
        id = R.id.levelup_receipt_refunded_divider;
        break missingId;
      }

      TableRow levelup_receipt_refunded_row = (TableRow) ViewBindings.findChildViewById(root, R.id.levelup_receipt_refunded_row);
      if (levelup_receipt_refunded_row == null) {
        id = R.id.levelup_receipt_refunded_row;
        break missingId;
      }

      TextView levelup_receipt_tip_amount = (TextView) ViewBindings.findChildViewById(root, R.id.levelup_receipt_tip_amount);
      if (levelup_receipt_tip_amount == null) {
        id = R.id.levelup_receipt_tip_amount;
        break missingId;
      }

      View levelup_receipt_tip_divider = ViewBindings.findChildViewById(root, R.id.levelup_receipt_tip_divider);
      if (levelup_receipt_tip_divider == null) {
        id = R.id.levelup_receipt_tip_divider;
        break missingId;
      }

      TableRow levelup_receipt_tip_row = (TableRow) ViewBindings.findChildViewById(root, R.id.levelup_receipt_tip_row);
      if (levelup_receipt_tip_row == null) {
        id = R.id.levelup_receipt_tip_row;
        break missingId;
      }

      // The total, the total spent and the transaction amount are three separate required
      // TextViews with no row or divider of their own.
      TextView levelup_receipt_total = (TextView) ViewBindings.findChildViewById(root, R.id.levelup_receipt_total);
      if (levelup_receipt_total == null) {
        id = R.id.levelup_receipt_total;
        break missingId;
      }

      TextView levelup_receipt_total_spent = (TextView) ViewBindings.findChildViewById(root, R.id.levelup_receipt_total_spent);
      if (levelup_receipt_total_spent == null) {
        id = R.id.levelup_receipt_total_spent;
        break missingId;
      }

      TextView levelup_receipt_transaction_amount = (TextView) ViewBindings.findChildViewById(root, R.id.levelup_receipt_transaction_amount);
      if (levelup_receipt_transaction_amount == null) {
        id = R.id.levelup_receipt_transaction_amount;
        break missingId;
      }

      // Must be a WebImageViewWithOverlay; it is checked last because its name sorts last.
      WebImageViewWithOverlay levelup_receipt_webimageview = (WebImageViewWithOverlay) ViewBindings.findChildViewById(root, R.id.levelup_receipt_webimageview);
      if (levelup_receipt_webimageview == null) {
        id = R.id.levelup_receipt_webimageview;
        break missingId;
      }

      // Reached only after every id above was found with the right type; the root element must be
      // a LinearLayout for this cast.
      return new LevelupFragmentReceiptBinding((LinearLayout) root);
    }
    // The recorded id becomes a package:type/entry name, e.g. a missing tip row gives a message
    // ending in id/levelup_receipt_tip_row.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
