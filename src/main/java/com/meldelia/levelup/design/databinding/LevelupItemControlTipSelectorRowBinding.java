/*
 * Inflates a tip selector row and binds four selector sub-layouts inside it, each wrapped in its
 * own LevelupItemControlTipSelectorSelectedBinding, alongside the label, right-detail and
 * text-link views. inflate first checks the dividers, a list container and the text views. For
 * each selector view, it confirms the view exists and then calls bind on it, so a failure inside
 * bind surfaces as that binding's own missing-view exception. Through the nested bindings, callers
 * get typed access to each selector's text.
 */
package com.meldelia.levelup.design.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.kurejuicebar.kurejuicebar.android.app.R;

import androidx.viewbinding.ViewBinding;

public final class LevelupItemControlTipSelectorRowBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final TextView label;

  public final TextView rightDetail;

  public final LevelupItemControlTipSelectorSelectedBinding selectorOne;

  public final LevelupItemControlTipSelectorSelectedBinding selectorThree;

  public final LevelupItemControlTipSelectorSelectedBinding selectorTwo;

  public final LevelupItemControlTipSelectorSelectedBinding selectorZero;

  public final TextView textLink;

  /**
   * The four selector bindings come in name order (one, three, two, zero), not numeric order.
   * Callers constructing this directly must match that order, or the fields will point at the
   * wrong selectors.
   */
  public LevelupItemControlTipSelectorRowBinding(ConstraintLayout rootView,
      TextView label, TextView rightDetail,
      LevelupItemControlTipSelectorSelectedBinding selectorOne,
      LevelupItemControlTipSelectorSelectedBinding selectorThree,
      LevelupItemControlTipSelectorSelectedBinding selectorTwo,
      LevelupItemControlTipSelectorSelectedBinding selectorZero,
      TextView textLink) {
    this.rootView = rootView;
    this.label = label;
    this.rightDetail = rightDetail;
    this.selectorOne = selectorOne;
    this.selectorThree = selectorThree;
    this.selectorTwo = selectorTwo;
    this.selectorZero = selectorZero;
    this.textLink = textLink;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static LevelupItemControlTipSelectorRowBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LevelupItemControlTipSelectorRowBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params here; addView below runs when attachToParent is true and
    // needs parent to be non-null.
    View root = inflater.inflate(R.layout.levelup_item_control_tip_selector_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // id is updated before each lookup so a break reports the missing view's name. bind is reached
    // only after the selector view itself was found.
    int id;
    missingId: {
      // The divider, label, list and right-detail lookups must all succeed before any selector is
      // bound.
      id = R.id.divider_one;
      View dividerOne = androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.divider_one);
      if (dividerOne == null) {
        break missingId;
      }

      id = R.id.divider_two;
      View dividerTwo = androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.divider_two);
      if (dividerTwo == null) {
        break missingId;
      }

      id = R.id.divider_zero;
      View dividerZero = androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.divider_zero);
      if (dividerZero == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.label);
      if (label == null) {
        break missingId;
      }

      id = R.id.list;
      ConstraintLayout list = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.list);
      if (list == null) {
        break missingId;
      }

      id = R.id.right_detail;
      TextView rightDetail = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.right_detail);
      if (rightDetail == null) {
        break missingId;
      }

      id = R.id.selector_one;
      View selectorOne = androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.selector_one);
      if (selectorOne == null) {
        break missingId;
      }
      // bind casts selectorOne to FrameLayout and looks for selector_text under it. If that child
      // is missing, bind throws on its own, naming selector_text rather than selector_one.
      LevelupItemControlTipSelectorSelectedBinding binding_selectorOne = LevelupItemControlTipSelectorSelectedBinding.bind(selectorOne);

      id = R.id.selector_three;
      View selectorThree = androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.selector_three);
      if (selectorThree == null) {
        break missingId;
      }
      LevelupItemControlTipSelectorSelectedBinding binding_selectorThree = LevelupItemControlTipSelectorSelectedBinding.bind(selectorThree);

      id = R.id.selector_two;
      View selectorTwo = androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.selector_two);
      if (selectorTwo == null) {
        break missingId;
      }
      LevelupItemControlTipSelectorSelectedBinding binding_selectorTwo = LevelupItemControlTipSelectorSelectedBinding.bind(selectorTwo);

      id = R.id.selector_zero;
      View selectorZero = androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.selector_zero);
      if (selectorZero == null) {
        break missingId;
      }
      LevelupItemControlTipSelectorSelectedBinding binding_selectorZero = LevelupItemControlTipSelectorSelectedBinding.bind(selectorZero);

      id = R.id.text_link;
      TextView textLink = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.text_link);
      if (textLink == null) {
        break missingId;
      }

      // The nested bindings are passed in the same one, three, two, zero order the constructor
      // declares; the root cast assumes a ConstraintLayout root.
      return new LevelupItemControlTipSelectorRowBinding((ConstraintLayout) root, label,
          rightDetail, binding_selectorOne, binding_selectorThree, binding_selectorTwo,
          binding_selectorZero, textLink);
    }
    // Reached only by a break, so id holds the outer view that was not found, never a child inside
    // a selector.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
