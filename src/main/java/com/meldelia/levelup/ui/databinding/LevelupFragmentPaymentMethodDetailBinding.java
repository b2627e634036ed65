/*
 * Inflates the payment method detail layout and returns a binding that keeps only its root
 * ScrollView. Eight children are looked up by id just to confirm they exist: two framework
 * buttons, a content LinearLayout, card last-four and card type texts, a header image, an items
 * LinearLayout and a none text. The binding itself exposes only the root.
 */
package com.meldelia.levelup.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.kurejuicebar.kurejuicebar.android.app.R;

import androidx.viewbinding.ViewBinding;

public final class LevelupFragmentPaymentMethodDetailBinding implements ViewBinding {
  public final ScrollView rootView;

  public LevelupFragmentPaymentMethodDetailBinding(ScrollView rootView) {
    this.rootView = rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static LevelupFragmentPaymentMethodDetailBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LevelupFragmentPaymentMethodDetailBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.levelup_fragment_payment_method_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    int id = android.R.id.button1;
    // The Java runtime checks each cast to Button, LinearLayout, TextView or ImageView. A view of
    // the wrong widget type under a correct id therefore throws ClassCastException instead of
    // reaching the null check.
    if ((Button) ViewBindings.findChildViewById(root, id) != null) {
      id = android.R.id.button2;
      if ((Button) ViewBindings.findChildViewById(root, id) != null) {
        id = R.id.levelup_fragment_content;
        if ((LinearLayout) ViewBindings.findChildViewById(root, id) != null) {
          id = R.id.levelup_payment_method_detail_card_last_4_text;
          if ((TextView) ViewBindings.findChildViewById(root, id) != null) {
            id = R.id.levelup_payment_method_detail_card_type_text;
            if ((TextView) ViewBindings.findChildViewById(root, id) != null) {
              id = R.id.levelup_payment_method_detail_header_image;
              if ((ImageView) ViewBindings.findChildViewById(root, id) != null) {
                id = R.id.levelup_payment_method_detail_items;
                if ((LinearLayout) ViewBindings.findChildViewById(root, id) != null) {
                  id = R.id.levelup_payment_method_detail_none_text;
                  if ((TextView) ViewBindings.findChildViewById(root, id) != null) {
                    return new LevelupFragmentPaymentMethodDetailBinding((ScrollView) root);
                  }
                }
              }
            }
          }
        }
      }
    }
    // The id is moved ahead before each check, so the message names the first absent view. For
    // example, if both buttons exist but the content layout does not, it names
    // R.id.levelup_fragment_content.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
