/*
 * Binds a menu category row: a LinearLayout root holding a CardView, an image, two TextViews for
 * the title and unavailable label, and two plain views for the background and overlay. bind looks
 * up the six children in a fixed order, throws a NullPointerException naming the first one absent,
 * and only after all are found casts the root and calls the private constructor, so every public
 * field of a returned binding is non-null.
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
 * Binding for levelup_item_menu_category: a menu category card with image, overlay, plain background, title and the unavailable label.
 */
public final class LevelupItemMenuCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Plain View, so whatever view type carries this id is accepted without a type check.
   */
  @NonNull
  public final View levelupItemMenuBackground;

  @NonNull
  public final CardView levelupItemMenuCategoryCard;

  @NonNull
  public final ImageView levelupItemMenuCategoryImage;

  @NonNull
  public final TextView levelupItemMenuCategoryTitle;

  @NonNull
  public final TextView levelupItemMenuCategoryUnavailable;

  /**
   * Like the background, typed as plain View and so never a source of ClassCastException.
   */
  @NonNull
  public final View levelupItemMenuOverlay;

  /**
   * Parameters follow the lookup order in bind; background and overlay are both View and title and
   * unavailable are both TextView, so swapping either pair would still compile.
   */
  private LevelupItemMenuCategoryBinding(@NonNull LinearLayout rootView,
      @NonNull View levelupItemMenuBackground,
      @NonNull CardView levelupItemMenuCategoryCard,
      @NonNull ImageView levelupItemMenuCategoryImage,
      @NonNull TextView levelupItemMenuCategoryTitle,
      @NonNull TextView levelupItemMenuCategoryUnavailable,
      @NonNull View levelupItemMenuOverlay) {
    this.rootView = rootView;
    this.levelupItemMenuBackground = levelupItemMenuBackground;
    this.levelupItemMenuCategoryCard = levelupItemMenuCategoryCard;
    this.levelupItemMenuCategoryImage = levelupItemMenuCategoryImage;
    this.levelupItemMenuCategoryTitle = levelupItemMenuCategoryTitle;
    this.levelupItemMenuCategoryUnavailable = levelupItemMenuCategoryUnavailable;
    this.levelupItemMenuOverlay = levelupItemMenuOverlay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LevelupItemMenuCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LevelupItemMenuCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the returned view is the row itself; a parent, when given,
    // only supplies layout params unless attachToParent asks for addView, which needs it non-null.
    View root = inflater.inflate(R.layout.levelup_item_menu_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LevelupItemMenuCategoryBinding bind(@NonNull View rootView) {
    // A missing view fails here, naming its id.
    int id;
    missingId: {
      id = R.id.levelup_item_menu_background;
      View levelupItemMenuBackground = ViewBindings.findChildViewById(rootView, id);
      if (levelupItemMenuBackground == null) {
        break missingId;
      }

      id = R.id.levelup_item_menu_category_card;
      // Typed lookups such as this one cast the found view at assignment, so a view with this id
      // but another type throws ClassCastException instead of reaching the missing-id message.
      CardView levelupItemMenuCategoryCard = ViewBindings.findChildViewById(rootView, id);
      if (levelupItemMenuCategoryCard == null) {
        break missingId;
      }

      id = R.id.levelup_item_menu_category_image;
      ImageView levelupItemMenuCategoryImage = ViewBindings.findChildViewById(rootView, id);
      if (levelupItemMenuCategoryImage == null) {
        break missingId;
      }

      id = R.id.levelup_item_menu_category_title;
      TextView levelupItemMenuCategoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (levelupItemMenuCategoryTitle == null) {
        break missingId;
      }

      id = R.id.levelup_item_menu_category_unavailable;
      TextView levelupItemMenuCategoryUnavailable = ViewBindings.findChildViewById(rootView, id);
      if (levelupItemMenuCategoryUnavailable == null) {
        break missingId;
      }

      id = R.id.levelup_item_menu_overlay;
      View levelupItemMenuOverlay = ViewBindings.findChildViewById(rootView, id);
      if (levelupItemMenuOverlay == null) {
        break missingId;
      }

      return new LevelupItemMenuCategoryBinding((LinearLayout) rootView, levelupItemMenuBackground, levelupItemMenuCategoryCard, levelupItemMenuCategoryImage, levelupItemMenuCategoryTitle, levelupItemMenuCategoryUnavailable, levelupItemMenuOverlay);
    }
    // For example, if the image and overlay are both absent, id stops at
    // levelup_item_menu_category_image and only that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
