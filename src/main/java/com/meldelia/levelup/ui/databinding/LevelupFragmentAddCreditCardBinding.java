/*
 * Inflates the add-credit-card form, a ScrollView holding several children. These are card number,
 * CVV, expiration date, nickname and ZIP fields, a one-order-only check box, a PCI text, a content
 * container, and the framework button2 and text2. The inflate method checks all ten children in a
 * fixed order and throws on the first one missing. The binding it returns exposes only the
 * ScrollView root.
 */
package com.meldelia.levelup.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBindings;

import com.kurejuicebar.kurejuicebar.android.app.R;

import androidx.viewbinding.ViewBinding;

public final class LevelupFragmentAddCreditCardBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  public LevelupFragmentAddCreditCardBinding(@NonNull final ScrollView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LevelupFragmentAddCreditCardBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LevelupFragmentAddCreditCardBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; whether the root is attached is decided by
    // attachToParent below.
    View root = inflater.inflate(R.layout.levelup_fragment_add_credit_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    int id;
    // Breaks out with the id of the first required view that is missing.
    missingId: {
      // button2 and text2 use framework ids from android.R, while the rest use the app's R, so the
      // layout has to use ids from both namespaces.
      Button button2 = (Button) ViewBindings.findChildViewById(root, android.R.id.button2);
      if (button2 == null) {
        id = android.R.id.button2;
        break missingId;
      }
      EditText levelupCcAddCardNumber = (EditText) ViewBindings.findChildViewById(root, R.id.levelup_cc_add_card_number);
      if (levelupCcAddCardNumber == null) {
        id = R.id.levelup_cc_add_card_number;
        break missingId;
      }
      EditText levelupCcAddCvv = (EditText) ViewBindings.findChildViewById(root, R.id.levelup_cc_add_cvv);
      if (levelupCcAddCvv == null) {
        id = R.id.levelup_cc_add_cvv;
        break missingId;
      }
      EditText levelupCcAddExpirationDate = (EditText) ViewBindings.findChildViewById(root, R.id.levelup_cc_add_expiration_date);
      if (levelupCcAddExpirationDate == null) {
        id = R.id.levelup_cc_add_expiration_date;
        break missingId;
      }
      EditText levelupCcAddNickname = (EditText) ViewBindings.findChildViewById(root, R.id.levelup_cc_add_nickname);
      if (levelupCcAddNickname == null) {
        id = R.id.levelup_cc_add_nickname;
        break missingId;
      }
      CheckBox levelupCcAddOneOrderOnly = (CheckBox) ViewBindings.findChildViewById(root, R.id.levelup_cc_add_one_order_only);
      if (levelupCcAddOneOrderOnly == null) {
        id = R.id.levelup_cc_add_one_order_only;
        break missingId;
      }
      TextView levelupCcAddPciText = (TextView) ViewBindings.findChildViewById(root, R.id.levelup_cc_add_pci_text);
      if (levelupCcAddPciText == null) {
        id = R.id.levelup_cc_add_pci_text;
        break missingId;
      }
      EditText levelupCcAddZip = (EditText) ViewBindings.findChildViewById(root, R.id.levelup_cc_add_zip);
      if (levelupCcAddZip == null) {
        id = R.id.levelup_cc_add_zip;
        break missingId;
      }
      // Cast to LinearLayout: declaring this container as another type throws ClassCastException
      // rather than the missing-view error.
      LinearLayout levelupFragmentContent = (LinearLayout) ViewBindings.findChildViewById(root, R.id.levelup_fragment_content);
      if (levelupFragmentContent == null) {
        id = R.id.levelup_fragment_content;
        break missingId;
      }
      TextView text2 = (TextView) ViewBindings.findChildViewById(root, android.R.id.text2);
      if (text2 == null) {
        id = android.R.id.text2;
        break missingId;
      }

      return new LevelupFragmentAddCreditCardBinding((ScrollView) root);
    }
    // Example: a layout without the ZIP field passes the first seven checks and breaks at
    // levelup_cc_add_zip. The message then ends with id/levelup_cc_add_zip.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
