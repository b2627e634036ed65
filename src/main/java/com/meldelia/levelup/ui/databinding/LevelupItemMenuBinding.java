/*
 * Binds a menu item row: a LinearLayout root holding a CardView, an image and four TextViews for
 * calories, price, title and the unavailable label. Both inflate overloads finish in bind, which
 * looks up the six children in the order of the constructor parameters, reports the first missing
 * one by id through a NullPointerException, and only then casts the root and builds the binding.
 * Callers read the public fields directly and reach the root through getRoot.
 */
package com.meldelia.levelup.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.kurejuicebar.kurejuicebar.android.app.R;

/**
 * Binding for levelup_item_menu: a menu item card with image, title, price, calories and the unavailable label.
 */
public final class LevelupItemMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView levelupItemMenuCalories;

  @NonNull
  public final CardView levelupItemMenuCard;

  @NonNull
  public final ImageView levelupItemMenuImage;

  @NonNull
  public final TextView levelupItemMenuPrice;

  @NonNull
  public final TextView levelupItemMenuTitle;

  @NonNull
  public final TextView levelupItemMenuUnavailable;

  /**
   * Four of these parameters are TextViews, so calories, price, title and unavailable could be
   * swapped at the call site without a compile error; the call in bind passes them in the order
   * they are looked up.
   */
  private LevelupItemMenuBinding(@NonNull LinearLayout rootView,
      @NonNull TextView levelupItemMenuCalories,
      @NonNull CardView levelupItemMenuCard,
      @NonNull ImageView levelupItemMenuImage,
      @NonNull TextView levelupItemMenuPrice,
      @NonNull TextView levelupItemMenuTitle,
      @NonNull TextView levelupItemMenuUnavailable) {
    this.rootView = rootView;
    this.levelupItemMenuCalories = levelupItemMenuCalories;
    this.levelupItemMenuCard = levelupItemMenuCard;
    this.levelupItemMenuImage = levelupItemMenuImage;
    this.levelupItemMenuPrice = levelupItemMenuPrice;
    this.levelupItemMenuTitle = levelupItemMenuTitle;
    this.levelupItemMenuUnavailable = levelupItemMenuUnavailable;
  }

  /**
   * Narrows the ViewBinding return type from View to LinearLayout, so callers get the root's own
   * type without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LevelupItemMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LevelupItemMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the row, which is what bind casts to
    // LinearLayout; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.levelup_item_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LevelupItemMenuBinding bind(@NonNull View rootView) {
    // A missing view fails here, naming its id.
    int id;
    missingId: {
      // Each step sets id before its lookup; if the card is absent, the block breaks with id still
      // equal to levelup_item_menu_card and the later four views are never looked up.
      id = R.id.levelup_item_menu_calories;
      TextView levelupItemMenuCalories = ViewBindings.findChildViewById(rootView, id);
      if (levelupItemMenuCalories == null) {
        break missingId;
      }

      id = R.id.levelup_item_menu_card;
      CardView levelupItemMenuCard = ViewBindings.findChildViewById(rootView, id);
      if (levelupItemMenuCard == null) {
        break missingId;
      }

      id = R.id.levelup_item_menu_image;
      ImageView levelupItemMenuImage = ViewBindings.findChildViewById(rootView, id);
      if (levelupItemMenuImage == null) {
        break missingId;
      }

      id = R.id.levelup_item_menu_price;
      TextView levelupItemMenuPrice = ViewBindings.findChildViewById(rootView, id);
      if (levelupItemMenuPrice == null) {
        break missingId;
      }

      id = R.id.levelup_item_menu_title;
      TextView levelupItemMenuTitle = ViewBindings.findChildViewById(rootView, id);
      if (levelupItemMenuTitle == null) {
        break missingId;
      }

      id = R.id.levelup_item_menu_unavailable;
      TextView levelupItemMenuUnavailable = ViewBindings.findChildViewById(rootView, id);
      if (levelupItemMenuUnavailable == null) {
        break missingId;
      }

      return new LevelupItemMenuBinding((LinearLayout) rootView, levelupItemMenuCalories, levelupItemMenuCard, levelupItemMenuImage, levelupItemMenuPrice, levelupItemMenuTitle, levelupItemMenuUnavailable);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
