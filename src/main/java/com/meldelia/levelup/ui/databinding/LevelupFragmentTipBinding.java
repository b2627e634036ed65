/*
 * Inflates the tip screen layout and binds the button overlay, input field and list under a
 * constraint-layout root. Inflation requires six children in turn: banner, button overlay, input,
 * list, shadow and toolbar. The first one not found stops the lookup, and its id is reported in a
 * NullPointerException. The toolbar child is found as a plain View and wrapped through
 * SimpleToolbarLayoutBinding.bind before the binding object is built.
 */
package com.meldelia.levelup.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.design.databinding.SimpleToolbarLayoutBinding;
import com.meldelia.levelup.design.view.button.ButtonOverlay;
import com.meldelia.levelup.design.view.inputfield.InputField1;

public final class LevelupFragmentTipBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ButtonOverlay buttonOverlay;

  @NonNull
  public final InputField1 input;

  @NonNull
  public final RecyclerView list;

  public LevelupFragmentTipBinding(@NonNull ConstraintLayout rootView,
      @NonNull ButtonOverlay buttonOverlay, @NonNull InputField1 input,
      @NonNull RecyclerView list) {
    this.rootView = rootView;
    this.buttonOverlay = buttonOverlay;
    this.input = input;
    this.list = list;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LevelupFragmentTipBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LevelupFragmentTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false so this method controls the attach itself; a true flag
    // with a null parent fails in addView.
    View rootView = inflater.inflate(R.layout.levelup_fragment_tip, parent, false);
    if (attachToParent) {
      parent.addView(rootView);
    }
    int id;
    // Each step sets id before searching, so a break leaves id pointing at the missing view.
    missingId: {
      // Banner and shadow are looked up to confirm they exist; a layout lacking either throws
      // below.
      id = R.id.banner;
      ImageView banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.buttonOverlay;
      ButtonOverlay buttonOverlay = ViewBindings.findChildViewById(rootView, id);
      if (buttonOverlay == null) {
        break missingId;
      }

      id = R.id.input;
      InputField1 input = ViewBindings.findChildViewById(rootView, id);
      if (input == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.shadow;
      ImageView shadow = ViewBindings.findChildViewById(rootView, id);
      if (shadow == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar is resolved as a plain View first, then wrapped by its own binding type.
      SimpleToolbarLayoutBinding binding_toolbar = SimpleToolbarLayoutBinding.bind(toolbar);

      return new LevelupFragmentTipBinding((ConstraintLayout) rootView, buttonOverlay, input, list
          );
    }
    // getResourceName turns the numeric id into its package:type/entry name, for example
    // <package>:id/shadow when the shadow image is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
